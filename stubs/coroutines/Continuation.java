package coroutines;

/** Stand-in for kotlin.coroutines.Continuation, under the name the app/coroutines copy uses. */
public interface Continuation {
}
