package app.wiring;

import android.app.Application;
import android.os.Handler;

/** Stand-in for the UMP consent SDK's component (what its factories build), under the name the app/wiring copy uses. */

import client.ClientSource;

public final class AppComponent {
    public final Application application;
    public final Handler mainHandler;
    public final Logger logger;
    public final ConfigStore configStore;
    public final StorageStore storageStore;
    public final ClientSource clientSource;
    public final Object adHolder;
    public final TaskExecutor taskExecutor;

    public AppComponent(Application application, Handler mainHandler, Logger logger, ConfigStore configStore, StorageStore storageStore, ClientSource clientSource, Object adHolder, TaskExecutor taskExecutor) {
        this.application = application;
        this.mainHandler = mainHandler;
        this.logger = logger;
        this.configStore = configStore;
        this.storageStore = storageStore;
        this.clientSource = clientSource;
        this.adHolder = adHolder;
        this.taskExecutor = taskExecutor;
    }
}
