// Stand-in for a subscription handle: compile-only, for the library code that the decompiler left in the app's files.
package app.settings;

public class Subscription {
}
