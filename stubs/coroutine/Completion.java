package coroutine;

/** Stand-in for kotlin.coroutines.Continuation, under the name the sessions copy uses (the same type as coroutines.Continuation). */
public interface Completion extends coroutines.Continuation {
}
