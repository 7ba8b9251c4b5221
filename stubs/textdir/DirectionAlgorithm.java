package textdir;

/** Stand-in for AndroidX TextDirectionHeuristicsCompat.TextDirectionAlgorithm, under the name app.serialization.LockHolder uses. */
public interface DirectionAlgorithm {
    /** 0 right-to-left, 1 left-to-right, 2 unknown. */
    int checkDirection(CharSequence text, int start);
}
