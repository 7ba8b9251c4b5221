package L0;

/** Stand-in for kotlin.jvm.functions.Function4, under the name the library copies use. */
public interface b {
}
