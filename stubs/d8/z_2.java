package d8;

/** Stand-in for kotlinx.coroutines.Deferred (getCompleted), under the name the l8 copy uses. */
public interface z_2 {
    Object g();
}
