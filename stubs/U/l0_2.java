// Stand-in for AndroidX Core's WindowInsetsAnimationCompat.Impl, under the R8 name that the library code the
// decompiler merged into app/task/ActionRunnable uses: compile-only, no job reaches it.
package U;

public class l0_2 {
}
