package ranges;

import functions.Mapper;

/** Stand-in for the mapping lambda of Kotlin's Sequence.map, under the name app.util.collect uses. */

public interface RangeMapper extends Mapper {
}
