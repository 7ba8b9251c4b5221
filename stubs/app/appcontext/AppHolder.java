// Stand-in for a library's holder of the running application, under the name the tree uses (app/support/core/AdHolder.kt).
package app.appcontext;

import android.app.Application;

public final class AppHolder {
    public static Application application;

    private AppHolder() {}
}
