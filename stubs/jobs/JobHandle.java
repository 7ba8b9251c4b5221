package jobs;

/** Stand-in for kotlinx.coroutines.Job, under the name the app/coroutines copy uses. */
public interface JobHandle {
}
