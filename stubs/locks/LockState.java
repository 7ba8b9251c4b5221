package locks;

/** Stand-in for kotlinx.coroutines.sync.Mutex, under the name the app/coroutines copy uses. */
public interface LockState {
}
