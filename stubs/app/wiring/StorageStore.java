package app.wiring;

/** Stand-in for the UMP consent SDK's storage, under the name the app/wiring copy uses. */
public final class StorageStore {
}
