/*
 * Shows the note background images bundled in assets as a two-column grid and a banner ad unless
 * ads are disabled. onCreate builds the list from two asset folders and hands it to a
 * CategoryDataHolder adapter, and onResume rechecks the ad flag on every resume.
 */
package com.velvania.appnote.presentation.activity;

import ads.AdManager;
import ads.PendingRecord;

import base.BaseBindingActivity;

import app.ui.binding.ListToolbarBinding;

import app.note.model.NoteBackground;

import app.listener2.MultiClickListener;

import app.ui2.CategoryDataHolder;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.velvania.appnote.App;

import util.StatusBarUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;


public class BackgroundSettingActivity extends BaseBindingActivity {

    public ArrayList<NoteBackground> backgroundList;

    /**
     * The four inset hooks pass code 2 for the navigation-bar pair and 1 for the status-bar pair;
     * padding or margin is chosen by method.
     */
    @Override
    public void applyInsetsNavigationBar(View view) {
        StatusBarUtil.applyPadding(view,2);
    }

    @Override
    public void applyInsetsNavigationBar2(View view) {
        StatusBarUtil.applyMargin(view,2);
    }

    @Override
    public void applyInsetsStatusBar(View view) {
        StatusBarUtil.applyPadding(view,1);
    }

    @Override
    public void applyInsetsStatusBar2(View view) {
        StatusBarUtil.applyMargin(view,1);
    }

    @Override
    public final Class getBindingClass() {
        return ListToolbarBinding.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.logEvent("background_setting_activity");
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        StatusBarUtil.setLightStatusBar(true,this);

        ArrayList<NoteBackground> backgrounds = new ArrayList<>();


        try {

            // Each entry's path is folder plus file name; white folder entries get false and black
            // ones true.
            backgrounds.addAll(Arrays
                    .stream(App.instance.getAssets().list("bg_main/white_tt"))
                    .map(it -> new NoteBackground("bg_main/white_tt/" + it, it, false))
                    .collect(Collectors.toList()));
            backgrounds.addAll(Arrays
                    .stream(App.instance.getAssets().list("bg_main/black_tt"))
                    .map(it -> new NoteBackground("bg_main/black_tt/" + it, it, true))
                    .collect(Collectors.toList()));

            // Sorting by name mixes both folders; the blank entry is inserted after sorting so it
            // stays first, e.g. blank, a.webp, b.webp.
            backgrounds.sort(Comparator.comparing(NoteBackground::getBackgroundName));
            backgrounds.add(0, new NoteBackground("bg_main/bg_blank.webp", "bg_blank.webp", false));
        } catch (IOException ignored) {}

        // If listing a folder throws, whatever was added so far is kept, unsorted and without the
        // blank entry.
        backgroundList = backgrounds;


        ((ListToolbarBinding) binding).toolbar.setNavigationOnClickListener(new MultiClickListener(this, 0));

        Gson gson = new Gson();
        ((ListToolbarBinding) binding).recyclerList.setLayoutManager(new GridLayoutManager(this, 2));
        CategoryDataHolder adapter = new CategoryDataHolder(0);
        // Passes this activity and the Gson instance to the adapter payload.
        adapter.payload = new PendingRecord(this, 8, gson);
        ArrayList<NoteBackground> items = backgroundList;
        Context applicationContext = getApplicationContext();
        // The adapter holds this same list, not a copy made here.
        adapter.items = items;
        adapter.context = applicationContext;
        adapter.notifyDataSetChanged();
        ((ListToolbarBinding) binding).recyclerList.setAdapter(adapter);
        ((ListToolbarBinding) binding).recyclerList.setHasFixedSize(true);
        ((ListToolbarBinding) binding).recyclerList.setItemViewCacheSize(20);
    }

    @Override
    public final void onResume(){
        super.onResume();
        // Checked on every resume, so the banner appears or hides as the flag changes.
        if (((AtomicBoolean) AdManager.getInstance().adsDisabled).get()){
            ((ListToolbarBinding) binding).container.setVisibility(View.GONE);
        }else {
            ((ListToolbarBinding) binding).container.setVisibility(View.VISIBLE);
            AdManager.getInstance().showBanner(((ListToolbarBinding) binding).container);
        }

    }

}
