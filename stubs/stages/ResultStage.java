package stages;

/** Stand-in for a kotlinx.coroutines.flow operator (a suspend run(collector, continuation)), under the name the app/coroutines copy uses. */
public interface ResultStage {
    Object run(Object value, coroutines.Continuation continuation);
}
