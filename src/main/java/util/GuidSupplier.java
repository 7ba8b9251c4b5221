package util;

import java.util.UUID;
import java.util.function.Supplier;

/** Kind 1: a new random UUID string (the id of a new note). */
public final class GuidSupplier implements Supplier<String> {
    public final int kind;

    public GuidSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public String get() {
        // Random version 4 UUID, 36 characters with hyphens, new on every call.
        return UUID.randomUUID().toString();
    }
}
