package U7;

/** Stand-in for kotlin.jvm.functions.Function0, under the name the library copies use. */
public interface a_2 {
}
