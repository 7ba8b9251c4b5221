/*
 * Marks callables that report their own parameter count, which TypeIntrinsicsKt reads before its
 * fixed type checks.
 */
package app.reflect;

public interface FunctionArity extends J7.a_2 {

    int getArity();
}
