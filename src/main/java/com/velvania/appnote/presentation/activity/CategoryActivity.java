/*
 * Lists the categories returned by NoteUtils.getCategories in a vertical RecyclerView, with a
 * banner container that is toggled on each resume. onCreate sets up the window, binding and prefs.
 * onBind then creates the adapter and fills it through loadCategories, and onAction attaches
 * CategoryClickListener instances to two views.
 */
package com.velvania.appnote.presentation.activity;

import holders.CategoryHolder;

import app.notes.NoteUtils;

import app.ui.binding.CardListBinding;

import app.ui2.CategoryDataHolder;

import app.listener2.CategoryClickListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvania.appnote.App;
import com.velvania.appnote.R;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdManager;

import androidx.databinding.DataBindingUtil;

public class CategoryActivity extends AppCompatActivity {
    public static final int INITIAL_VALUE = 0;
    public CategoryDataHolder adapter;
    public CardListBinding binding;
    public List categories;
    public SharedPreferences prefs;

    /**
     * context must be an Activity, because it is cast to one to start this screen for request code
     * 107; any other Context throws ClassCastException.
     */
    public static void launch(Context context) {
        App.logEvent("open_category_activity");
        Intent intent = new Intent(context, CategoryActivity.class);
        ((Activity) context).startActivityForResult(intent, 107);
    }

    @Override
    public final void onBackPressed() {
        // RESULT_OK lets the launching screen react in its onActivityResult.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.logEvent("category_activity");
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        binding = (CardListBinding) DataBindingUtil.setContentView(this, R.layout.activity_category);
        prefs = getBaseContext().getSharedPreferences("SP_SETTING", Context.MODE_PRIVATE);

        onBind();
        onAction();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The banner container is re-evaluated on every resume, so it follows the current
        // ads-disabled flag.
        if (((AtomicBoolean) AdManager.getInstance().adsDisabled).get()) {
            binding.container.setVisibility(View.GONE);
        } else {
            binding.container.setVisibility(View.VISIBLE);
            AdManager.getInstance().showBanner(binding.container);
        }
    }

    private void onAction() {
        binding.icon.setOnClickListener(new CategoryClickListener(this, 0));
        binding.cardView.setOnClickListener(new CategoryClickListener(this, 1));
    }

    private void onBind() {
        adapter = new CategoryDataHolder(this);
        loadCategories();
    }

    /**
     * Can run again to reload: each call replaces items, reattaches the adapter with a fresh
     * vertical, non-reversed layout manager, and sets a new CategoryHolder payload.
     */
    public final void loadCategories() {
        categories = NoteUtils.getCategories();
        adapter.items = categories;
        binding.recyclerList.setAdapter(adapter);
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter.payload = new CategoryHolder(this, 24);
    }

}
