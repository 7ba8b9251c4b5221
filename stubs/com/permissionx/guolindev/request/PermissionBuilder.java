// Stand-in for com.permissionx.guolindev.request.PermissionBuilder (PermissionX): asks for the permissions
// not yet granted through the system dialog; for those then denied it lets the app explain (and ask again)
// or send the user to the app's settings; at the end the RequestCallback gets the outcome.
package com.permissionx.guolindev.request;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.ArrayList;
import java.util.List;

public class PermissionBuilder {
    final FragmentActivity activity;
    final List<String> permissions;
    ExplainReasonCallback explainReasonCallback;
    ForwardToSettingsCallback forwardToSettingsCallback;
    RequestCallback requestCallback;
    private ActivityResultLauncher<String[]> permissionLauncher;
    private ActivityResultLauncher<Intent> settingsLauncher;
    private boolean explained;

    public PermissionBuilder(FragmentActivity activity, List<String> permissions) {
        this.activity = activity;
        this.permissions = new ArrayList<>(permissions);
    }

    public PermissionBuilder onExplainRequestReason(ExplainReasonCallback callback) {
        explainReasonCallback = callback;
        return this;
    }

    public PermissionBuilder onForwardToSettings(ForwardToSettingsCallback callback) {
        forwardToSettingsCallback = callback;
        return this;
    }

    public void request(RequestCallback callback) {
        requestCallback = callback;
        List<String> denied = denied();
        if (denied.isEmpty()) {
            finish();
        } else {
            requestAgain(denied);
        }
    }

    List<String> denied() {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /**
     * Every permission goes to the runtime-permission dialog, whereas PermissionX sends special
     * ones such as SYSTEM_ALERT_WINDOW or WRITE_SETTINGS to their own settings screens.
     */
    void requestAgain(List<String> toRequest) {
        if (permissionLauncher == null) {
            permissionLauncher = activity.getActivityResultRegistry().register("permissionx_request_" + System.identityHashCode(this), new ActivityResultContracts.RequestMultiplePermissions(), result -> onRequestResult());
        }
        permissionLauncher.launch(toRequest.toArray(new String[0]));
    }

    void onRequestResult() {
        List<String> denied = denied();
        if (denied.isEmpty()) {
            finish();
            return;
        }
        // A rationale for any one permission picks the explain path for the whole denied list,
        // whereas PermissionX splits the list and passes only the permanently denied permissions
        // to the forward callback.
        boolean mayExplain = false;
        for (String permission : denied) {
            mayExplain |= activity.shouldShowRequestPermissionRationale(permission);
        }
        if (mayExplain && explainReasonCallback != null && !explained) {
            explained = true;
            explainReasonCallback.onExplainReason(new ExplainScope(this), denied);
        } else if (!mayExplain && forwardToSettingsCallback != null) {
            forwardToSettingsCallback.onForwardToSettings(new ForwardScope(this), denied);
        } else {
            finish();
        }
    }

    void forwardToSettings() {
        if (settingsLauncher == null) {
            settingsLauncher = activity.getActivityResultRegistry().register("permissionx_settings_" + System.identityHashCode(this), new ActivityResultContracts.StartActivityForResult(), result -> finish());
        }
        settingsLauncher.launch(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null)));
    }

    void finish() {
        List<String> denied = denied();
        List<String> granted = new ArrayList<>(permissions);
        granted.removeAll(denied);
        if (requestCallback != null) {
            requestCallback.onResult(denied.isEmpty(), granted, denied);
        }
    }
}
