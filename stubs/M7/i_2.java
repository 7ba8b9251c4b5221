package M7;

/** Stand-in for kotlin.coroutines.CoroutineContext, under the name the l8 copy uses. */
public interface i_2 {
}
