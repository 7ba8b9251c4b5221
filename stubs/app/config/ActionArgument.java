package app.config;

/** Stand-in for the item that app.deferred.DeferredCall hands to its handler. */
public class ActionArgument {
}
