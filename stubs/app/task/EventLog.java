// Stand-in for play-services-measurement's log: compile-only, for the library code that the decompiler left in the app's files.
package app.task;

public class EventLog extends Listener {
}
