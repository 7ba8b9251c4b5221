package intrinsics;

/** Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons, under the name the app/coroutines copy uses. */
public enum CoroutineSingletons {
    COROUTINE_SUSPENDED, UNDECIDED, RESUMED
}
