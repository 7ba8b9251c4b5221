// Stand-in for a library view holder that refreshes on events: compile-only, for the library code that the decompiler left in the app's files.
package H5;

public class ViewHolder {
    public C3.RecordObserver recordObserver;
}
