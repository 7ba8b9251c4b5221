/*
 * Hosts the sign-in and sign-up screens in a BaseInsetsActivity whose fragment class is
 * HostFragment. It styles the status bar and opens SignInFragment on create. On each resume, any
 * screen other than those two is replaced by sign-in when SessionStore has no session or the
 * session has no user.
 */
package com.velvania.appnote.presentation.activity;

import base.BaseInsetsActivity;

import app.auth.SessionToken;

import app.cloud.ui.SignInFragment;
import app.cloud.ui.SignUpFragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import app.auth.SessionStore;
import com.velvania.appnote.App;

import binding.HostFragment;

import androidx.fragment.app.Fragment;


import util.StatusBarUtil;

public class CloudActivity extends BaseInsetsActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.logEvent("CloudActivity");
        // Decorate system ui.
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        StatusBarUtil.setLightStatusBar(true, this);
        // Home Fragment.
        getNavigator().replace(new SignInFragment());
    }

    @Override
    public final void onResume() {
        super.onResume();

        Fragment current = getNavigator().getCurrentScreen();
        // The auth screens are exempt from the check, so an empty session does not keep replacing
        // them.
        if (current instanceof SignInFragment
                || current instanceof SignUpFragment) {
            return;
        }
        SessionToken session = SessionStore.get();
        if (session == null || session.getUser() == null) {
            getNavigator().replace(new SignInFragment());
        }
    }

    @Override
    public final Class getFragmentClass() {
        return HostFragment.class;
    }

    /**
     * Status-bar variants pass 1 and navigation-bar variants pass 2; the plain methods apply a
     * margin and the ones ending in 2 apply padding.
     */
    @Override
    public void applyInsetsStatusBar(View view) {
        StatusBarUtil.applyMargin(view, 1);
    }

    @Override
    public void applyInsetsStatusBar2(View view) {
        StatusBarUtil.applyPadding(view, 1);
    }

    @Override
    public void applyInsetsNavigationBar(View view) {
        StatusBarUtil.applyMargin(view, 2);
    }

    @Override
    public void applyInsetsNavigationBar2(View view) {
        StatusBarUtil.applyPadding(view, 2);
    }
}
