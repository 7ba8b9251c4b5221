package functions;

/** Stand-in for kotlin.jvm.functions.Function1, under the name the sessions copy uses. */
public interface UnaryFunction {
    Object invoke(Object p1);
}
