package app.wiring;

/** Stand-in for javax.inject.Provider as the UMP consent SDK's generated factories use it, under the name the app/wiring copy uses. */
public interface Provider {
    Object get();
}
