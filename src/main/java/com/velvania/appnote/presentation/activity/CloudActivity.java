package com.velvania.appnote.presentation.activity;

import base.BaseInsetsActivity;

import cloud.CloudSession;

import fragments.CloudStartFragment;
import app.cloud.ui.SignUpFragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.c_2;
import com.velvania.appnote.App;

import binding.HostFragment;

import screens.Screen;

import insets.InsetsHelper;

import window.WindowHelper;

public class CloudActivity extends BaseInsetsActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.logEvent("CloudActivity");
        // Decorate system ui.
        WindowHelper.setBarColor(this, Color.WHITE);
        WindowHelper.setLightStatusBars(true, this);
        // Home Fragment.
        getNavigator().replace(new CloudStartFragment());
    }

    @Override
    public final void onResume() {
        super.onResume();

        Screen current = getNavigator().getCurrent();
        if (current instanceof CloudStartFragment
                || current instanceof SignUpFragment) {
            return;
        }
        CloudSession session = c_2.b();
        if (session == null || session.getUser() == null) {
            getNavigator().replace(new CloudStartFragment());
        }
    }

    @Override
    public final Class getFragmentClass() {
        return HostFragment.class;
    }

    @Override
    public void applyInsetsStatusBar(View view) {
        InsetsHelper.applyMargins(view, 1);
    }

    @Override
    public void applyInsetsStatusBar2(View view) {
        InsetsHelper.applyPadding(view, 1);
    }

    @Override
    public void applyInsetsNavigationBar(View view) {
        InsetsHelper.applyMargins(view, 2);
    }

    @Override
    public void applyInsetsNavigationBar2(View view) {
        InsetsHelper.applyPadding(view, 2);
    }
}
