package app.editor.bindings;

import android.net.Uri;

import java.util.function.Consumer;

/**
 * A picker whose result is a Uri, forwarded to uriCallback when one is set.
 */
public abstract class UriPickerBase extends PickerFragmentBase {
    public Consumer uriCallback;

    @Override
    public final i.a_2 createContract() {
        return new i.a_2(0);
    }

    @Override
    public final void onResult(Object obj) {
        Uri uri = (Uri) obj;
        Consumer consumer = this.uriCallback;
        if (consumer != null) {
            consumer.accept(uri);
        }
    }
}
