package permission;

import android.Manifest;
import android.os.Build;

/**
 * The storage permissions the media picker needs to read the device's images.
 */
public final class PermissionProvider {
    public static String[] getPermissions() {
        // From API 33 images are read with READ_MEDIA_IMAGES instead of broad storage.
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }
}
