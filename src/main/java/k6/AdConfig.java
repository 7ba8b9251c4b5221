package k6;

import font.FontResolver;

import java.util.ArrayList;
import java.util.List;

/**
 * The editor's font sources, in the order they are asked; kind 0 is the only kind built.
 */
public final class AdConfig {
    public final List<FontResolver> resolvers;
    public final int kind;

    public AdConfig(List<FontResolver> resolvers, int kind) {
        // The list is copied, so later changes to the caller's list do not change the source
        // order.
        this.resolvers = new ArrayList<>(resolvers);
        this.kind = kind;
    }
}
