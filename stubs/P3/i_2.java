// Stand-in for an R8-renamed class of Play services Tasks (SuccessContinuation), under the name the decompiled library code merged into
// app/picker/CallbackDispatcher gives it. Only that library code uses it; no job reaches it.
package P3;

public interface i_2 {
    Object m(Object result);
}
