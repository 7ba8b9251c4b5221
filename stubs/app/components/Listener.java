// Stand-in for play-services-measurement's OnEventListener: compile-only, for the library code that the decompiler left in the app's files.
package app.components;

public interface Listener {
    void onEvent(String appId, String name, android.os.Bundle params);
}
