package U7;

/** Stand-in for kotlin.jvm.functions.Function2 (invoke = g), under the name the library copies use. */
public interface p_2 {
    Object g(Object p1, Object p2);
}
