package app.config;

import android.content.Context;
import android.os.Build;
import android.os.Handler;

import threading.MainThread;
import util.AppUtils;

/** Helpers of the media picker: pixels, screen size, the main-thread handler, read permissions. */
public final class PickerUtils {
    public static final Handler mainHandler = MainThread.handler;

    public static int dpToPx(float dp) {
        return AppUtils.dpToPx(dp);
    }

    public static int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The permissions that let the picker read the device's images on this Android version. */
    public static String[] requiredPermissions() {
        // From API 34 a user may grant only some photos; READ_MEDIA_VISUAL_USER_SELECTED lets the
        // picker read those.
        if (Build.VERSION.SDK_INT >= 34) {
            return new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"};
        }
        // From API 33, READ_MEDIA_IMAGES replaces READ_EXTERNAL_STORAGE for reading images.
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{"android.permission.READ_MEDIA_IMAGES"};
        }
        return new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
    }
}
