package app.wiring;

/** Stand-in for the UMP consent SDK's instance factory (a Provider), under the name the app/wiring copy uses. */
public interface Supplier extends Provider {
}
