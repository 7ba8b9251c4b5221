package app.wiring;

/** Stand-in for the UMP consent SDK's Application provider, under the name the app/wiring copy uses. */
public interface ApplicationSource extends Provider {
}
