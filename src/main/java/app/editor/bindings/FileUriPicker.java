/*
 * Launches the camera to take a picture into a new JPEG file, then reports the content URI of that
 * file, or null when no picture was saved. getInput creates the file and builds a FileProvider
 * content URI for it by matching the file against the provider's configured roots. The URI is
 * cached in uri, so onResult hands the same value to uriCallback. The provider authority is the
 * application package name plus ".provider".
 */
package app.editor.bindings;

import android.content.Context;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;

import util.AppUtils;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

public class FileUriPicker extends PickerFragmentBase {
    public Consumer uriCallback;
    public Uri uri;

    @Override
    public final ActivityResultContract createContract() {
        return new ActivityResultContracts.TakePicture();
    }

    @Override
    public final Object getInput() {
        // The URI is built only once; later calls return the cached value and point to the same
        // file.
        if (this.uri == null) {
            Context context = requireContext();
            File file = AppUtils.createFile(context, "jpeg");
            FileProvider.SimplePathStrategy pathStrategy = FileProvider.getPathStrategy(context, context.getApplicationContext().getPackageName() + ".provider", 0);
            try {
                String canonicalPath = file.getCanonicalPath();
                Map.Entry entry = null;
                // Keeps the longest root path that contains the file, so the most specific root
                // wins; with roots /data/files and /data/files/images, a file under images uses
                // the second.
                for (Map.Entry candidate : (Set<Map.Entry>) pathStrategy.mRoots.entrySet()) {
                    String path = ((File) candidate.getValue()).getPath();
                    if (FileProvider.SimplePathStrategy.belongsToRoot(canonicalPath, path) && (entry == null || path.length() > ((File) entry.getValue()).getPath().length())) {
                        entry = candidate;
                    }
                }
                // No configured root covers the new file, so no content URI can be formed.
                if (entry == null) {
                    throw new IllegalArgumentException("Failed to find configured root that contains " + canonicalPath);
                }
                String rootPath = ((File) entry.getValue()).getPath();
                // Strips the root prefix, plus the separator when the root does not end in '/';
                // root /data/files and file /data/files/images/a.jpeg give images/a.jpeg.
                String relativePath = rootPath.endsWith("/") ? canonicalPath.substring(rootPath.length()) : canonicalPath.substring(rootPath.length() + 1);
                // The root name and the relative path are URI-encoded separately, and '/' in the
                // path is kept as a separator.
                String encodedPath = Uri.encode((String) entry.getKey()) + "/" + Uri.encode(relativePath, "/");
                Uri.Builder builder = new Uri.Builder().scheme("content").authority(pathStrategy.mAuthority).encodedPath(encodedPath);
                this.uri = builder.build();
            } catch (IOException e) {
                // getCanonicalPath can fail with an I/O error; that failure is rethrown as an
                // unchecked exception.
                throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
            }
        }
        return this.uri;
    }

    @Override
    public final void onResult(Object obj) {
        Boolean bool = (Boolean) obj;
        Consumer consumer = this.uriCallback;
        if (consumer != null) {
            // The camera result is a success flag; false passes null instead of the prepared URI.
            consumer.accept(bool.booleanValue() ? this.uri : null);
        }
    }
}
