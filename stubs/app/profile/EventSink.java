// Stand-in for androidx.profileinstaller's DiagnosticsCallback: compile-only, for the library code that the decompiler left in the app's files.
package app.profile;

public interface EventSink {
    void onResultReceived(int code, java.io.Serializable data);

    void onDiagnosticReceived();
}
