// Stand-in for WorkManager's entity insertion adapter: compile-only, for the library code that the decompiler left in the app's files.
package h1;

public class b {
    /**
     * Empty here; Room's insertion adapter writes the entity to the database.
     */
    public void p(Object entity) {
    }
}
