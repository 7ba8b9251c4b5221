// Stand-in for WorkManager's WorkInfo.State (internal name): compile-only, for the library code that the decompiler left in the app's files.
package androidx.work;

public enum v_2 {
    ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED
}
