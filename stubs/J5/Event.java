// Stand-in for a library event with an id: compile-only, for the library code that the decompiler left in the app's files.
package J5;

public class Event {
    public Object id;
}
