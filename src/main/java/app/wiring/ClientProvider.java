/*
 * Supplies a new AdHolder on each get(), built from the executor, the observer and the config
 * store the three providers return, with a fixed last argument of 6.
 */
package app.wiring;

import app.support.core.AdHolder;
import observer.RecordObserver;

public final class ClientProvider implements Provider {
    public final Provider executorProvider;
    public final Provider sourceProvider;
    public final Provider storeProvider;

    public ClientProvider(
            Supplier executorProvider,
            ExecutorSupplier sourceProvider,
            Supplier storeProvider
    ) {

        this.executorProvider = executorProvider;
        this.sourceProvider = sourceProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public final AdHolder get() {
        TaskExecutor taskExecutor = (TaskExecutor) executorProvider.get();
        // sourceProvider is cast to the ExecutorSupplier type the constructor received, and its
        // result is cast to RecordObserver.
        RecordObserver observer = (RecordObserver) ((ExecutorSupplier) sourceProvider).get();
        ConfigStore configStore = (ConfigStore) storeProvider.get();
        return new AdHolder(taskExecutor, observer, configStore, 6);
    }
}
