package app.onboarding;

/**
 * Library code (Google's Datatransport, merged into this package): the critical section that stores
 * one scheduled event. kind 1 persists the decorated event of the given transport context; the
 * event store of this build keeps none, so nothing is written.
 */
public final class EventDispatchTask implements i3.b {
    public final Object scheduler;
    public final Object transportContext;
    public final Object event;
    public final int kind;

    public EventDispatchTask(Object scheduler, Object transportContext, Object event, int kind) {
        this.scheduler = scheduler;
        this.transportContext = transportContext;
        this.event = event;
        this.kind = kind;
    }

    /**
     * Whatever kind, context or event was given, nothing is stored; the fields are kept but never
     * read here.
     */
    @Override
    public Object d() {
        return null;
    }
}
