// Stand-in for Firebase Crashlytics' UserMetadata.SerializeableKeysMap: compile-only, for the library code that the decompiler left in the app's files.
package updates;

public class PendingUpdate {
    public final Object pending = new java.util.concurrent.atomic.AtomicReference();
    public final Object store = new java.util.concurrent.atomic.AtomicMarkableReference(null, false);
    public Object adState;
    public boolean version;
}
