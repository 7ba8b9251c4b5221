// Stand-in for Firebase common's DefaultUserAgentPublisher: compile-only, for the library code that the decompiler left in the app's files.
package app.dispatch2;

public final class VersionPublisher {
    public final java.util.Set versions;
    public final Object registrar;

    public VersionPublisher(java.util.Set versions, Object registrar) {
        this.versions = versions;
        this.registrar = registrar;
    }
}
