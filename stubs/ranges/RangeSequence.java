package ranges;

import app.util.collect.IterableSource;

/** Stand-in for a Kotlin Sequence (IntProgression as a sequence), under the name app.util.collect uses. */

public interface RangeSequence extends IterableSource {
}
