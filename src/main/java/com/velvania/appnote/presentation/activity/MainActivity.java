/*
 * Runs the note list screen. Each resume reapplies the stored background theme, asks the
 * repository for notes and shows or hides the banner container according to the ad manager's
 * disabled flag. loadNotes shows the loading bar and passes a NoteListCallback to the repository.
 * showNotes takes a list and does three things: it puts the list into the adapter, it switches
 * between the empty-state layout and the list, and it picks a grid or linear layout from the
 * "V_TYPE" preference. onCreate must run before these methods, because it creates the repository,
 * preferences and adapters they use. onDestroy closes the repository.
 */
package com.velvania.appnote.presentation.activity;

import ads.AdManager;
import ads.PaidEventListener;

import app.listener2.EditorActionHandler;
import app.listener2.MainActionRunnable;
import app.listener2.MainClickListener;
import app.listener2.NoteListCallback;
import app.listener2.SearchTextWatcher;

import app.note.model.NoteBackground;

import app.notes.list.NoteListAdapter;

import app.ui.binding.EditorFragmentBinding;

import util.StatusBarUtil;

import base.BaseBindingActivity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.data.NoteRepository;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.wiring.SlideAnimationBuilder;


import app.ui2.NoteViewState;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.gson.Gson;
import com.velvania.appnote.App;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class MainActivity extends BaseBindingActivity<EditorFragmentBinding> {
    public static final int DEFAULT_INDEX;
    /**
     * Starts as an empty list created in onCreate.
     */
    public List items;
    /**
     * Adapter behind toolList; showNotes replaces its items wholesale and rebinds the whole list
     * with notifyDataSetChanged.
     */
    public NoteListAdapter noteAdapter;
    /**
     * Used as the adapter of colorList; its listener is attached at the end of onCreate.
     */
    public NoteViewState chipAdapter;
    /**
     * Created in onCreate with the io scheduler and closed and set to null in onDestroy, so it
     * exists only between those two calls.
     */
    public NoteRepository repository;
    /**
     * Last applied background; an unparsable stored value keeps it, a missing one replaces it with
     * the blank default.
     */
    public NoteBackground theme;
    /**
     * The private "SP_SETTING" file, read here for "V_TYPE" and "OBJ_OPTION_THEME".
     */
    public SharedPreferences prefs;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Does nothing once the activity is destroyed or finishing, so no request is started for a
     * screen that is going away.
     */
    public final void loadNotes() {
        if (!isDestroyed() && !isFinishing()) {
            binding.loadingBar.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);

            repository.getNotes(false, new NoteListCallback(this, 0));
        }
    }

    /**
     * The flag is read again on each call, and onResume calls this, so a change to it shows up on
     * the next resume. When ads are on, rootFrame is made visible before showBanner fills it.
     */
    public final void updateBanner() {
        if (((AtomicBoolean) AdManager.getInstance().adsDisabled).get()) {
            binding.rootFrame.setVisibility(View.GONE);
        } else {
            binding.rootFrame.setVisibility(View.VISIBLE);
            AdManager.getInstance().showBanner(this.binding.rootFrame);
        }
    }

    /**
     * duration is the slide-in length in milliseconds. An empty list shows toolbarLayout as the
     * empty state, hides toolList and animates toolbarLayout; a non-empty list does the reverse.
     */
    public final void showNotes(long duration, List notes) {
        NoteListAdapter adapter = this.noteAdapter;
        adapter.items = notes;
        adapter.notifyDataSetChanged();
        this.binding.loadingBar.setVisibility(View.GONE);
        this.binding.contentLayout.setVisibility(View.VISIBLE);
        this.binding.toolbarLayout.setVisibility(!notes.isEmpty() ? View.GONE : View.VISIBLE);
        this.binding.toolList.setVisibility(!notes.isEmpty() ? View.VISIBLE : View.GONE);
        // The layout manager is rebuilt on every call, so a changed preference applies on the next
        // load. A missing "V_TYPE" defaults to "V_GRID", giving a two-span vertical staggered grid
        // (orientation 1 is vertical); any other value, for example "V_LIST", gives a linear list.
        this.binding.toolList.setLayoutManager(this.prefs.getString("V_TYPE", "V_GRID").equals("V_GRID") ? (RecyclerView.LayoutManager) (new StaggeredGridLayoutManager(2, 1)) : (RecyclerView.LayoutManager) (new LinearLayoutManager((Context) this)));
        if (notes.isEmpty()) {
            YoYo.with(Techniques.SlideInLeft).duration(duration).playOn((View) this.binding.toolbarLayout);
        } else {
            YoYo.with(Techniques.SlideInLeft).duration(duration).playOn((View) this.binding.toolList);
        }

    }

    /**
     * Only indexes 1, 2 and 3 light up cardFilter, cardFlip or cardSticker; any other index, such
     * as 0, leaves all three in the inactive color.
     */
    public final void updateTabTint(int index) {
        int activeColor = this.getColor(2131099684);
        int inactiveColor = this.getColor(2131101545);
        this.binding.cardFilter.setBackgroundTintList(ColorStateList.valueOf(index == 1 ? activeColor : inactiveColor));
        this.binding.cardFlip.setBackgroundTintList(ColorStateList.valueOf(index == 2 ? activeColor : inactiveColor));
        this.binding.cardSticker.setBackgroundTintList(ColorStateList.valueOf(index == 3 ? activeColor : inactiveColor));
    }

    public final void applyTheme() {
        try {
            // A missing key passes null to Gson, which returns null, so theme is reset to the
            // default below even if one was applied earlier.
            this.theme = (NoteBackground) new Gson().fromJson(this.prefs.getString("OBJ_OPTION_THEME", (String) null), NoteBackground.class);
        } catch (Exception e) {
            // An unreadable stored theme leaves the current one in place
        }
        if (this.theme == null) {
            this.theme = new NoteBackground("bg_main/bg_blank.webp", "bg_blank.webp", false);
        }

        // override caps the decoded bitmap at 1080 by 1920 so a large asset is not loaded at full
        // size.
        Glide.with(this).load(this.theme.getBackgroundAssetUrl()).override(1080, 1920).into(this.binding.coverImage);
        // The status bar icon style is set to the inverse of isForegroundLight.
        StatusBarUtil.setLightBars(!this.theme.isForegroundLight(), this);
        // One text color tints the toolbar icons, the input and both labels, so they all contrast
        // the same way with the background.
        int textColor = this.theme.getTextColor();
        ImageView overlay = this.binding.saveButton;
        PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
        overlay.setColorFilter(textColor, mode);
        this.binding.closeButton.setColorFilter(textColor, mode);
        this.binding.shareButton.setColorFilter(textColor, mode);
        this.binding.moreButton.setColorFilter(textColor, mode);
        this.binding.titleInput.setBackgroundTintList(ColorStateList.valueOf(textColor));
        this.binding.titleInput.setHintTextColor(textColor);
        this.binding.titleInput.setTextColor(textColor);
        this.binding.titleText.setTextColor(textColor);
        this.binding.subtitleText.setTextColor(textColor);
    }

    /**
     * The four inset hooks differ only in padding versus margin and in the code passed: 2 for the
     * navigation-bar pair, 1 for the status-bar pair.
     */
    @Override
    public void applyInsetsNavigationBar(View v) {
        StatusBarUtil.applyPadding(v, 2);
    }

    @Override
    public void applyInsetsNavigationBar2(View v) {
        StatusBarUtil.applyMargin(v, 2);
    }

    @Override
    public void applyInsetsStatusBar(View v) {
        StatusBarUtil.applyPadding(v, 1);
    }

    @Override
    public void applyInsetsStatusBar2(View v) {
        StatusBarUtil.applyMargin(v, 1);
    }

    @Override
    public final Class getBindingClass() {
        return EditorFragmentBinding.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // binding is used right after this call, so it must already exist once super.onCreate
        // returns.
        super.onCreate(savedInstanceState);
        App.logEvent("main_activity");
        this.applyInsetsStatusBar(this.binding.appBar);
        // A color of 0 is fully transparent, so the background image shows behind the status bar.
        StatusBarUtil.setStatusBarColor(this, 0);
        this.repository = new NoteRepository();
        this.repository.setScheduler(Schedulers.io());
        this.prefs = this.getBaseContext().getSharedPreferences("SP_SETTING", Context.MODE_PRIVATE);
        this.chipAdapter = new NoteViewState();
        this.noteAdapter = new NoteListAdapter(2);
        this.items = new ArrayList();

        try {
            // The bottom bar shows only when the remote value is greater than 3. A remote value of
            // 4 shows it. A remote value of 3, or a missing key (getLong returns 0), hides it. An
            // exception is logged and leaves the bar as the layout set it.
            long versionCode = 3L;
            long remoteVersionCode = FirebaseRemoteConfig.getInstance().getLong("remote_version");
            if (versionCode < remoteVersionCode) {
                this.binding.bottomBar.setVisibility(View.VISIBLE);
            } else {
                this.binding.bottomBar.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.e("zxz", "checkUpdate: put dialog err " + e.getLocalizedMessage());
        }

        this.binding.getRoot().postDelayed(new MainActionRunnable(this, 0), 200L);
        this.binding.colorList.setAdapter(this.chipAdapter);
        this.binding.toolList.setAdapter(this.noteAdapter);
        // Every listener is the same class told apart by the integer, so changing what a view does
        // means changing its number here; the numbers do not follow view order.
        this.binding.saveButton.setOnClickListener(new MainClickListener(this, 1));
        this.binding.shareButton.setOnClickListener(new MainClickListener(this, 3));
        this.binding.titleInput.setOnEditorActionListener(new EditorActionHandler(this, 1));
        this.binding.titleInput.addTextChangedListener(new SearchTextWatcher());
        this.binding.moreButton.setOnClickListener(new MainClickListener(this, 4));
        this.binding.closeButton.setOnClickListener(new MainClickListener(this, 5));
        this.binding.undoButton.setOnClickListener(new MainClickListener(this, 6));
        this.binding.overlayLayout.setOnClickListener(new MainClickListener(this, 7));
        this.binding.cropImageView.setOnClickListener(new MainClickListener(this, 8));
        this.binding.cardFilter.setOnClickListener(new MainClickListener(this, 9));
        this.binding.cardBlur.setOnClickListener(new MainClickListener(this, 10));
        this.binding.cardCrop.setOnClickListener(new MainClickListener(this, 11));
        this.binding.cardFlip.setOnClickListener(new MainClickListener(this, 12));
        this.binding.cardRotate.setOnClickListener(new MainClickListener(this, 13));
        this.binding.cardSticker.setOnClickListener(new MainClickListener(this, 14));
        this.binding.cardSave.setOnClickListener(new MainClickListener(this, 15));
        this.binding.cardDraw.setOnClickListener(new MainClickListener(this, 16));
        this.binding.cardPreview.setOnClickListener(new MainClickListener(this, 17));
        this.binding.cardText.setOnClickListener(new MainClickListener(this, 0));
        // Both adapter hooks are set after the adapters are attached, before the first onResume
        // loads data.
        this.chipAdapter.listener = new PaidEventListener(this, 19);
        this.noteAdapter.owner = new SlideAnimationBuilder(this, 21);
        this.binding.previewCard.setOnClickListener(new MainClickListener(this, 2));
    }

    @Override
    public final void onDestroy() {
        // The repository is closed before super.onDestroy and set to null so the closed instance
        // is not reused.
        this.repository.close();
        this.repository = null;
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only this action reapplies the theme; any other intent is ignored, while onResume
        // reapplies the theme anyway.
        if ("ACTION_CHANGE_THEME".equals(intent.getAction())) {
            this.applyTheme();
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // The theme is applied first so the background is set before the list and banner are
        // refreshed; notes are reloaded from the repository on every resume.
        this.applyTheme();
        this.loadNotes();
        this.updateBanner();
    }
}
