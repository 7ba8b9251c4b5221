// Stand-in for Material's click forwarder: compile-only, for the library code that the decompiler left in the app's files.
package W3;

public class ClickForwarder {
    public Object listener;
}
