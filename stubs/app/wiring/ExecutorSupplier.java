package app.wiring;

/** Stand-in for the UMP consent SDK's observer provider, under the name the app/wiring copy uses. */
public interface ExecutorSupplier extends Provider {
}
