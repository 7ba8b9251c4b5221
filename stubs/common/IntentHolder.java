// Stand-in for Firebase Messaging's WithinAppServiceConnection.BindRequest, under the name the tree uses:
// an intent and the completer that releases its waiter.
package common;

import android.content.Intent;

import java.util.concurrent.CompletableFuture;

public final class IntentHolder {
    public final Intent intent;
    public final CompletableFuture<Void> completer = new CompletableFuture<>();

    public IntentHolder(Intent intent) {
        this.intent = intent;
    }
}
