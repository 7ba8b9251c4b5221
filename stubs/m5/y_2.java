// Stand-in for an R8-renamed class of Firebase Messaging (the message delivery helper), under the name the decompiled library code merged into
// app/picker/CallbackDispatcher gives it. Only that library code uses it; no job reaches it.
package m5;

import android.content.Intent;

public class y_2 {
    public static void b(Intent intent) {
    }
}
