// Stand-in for Firebase Messaging's intent handler: compile-only, for the library code that the decompiler left in the app's files.
package L3;

public class TaskIntentHandler {
    public static void handle(android.content.Intent intent) {
    }
}
