// Stand-in for Firebase Sessions' SessionEvents encoder: compile-only, for the library code that the decompiler left in the app's files.
package sessionenc;

public final class EventSerializer {
    public static jsonenc.DataEncoder encoder;

    private EventSerializer() {
    }
}
