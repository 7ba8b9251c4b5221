package functions;

/** Stand-in for kotlin.jvm.functions.Function2, under the name the sessions copy uses. */
public interface BinaryFunction {
    Object invoke(Object p1, Object p2);
}
