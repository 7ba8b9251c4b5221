package registry;

import java.util.function.IntFunction;

/** Builds the Float[] that a stream of font-size scales is collected into. */
public final class ArrayFactory implements IntFunction<Float[]> {
    @Override
    public Float[] apply(int size) {
        // Stream.toArray passes the exact element count, e.g. 7 scales give Float[7].
        return new Float[size];
    }
}
