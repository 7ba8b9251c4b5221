// Stand-in for Firebase Sessions' SessionEvent: compile-only, for the library code that the decompiler left in the app's files.
package sessionevents;

public class SessionEvent {
}
