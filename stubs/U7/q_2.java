package U7;

/** Stand-in for kotlin.jvm.functions.Function3, under the name the library copies use. */
public interface q_2 {
}
