package sessions;

import coroutine.Completion;
import store.StoreHandle;

/**
 * for session config
 * Represents an interface that provides configuration data for the Sessions SDK feature,
 * including enabling/disabling sessions and sampling rate.
 */
public interface SessionConfigSource {
    /**
     * Gets a value indicating whether session tracking is enabled.
     * @return true if session tracking is enabled; otherwise, false.
     */
     Boolean getSessionEnabled();

    /**
     * Gets the sampling rate for sessions.
     * @return The sampling rate for sessions.
     */
     Double getSamplingRate();

    /**
     * Backing store for the fetched configuration.
     */
    StoreHandle getDataStore();

    /**
     * Fetches and stores session configuration data from the source.
     * @return An awaitable task that returns no value when completed.
     */
    Object fetchConfigs(Completion completion);
}
