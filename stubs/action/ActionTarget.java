package action;

import app.config.ActionArgument;

/** Stand-in for the handler that app.deferred.DeferredCall hands its item to. */
public interface ActionTarget {
    void handle(ActionArgument item);
}
