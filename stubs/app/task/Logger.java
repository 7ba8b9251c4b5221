// Stand-in for play-services-measurement's log channel, as the level dispatch names it: compile-only, for the library code that the decompiler left in the app's files.
package app.task;

public class Logger extends LogChannel {
}
