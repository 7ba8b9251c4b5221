package app.work.observers;

import androidx.work.WorkInfo;

/**
 * Event carrying the state of work that has finished.
 */
public final class WorkStateEvent {

    /**
     * Posted by ObserverAdapter only once the state is finished.
     */
    public final WorkInfo.State state;

    public WorkStateEvent(final WorkInfo.State b) {
        this.state = b;
    }
}
