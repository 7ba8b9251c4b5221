package resources;

/** Stand-in for Glide's Resource (recycle), under the name app.serialization.LockHolder uses. */
public interface PooledResource {
    void recycle();
}
