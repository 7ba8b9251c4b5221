// Stand-in for play-services-measurement internals: compile-only, for the library code that the decompiler left in the app's files.
package app.task;

public interface ActivityListener {
    void handle(app.settings.Subscription subscription);
}
