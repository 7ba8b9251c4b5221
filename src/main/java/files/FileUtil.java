package files;

import java.io.File;

/**
 * File helper of the audio recorder.
 */
public final class FileUtil {
    private FileUtil() {
    }

    /** Makes the folder (and its parents) if needed; false when the path is empty or cannot be made. */
    public static boolean createDirectory(String path) {
        if (path == null || path.trim().isEmpty()) {
            return false;
        }
        File dir = new File(path);
        // An existing folder counts as success, because mkdirs() alone returns false when the
        // folder already exists.
        return dir.isDirectory() || dir.mkdirs();
    }
}
