// Stand-in for play-services-measurement's OnEventListener: compile-only, for the library code that the decompiler left in the app's files.
package app.task;

public interface EventCallback {
    void onEvent(long timestampMillis, android.os.Bundle params, String origin, String name);
}
