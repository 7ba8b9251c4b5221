// Stand-in for an R8-renamed class of Firebase Messaging (a pending value), under the name the decompiled library code merged into
// app/picker/CallbackDispatcher gives it. Only that library code uses it; no job reaches it.
package q5;

public class g_2 {
}
