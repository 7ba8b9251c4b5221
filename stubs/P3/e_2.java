// Stand-in for an R8-renamed class of Play services Tasks (OnCompleteListener), under the name the decompiled library code merged into
// app/picker/CallbackDispatcher gives it. Only that library code uses it; no job reaches it.
package P3;

public interface e_2 {
    void onComplete(j_2 task);
}
