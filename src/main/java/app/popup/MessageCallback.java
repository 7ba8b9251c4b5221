/*
 * Receives messages from PopupController.notifyListeners: what 1 on enter, 2 on dismiss.
 */
package app.popup;

import android.os.Message;

public interface MessageCallback {

    void onMessage(Message message);
}
