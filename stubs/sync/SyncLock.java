package sync;

/** Stand-in for kotlinx.coroutines.sync.Mutex, under the name the sessions copy uses. */
public interface SyncLock {
}
