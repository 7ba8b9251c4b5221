// Stand-in for com.permissionx.guolindev.request.ForwardScope (PermissionX): offers the app's settings for
// permissions denied for good; the positive button opens them, the negative one ends the request.
package com.permissionx.guolindev.request;

import android.app.AlertDialog;

import java.util.List;

public class ForwardScope {
    private final PermissionBuilder builder;

    ForwardScope(PermissionBuilder builder) {
        this.builder = builder;
    }

    public void showForwardToSettingsDialog(List<String> permissions, String message, String positiveText, String negativeText) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(builder.activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positiveText, (d, which) -> builder.forwardToSettings());
        if (negativeText != null) {
            dialog.setNegativeButton(negativeText, (d, which) -> builder.finish());
        }
        dialog.show();
    }
}
