// Stand-in for Room's RoomDatabase: compile-only, for the library code that the decompiler left in the app's files.
package G0;

public class o_2 {
    public void b() {
    }

    public void c() {
    }

    public void i() {
    }

    public void g() {
    }
}
