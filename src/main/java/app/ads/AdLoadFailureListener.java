/*
 * Reports an ad load failure by wrapping the error message in a RuntimeException and passing it to
 * the consumer. BooleanStateConsumer's non-zero kinds treat this as a reason to clear the cached
 * value.
 */
package app.ads;

import app.callback.ValueConsumer;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdLoadFailureListener extends AdListener {
    public AdLoadFailureListener(BooleanStateConsumer consumer) {
        super();
        this.consumer = consumer;
    }
    
    public final ValueConsumer consumer;
    
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        RuntimeException exception = new RuntimeException(error.getMessage());
        consumer.accept(exception);
    }
}
