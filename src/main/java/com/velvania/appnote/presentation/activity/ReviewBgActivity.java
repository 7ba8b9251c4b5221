/*
 * Previews a note background passed in as a JSON string extra, which is parsed into a
 * NoteBackground. The background image fills the screen, and the theme's foreground flag picks
 * which back icon colour is drawn over it. The inherited binding is cast to CardToolbarBinding,
 * the class getBindingClass returns. Toolbar and card taps go to a ThemeClickHandler, and each
 * resume decides whether the banner frame is shown.
 */
package com.velvania.appnote.presentation.activity;

import ads.AdManager;

import base.BaseBindingActivity;

import app.ui.binding.CardToolbarBinding;

import app.note.model.NoteBackground;

import app.listener2.ThemeClickHandler;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.velvania.appnote.App;
import com.velvania.appnote.R;


import java.util.concurrent.atomic.AtomicBoolean;

import util.StatusBarUtil;

public class ReviewBgActivity extends BaseBindingActivity {
    public final Gson gson = new Gson();
    /**
     * Stays null when the extra is missing or empty, because onCreate returns before parsing.
     */
    public NoteBackground themeOption;

    @Override
    public void applyInsetsNavigationBar(View nav) {
        StatusBarUtil.applyPadding(nav, 2);
    }

    @Override
    public void applyInsetsStatusBar(View toolbar) {
        StatusBarUtil.applyPadding(toolbar, 1);
    }

    @Override
    public void applyInsetsStatusBar2(View toolbar) {
        StatusBarUtil.applyMargin(toolbar, 1);
    }

    @Override
    public void applyInsetsNavigationBar2(View nav) {
        StatusBarUtil.applyMargin(nav, 2);
    }

    @Override
    public final Class getBindingClass() {
        return CardToolbarBinding.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.logEvent("review_background_activity");
        StatusBarUtil.setStatusBarColor(this, Color.BLACK);
        StatusBarUtil.setLightStatusBar(false, this);

        String objOption = getIntent().getStringExtra("OBJ_OPTION_THEME");
        // Without a theme, the layout keeps its defaults and no click listeners are attached, so
        // the toolbar and card do nothing; onResume still runs its banner logic.
        if (TextUtils.isEmpty(objOption)) {
            return;
        }

        themeOption = (NoteBackground) gson.fromJson(objOption, NoteBackground.class);
        // A light foreground gets the primary-coloured back arrow; any other value gets the black
        // one.
        if (themeOption.isForegroundLight()) {
            Glide.with(this).load(R.drawable.ic_back_primary).into(((CardToolbarBinding) binding).avatarTwo);
        } else {
            Glide.with(this).load(R.drawable.ic_back_black).into(((CardToolbarBinding) binding).avatarTwo);
        }
        // override(1080, 1920) makes Glide decode the image at that target size rather than the
        // source size, which bounds memory for large backgrounds.
        Glide.with(this).load(themeOption.getBackgroundAssetUrl())
                .override(1080, 1920).into(((CardToolbarBinding) binding).avatarOne);

        ((CardToolbarBinding) binding).toolbar.setNavigationOnClickListener(new ThemeClickHandler(this, 0));
        ((CardToolbarBinding) binding).card.setOnClickListener(new ThemeClickHandler(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag is read on every resume rather than once in onCreate, so a change in ad state
        // made while this screen was hidden shows up when it returns.
        if (((AtomicBoolean) AdManager.getInstance().adsDisabled).get()) {
            ((CardToolbarBinding) binding).frame.setVisibility(View.GONE);
        } else {
            ((CardToolbarBinding) binding).frame.setVisibility(View.VISIBLE);
            AdManager.getInstance().showBanner(((CardToolbarBinding) binding).frame);
        }
    }
}
