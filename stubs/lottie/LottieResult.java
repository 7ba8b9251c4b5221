// Stand-in for Lottie's LottieResult: compile-only, for the library code that the decompiler left in the app's files.
package lottie;

public class LottieResult {
    public final Object value;

    public LottieResult(Object value) {
        this.value = value;
    }
}
