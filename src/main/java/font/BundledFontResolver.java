/*
 * Merges the font maps from a fixed list of FontProvider objects into one map for a given Context.
 * Providers are asked in constructor order, so a later provider's entry replaces an earlier one
 * with the same key.
 */
package font;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import provider.FontProvider;

public final class BundledFontResolver implements FontResolver {

    public final ArrayList providers = new ArrayList();

    public BundledFontResolver(FontProvider... providers) {
        this.providers.addAll(Arrays.asList(providers));
    }

    @Override
    public final Map resolve(Context context) {
        ArrayList providers = this.providers;
        if (providers.isEmpty()) {
            // With no providers, an empty immutable map is returned instead of a new HashMap.
            return Collections.emptyMap();
        }
        Map map = new HashMap();
        for (Object o : providers) {
            map.putAll(((FontProvider) o).resolve(context));
        }
        return map;
    }
}
