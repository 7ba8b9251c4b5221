/*
 * Callback that receives a Bundle and a String for each event.
 */
package app.listener;

import android.os.Bundle;

public interface EventListener {
    void onEventReceived(Bundle bundle, String str);
}
