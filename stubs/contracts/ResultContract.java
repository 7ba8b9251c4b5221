package contracts;

import android.content.Intent;

/** Stand-in for AndroidX ActivityResultContract, under the name the app/activityresult copy uses. */

public abstract class ResultContract {
    public abstract Intent createIntent(Object input);

    public abstract Object parseResult(int resultCode, Intent data);
}
