package M7;

/** Stand-in for kotlin.coroutines.Continuation (getContext, resumeWith), under the name the l8 copy uses. */
public interface d_2 {
    i_2 getContext();

    void l(Object result);
}
