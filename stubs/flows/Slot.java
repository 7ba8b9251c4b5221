package flows;

/** Stand-in for kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot, under the name the app/coroutines copy uses. */
public abstract class Slot {
}
