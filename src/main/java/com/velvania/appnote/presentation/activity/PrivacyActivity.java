/*
 * Shows the bundled privacy policy page in a full-screen WebView. It logs one analytics event when
 * the screen opens and another when back closes it, and the close icon hands its taps to a
 * MultiClickListener.
 */
package com.velvania.appnote.presentation.activity;

import app.listener2.MultiClickListener;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.velvania.appnote.App;
import com.velvania.appnote.R;

import androidx.appcompat.app.AppCompatActivity;

public class PrivacyActivity extends AppCompatActivity {
    @Override
    public final void onBackPressed() {
        // No result is set, so a caller that started this screen for a result receives
        // RESULT_CANCELED.
        App.logEvent("close_privacy_activity");
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.logEvent("privacy_activity");

        setContentView(R.layout.activity_privacy);
        // LAYOUT_FULLSCREEN together with the transparent status bar set next lets the page draw
        // behind the status bar, and LIGHT_STATUS_BAR keeps the bar's icons dark.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        ImageView closeView = findViewById(R.id.closeView);
        WebView webView = findViewById(R.id.card_webview);

        webView.getSettings().setJavaScriptEnabled(true);

        webView.loadUrl("file:///android_asset/privacy.html");

        //Sự kiện
        closeView.setOnClickListener(new MultiClickListener(this, 1));
    }
}
