package app.coroutines.impl;

/** Stand-in for a kotlinx.coroutines.flow collector (a suspend execute(value, continuation)), under the name the app/coroutines copy uses. */
public interface SourceStep {
    Object execute(Object value, coroutines.Continuation continuation);
}
