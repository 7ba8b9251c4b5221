package app.wiring;

import client.ClientSource;

/** Stand-in for the UMP consent SDK's client provider, under the name the app/wiring copy uses. */
public interface ClientSupplier extends Provider {
    @Override
    ClientSource get();
}
