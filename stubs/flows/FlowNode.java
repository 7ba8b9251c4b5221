package flows;

/** Stand-in for a kotlinx.coroutines.flow collector, under the name the app/coroutines copy uses. */
public interface FlowNode {
}
