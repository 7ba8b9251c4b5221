/*
 * Text watcher that logs a find_note analytics event after every change to the watched text, so
 * each typed or deleted character produces one event. The other two callbacks do nothing.
 */
package app.listener2;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvania.appnote.App;

public final class SearchTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        App.logEvent("find_note");
    }
}
