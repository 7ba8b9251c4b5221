// Stand-in for AndroidX core's InputContentInfoCompat impl, under the name the tree uses (app/support/core/AdHolder.kt).
package app.inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

public interface InputContentInfoImpl {
    Object getInputContentInfo();

    void requestPermission();

    Uri getContentUri();

    ClipDescription getDescription();

    void releasePermission();

    Uri getLinkUri();
}
