/*
 * Builds a fresh AppComponent on every get() call. The handler and logger come from static
 * AppModule fields. The other six values come from the injected providers, and each of the seven
 * providers is asked once per call. Whether two components share an instance depends on what those
 * providers return.
 */
package app.wiring;

import android.app.Application;
import android.os.Handler;

import client.ClientSource;
import app.support.core.AdHolder;

public final class AppModuleProvider implements Provider {
  public final Provider applicationSource;
  public final Provider markerProvider;
  public final Provider configProvider;
  public final Provider storageProvider;
  public final Provider clientProvider;
  public final Provider networkProvider;
  public final Provider executorProvider;

  public AppModuleProvider(
      ApplicationSource applicationSource,
      Supplier markerProvider,
      Supplier configProvider,
      Supplier storageProvider,
      ClientSupplier clientProvider,
      ClientProvider networkProvider,
      Supplier executorProvider) {
    this.applicationSource = applicationSource;
    this.markerProvider = markerProvider;
    this.configProvider = configProvider;
    this.storageProvider = storageProvider;
    this.clientProvider = clientProvider;
    this.networkProvider = networkProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final AppComponent get() {
    Application application = (Application) applicationSource.get();
    Marker marker = (Marker) markerProvider.get();
    // The handler and logger are read from static fields rather than from providers, and each
    // passes through Checks.checkNotNull before it goes into the component.
    Handler mainHandler = AppModule.mainHandler;
    Checks.checkNotNull(mainHandler);
    Logger logger = AppModule.logger;
    Checks.checkNotNull(logger);
    ConfigStore configStore = (ConfigStore) configProvider.get();
    StorageStore storageStore = (StorageStore) storageProvider.get();
    // These two fields are typed as Provider, so they are cast back to the concrete supplier types
    // the constructor took to reach their typed get() results.
    ClientSource clientSource = ((ClientSupplier) clientProvider).get();
    AdHolder adHolder = ((ClientProvider) networkProvider).get();
    TaskExecutor taskExecutor = (TaskExecutor) executorProvider.get();
    return new AppComponent(
        application,
        mainHandler,
        logger,
        configStore,
        storageStore,
        clientSource,
        adHolder,
        taskExecutor);
  }
}
