package subscriptions;

import reactive.StreamSubscription;

/** Stand-in for RxJava's SubscriptionHelper.validate, under the name the app/streams copy uses. */

public final class SubscriptionValidator {
    private SubscriptionValidator() {
    }

    /** True when no subscription is set yet; a second one is cancelled. */
    public static boolean validate(StreamSubscription current, StreamSubscription next) {
        if (next == null) {
            // Throws here; RxJava returns false.
            throw new NullPointerException("next is null");
        }
        if (current != null) {
            next.cancel();
            return false;
        }
        return true;
    }
}
