/*
 * Opens the system document picker for the MIME types that a subclass returns from getInput, and
 * forwards the chosen URI to uriCallback. The URI is null when the user cancels.
 */
package app.editor.bindings;

import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.function.Consumer;

public abstract class UriPickerBase extends PickerFragmentBase {
    public Consumer uriCallback;

    @Override
    public final ActivityResultContract createContract() {
        return new ActivityResultContracts.OpenDocument();
    }

    @Override
    public final void onResult(Object obj) {
        Uri uri = (Uri) obj;
        Consumer consumer = this.uriCallback;
        // When no callback is set, the result is dropped.
        if (consumer != null) {
            consumer.accept(uri);
        }
    }
}
