// Stand-in for AndroidX lifecycle's MutableCreationExtras, under the name the tree uses (app/support/core/AdHolder.kt).
package app.extras;

import app.data.DataHolder;

public final class MutableExtras extends DataHolder {
    public MutableExtras(DataHolder initial) {
        map.putAll(initial.map);
    }
}
