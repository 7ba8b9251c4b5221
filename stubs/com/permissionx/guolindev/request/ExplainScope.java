// Stand-in for com.permissionx.guolindev.request.ExplainScope (PermissionX): shows why permissions are
// needed; the positive button asks again, the negative one ends the request.
package com.permissionx.guolindev.request;

import android.app.AlertDialog;

import java.util.List;

public class ExplainScope {
    private final PermissionBuilder builder;

    ExplainScope(PermissionBuilder builder) {
        this.builder = builder;
    }

    public void showRequestReasonDialog(List<String> permissions, String message, String positiveText, String negativeText) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(builder.activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positiveText, (d, which) -> builder.requestAgain(permissions));
        if (negativeText != null) {
            dialog.setNegativeButton(negativeText, (d, which) -> builder.finish());
        }
        dialog.show();
    }
}
