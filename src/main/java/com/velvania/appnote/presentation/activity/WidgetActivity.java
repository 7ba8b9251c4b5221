/*
 * Screen that wires an icon and two included layouts to a WidgetClickHandler by the indexes 0 to
 * 2. It returns RESULT_OK when closed with back, and on each resume shows or hides its banner
 * container according to AdManager's adsDisabled flag.
 */
package com.velvania.appnote.presentation.activity;

import ads.AdManager;

import app.ui.binding.ItemCardBinding;

import app.listener2.WidgetClickHandler;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.velvania.appnote.App;
import com.velvania.appnote.R;

import androidx.databinding.DataBindingUtil;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.appcompat.app.AppCompatActivity;

public class WidgetActivity extends AppCompatActivity {
    public ItemCardBinding binding;

    @Override
    public final void onBackPressed() {
        setResult(RESULT_OK);
        finish();

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        App.logEvent("widget_activity");
        super.onCreate(savedInstanceState);
        binding = (ItemCardBinding) DataBindingUtil.setContentView(this, R.layout.activity_widget);

        // Content is laid out under a transparent status bar with dark status icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        binding.iconView.setOnClickListener(new WidgetClickHandler(this, 0));
        // headerInclude and footerInclude are included layouts, so each listener goes on that
        // include's rootLayout and the whole block responds to taps.
        binding.headerInclude.rootLayout.setOnClickListener(new WidgetClickHandler(this, 1));
        binding.footerInclude.rootLayout.setOnClickListener(new WidgetClickHandler(this, 2));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag is checked on each resume, so the banner follows the current ad state when the
        // user comes back from another screen.
        if (((AtomicBoolean) AdManager.getInstance().adsDisabled).get()) {
            binding.container.setVisibility(View.GONE);
        } else {
            binding.container.setVisibility(View.VISIBLE);
            AdManager.getInstance().showBanner(binding.container);
        }
    }
}
