package util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * File helpers of the note store (app/offline): folders, text, listing, delete and copy.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /** Creates the folder (and its parents) when missing and returns it. */
    public static File ensureDir(File dir) {
        if (dir != null && !dir.isDirectory()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static String readText(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        // Stops at end of stream (-1); a file stream never returns 0 for a non-empty buffer.
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** The regular files directly inside the folder; an empty list when there are none. */
    public static List<File> listFiles(File dir) {
        // listFiles gives null for a missing folder or a read error; both become an empty list.
        File[] files = dir == null ? null : dir.listFiles(File::isFile);
        return files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
    }

    /** Deletes a file or a whole folder tree; true when nothing is left. */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        // Children go first because File.delete fails on a non-empty folder; listFiles is null for
        // a plain file.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // Child results are ignored; the final delete fails if any child stayed.
                delete(child);
            }
        }
        return file.delete();
    }

    /** Copies a file, or a folder with everything under it; true on success. */
    public static boolean copy(File source, File target) {
        try {
            if (source.isDirectory()) {
                ensureDir(target);
                File[] children = source.listFiles();
                if (children != null) {
                    for (File child : children) {
                        // Stops at the first failed child, leaving earlier copies in place.
                        if (!copy(child, new File(target, child.getName()))) {
                            return false;
                        }
                    }
                }
                return true;
            }
            ensureDir(target.getParentFile());
            // FileOutputStream truncates an existing target before writing.
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
