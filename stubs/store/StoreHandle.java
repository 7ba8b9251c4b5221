package store;

/** Stand-in for AndroidX DataStore's DataStore, under the name the sessions copy uses. */
public interface StoreHandle {
}
