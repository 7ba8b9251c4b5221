// Stand-in for kotlin.jvm.functions.Function1, under the name the Kotlin sequence copy in app/util/collect uses.
package functions;

public interface Mapper {
    Object apply(Object value);
}
