package app.wiring;

/** Stand-in for the UMP consent SDK's storage-operation listener, under the name the app/wiring copy uses. */
public interface Listener {
}
