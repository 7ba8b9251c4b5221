/*
 * Handles clicks on the background-preview screen: action 0 goes back, and any other value saves
 * the previewed theme and returns to MainActivity.
 */
package app.listener2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.velvania.appnote.App;
import com.velvania.appnote.presentation.activity.MainActivity;
import com.velvania.appnote.presentation.activity.ReviewBgActivity;

public final class ThemeClickHandler implements View.OnClickListener {
    public final int action;
    public final ReviewBgActivity activity;

    public ThemeClickHandler(ReviewBgActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        var activity = this.activity;
        switch (action) {
            case 0 -> activity.onBackPressed();
            default -> {
                App.logEvent("change_background_" + activity.themeOption.getBackgroundName());
                // The theme object is serialized with Gson into SP_SETTING under OBJ_OPTION_THEME.
                // apply() writes to disk asynchronously, but later reads of the same preferences
                // in this process see the new value at once.
                activity.getBaseContext()
                        .getSharedPreferences("SP_SETTING", Context.MODE_PRIVATE)
                        .edit()
                        .putString("OBJ_OPTION_THEME", activity.gson.toJson(activity.themeOption))
                        .apply();
                Intent intent = new Intent(activity, MainActivity.class);
                // CLEAR_TOP with SINGLE_TOP finishes activities above an existing MainActivity and
                // hands it this intent through onNewIntent instead of recreating it. The
                // ACTION_CHANGE_THEME action marks the intent as a theme change.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.setAction("ACTION_CHANGE_THEME");
                activity.startActivity(intent);
            }
        }
    }
}
