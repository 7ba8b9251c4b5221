package J7;

/** Stand-in for kotlin.Function (the marker of function types), under the name the library copies use. */
public interface a_2 {
}
