/*
 * Brings external files into a ContentStore's storage, chosen by an operation code. The archive
 * branch rebuilds the content's cache directory from a zip, skipping directory entries and any
 * entry whose canonical path falls outside that directory. It then replaces the content's files
 * directory with a copy of the extracted tree and returns its path. The other branch copies one
 * source into the content's audio subfolder under a random UUID name keeping the source's
 * extension, returning the new path or null when the copy reports failure.
 */
package app.offline;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import util.FileUtils;

public final class FileImportTask implements Callable<Object> {
    public final int operation;

    public final ContentStore store;

    public final File source;

    public FileImportTask(ContentStore store, File source, int operation) {
        this.operation = operation;
        this.store = store;
        this.source = source;
    }

    /**
     * File Import Task
     * 0: unzip cached archive
     * default: Import static asset
     */
    @Override
    public Object call() throws IOException {
        switch (operation) {
            case 0: {
                // Prepare target directories
                String uuid = store.contentId;
                // The cache directory is deleted before being resolved again, so files left from
                // an earlier import do not mix with this archive's entries.
                FileUtils.delete(store.resolveCacheDir(uuid));
                File dstDir = store.resolveCacheDir(uuid);
                File srcFile = source;
                // Unzip archive at srcFile to dstDir
                try (FileInputStream fileInputStream = new FileInputStream(srcFile);
                     ZipInputStream zipInputStream = new ZipInputStream(fileInputStream)) {
                    final int BUFFER_SIZE = 1024;
                    byte[] buffer = new byte[BUFFER_SIZE];
                    // The trailing separator makes the prefix check exact: with target /c/abc, a
                    // path /c/abc2/x starts with /c/abc but not with /c/abc/.
                    String dstPath = dstDir.getCanonicalPath() + File.separator;
                    ZipEntry zipEntry = zipInputStream.getNextEntry();
                    while (zipEntry != null) {
                        // Skip any parent directory entry, create separately instead
                        if (zipEntry.isDirectory()) {
                            zipEntry = zipInputStream.getNextEntry();
                            continue;
                        }
                        // Write each file entry below the target directory
                        String fileName = zipEntry.getName();
                        File newFile = new File(dstDir, fileName);
                        // Skip entries that would resolve outside the target directory
                        if (!newFile.getCanonicalPath().startsWith(dstPath)) {
                            zipInputStream.closeEntry();
                            zipEntry = zipInputStream.getNextEntry();
                            continue;
                        }
                        // Parents are created here because directory entries are skipped, and a
                        // nested entry such as image/a.png needs its folder first.
                        FileUtils.ensureDir(newFile.getParentFile());
                        try (FileOutputStream fileOutputStream = new FileOutputStream(newFile)) {
                            int len;
                            while ((len = zipInputStream.read(buffer)) > 0) {
                                fileOutputStream.write(buffer, 0, len);
                            }
                        }
                        zipInputStream.closeEntry();
                        zipEntry = zipInputStream.getNextEntry();
                    }
                }
                // Copy extracted directory to files
                FileUtils.delete(store.resolveFilesDir(uuid));
                File baseDir = store.resolveFilesDir(uuid);
                FileUtils.copy(dstDir, baseDir);
                return baseDir.getPath();
            }
            default: {
                // Prepare target directories
                File targetDir = store.resolveFilesDir(store.contentId);
                targetDir = FileUtils.ensureDir(new File(targetDir, "audio"));
                // Check if provided source is a file or directory
                String suffix = "";
                if (!source.isDirectory()) {
                    String fileName = source.getName();
                    int index = fileName.lastIndexOf('.');
                    // The suffix is the text after the last dot, left empty when there is no dot
                    // or the dot is last: clip.mp3 gives mp3, while notes and notes. give an empty
                    // suffix.
                    if (index != -1 && index != fileName.length() - 1) {
                        suffix = fileName.substring(index + 1);
                    }
                }
                // Copy file to resolved, suffixed target
                String uid = UUID.randomUUID().toString();
                // The dot is always added, so a source without a suffix gets a name ending in a
                // bare dot.
                targetDir = new File(targetDir, uid + "." + suffix);
                return FileUtils.copy(source, targetDir) ? targetDir.getPath() : null;
            }
        }
    }

}
