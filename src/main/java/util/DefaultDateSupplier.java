package util;

import java.util.Date;
import java.util.function.Supplier;

/**
 * Default date for a list that has none; kind 2 (the cloud list's latest update) is now.
 */
public final class DefaultDateSupplier implements Supplier<Date> {
    public final int kind;

    public DefaultDateSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Date get() {
        // A new Date at each call, so the default is the time of asking.
        return new Date();
    }
}
