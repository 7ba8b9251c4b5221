// Stand-in for AndroidX RecyclerView's ViewInfoStore.ProcessCallback: compile-only, for the library code that the decompiler left in the app's files.
package recycler;

public interface InfoProcessCallback {
}
