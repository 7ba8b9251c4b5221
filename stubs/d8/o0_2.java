package d8;

import i8.t_2;

/** Stand-in for kotlinx.coroutines.Waiter (invokeOnCancellation(segment, index)), under the name the l8 copy uses. */
public interface o0_2 {
    void a(t_2 segment, int index);
}
