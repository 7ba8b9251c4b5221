package U7;

/** Stand-in for kotlin.jvm.functions.Function1 (invoke = h), under the name the library copies use. */
public interface l {
    Object h(Object p1);
}
