/*
 * Edits one note, identified by the "ARGS_UUID" extra or by a new id from GuidSupplier when the
 * extra is absent. onCreate loads the record through an RxJava Single that runs on the io
 * scheduler and delivers to the main thread via a RecordObserver tagged "loadRecord". It then
 * wires the toolbar buttons, links the rich text editor with the EditorBottomSheet and the
 * keyboard insets callback, and styles the screen with applyTheme. saveNote either writes at once
 * through the same Single pattern, tagged "saveRecord", or, given a positive delay, schedules a
 * save on the activity handler that replaces any earlier waiting one. canFinish decides what back
 * does: it consumes the press while the keyboard is visible, saves before leaving, or hides the
 * sheet.
 */
package com.velvania.appnote.presentation.activity;

import app.note.model.NoteTheme;

import app.listener2.DelayedLoadRunnable;
import app.listener2.EditorChangeListener;
import app.listener2.FocusChangeHandler;
import app.listener2.KeyboardInsetsCallback;
import app.listener2.NoteActionClickListener;
import app.listener2.NoteResultCallback;
import app.listener2.NoteToolbarClickListener;
import app.listener2.ResultConsumer;

import app.offline.CacheOperation;
import app.offline.ContentStore;
import app.offline.ContentWriteTask;

import app.ui.binding.ToolbarEditorBinding;

import ads.AdManager;
import ads.FilterPredicate;

import ads2.RunnableTask;

import util.StatusBarUtil;

import base.BaseBindingActivity;

import callbacks.RecordObserver;

import app.notes.NoteUtils;

import clicks.ClickHelper;

import androidx.core.graphics.ColorUtils;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Scheduler;

import app.data.NoteRepository;


import app.ui.BaseActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import observers.SubscribeConsumer;

import operators.MapOperator;

import app.support.core.AdHolder;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.exceptions.Exceptions;

import util.CategoryPredicate;
import util.GuidSupplier;

import androidx.core.view.ViewCompat;

import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ixronia.rte.editor.RichTextEditor;
import com.velvania.appnote.presentation.common.editor.EditorBottomSheet;

import java.util.Objects;
import java.util.Optional;

import androidx.core.view.WindowCompat;

public class NoteActivity extends BaseBindingActivity<ToolbarEditorBinding> {
    public static int interstitialCount;

    /**
     * Non-null only while a delayed save is waiting; canFinish treats a waiting save as an unsaved
     * edit.
     */
    public DelayedLoadRunnable pendingSave;
    /**
     * Posted with pendingSave to fire up to 750 ms before it; the two are always set and cleared
     * together.
     */
    public RunnableTask pendingSaveTick;
    /**
     * Created in onCreate and set to null in onDestroy; saveNote returns early once it is null.
     */
    public NoteRepository repository;
    /** When set, back press saves even an empty or already stored note */
    public boolean allowEmptySave = false;

    /**
     * Handle back press event
     * @return true if handled, false otherwise
     */
    @Override
    public final boolean canFinish() {
        if (isKeyboardVisible()) {
            // The task is created once and reused; removing it before posting keeps at most one
            // copy queued however often back is pressed.
            BaseActivity controller = this;
            if (controller.pendingTask == null) {
                controller.pendingTask = new RunnableTask(controller, 5);
            }
            controller.handler.removeCallbacks(controller.pendingTask);
            controller.handler.postDelayed(controller.pendingTask, 0L);
            return true;
        }

        EditorBottomSheet bottomSheet = binding.bottomSheet;
        // When any sheet item matches the predicate, the press is consumed with no save and no
        // hide.
        if (!bottomSheet.items.stream().anyMatch(new FilterPredicate(15))) {
            if (!bottomSheet.isContentVisible()) {
                final String content = binding.bottomSheetContent.editor.getHtml();

                // Unless allowEmptySave is set, an empty note, or a stored one with no edit waiting
                // for its autosave, is not saved and back falls through to the default handling.
                if (!this.allowEmptySave) {
                    String uuid = binding.bottomSheetContent.editor.getUUID();
                    // The operators group as (no pending save and the uuid already stored) or
                    // empty content. For example, a stored note with a pending autosave and text
                    // "a" goes on to save.
                    if (pendingSave == null && ((SharedPreferences) AdHolder.getApplicationInstance().secondary).contains(uuid) || TextUtils.isEmpty(content)) {
                        return false;
                    }
                }

                // Saves at once with the date updated; the press is consumed here, and what
                // follows the write is up to the callback.
                saveNote(content, true, 0L, new NoteResultCallback(this, 1));
                return true;
            }
            // With the sheet content visible, back only hides the sheet and the activity stays.
            bottomSheet.hide();
        }
        return true;
    }

    public final void applyTheme(String themeStore) {
        NoteTheme theme = null;
        try {
            Gson gson = new Gson();
            // The theme is JSON stored as "theme" metadata on the store keyed by themeStore, which
            // onCreate passes as the note uuid. Missing metadata makes Gson return null, and a
            // parse error is caught; both fall through to the default below.
            theme = (NoteTheme) gson.fromJson((String) NoteRepository.storeFor(themeStore).getMetadataAs(String.class, "theme"), NoteTheme.class);
        } catch (Exception e) {
            // An unreadable stored theme falls back to the default one
        }

        if (theme == null) {
            theme = new NoteTheme(-1, -22999, "bg_note/bg_note_orange.webp", -13682095);
        }

        int iconColor = theme.getToolbarColor();
        int textColor = theme.getTextColor();
        int fontColor = theme.getCardColor();
        // Dark text, meaning luminance below 0.5, turns light bars on. For example, opaque black
        // has luminance 0 and gives true, while white has 1 and gives false.
        StatusBarUtil.setLightBars(ColorUtils.calculateLuminance(textColor) < 0.5, this);

        // With a texture, navIcon gets the texture's flat color and the editor draws the texture.
        // Otherwise Glide loads the asset into navIcon, and the editor background is cleared so a
        // texture from an earlier theme does not stay.
        if (theme.getBgTexture() != null) {
            this.binding.navIcon.setImageDrawable(new ColorDrawable(theme.getBgTextureColor()));
            this.binding.bottomSheetContent.editor.setBackground(theme.getBgTexture());
        } else {
            Glide.with(this).load(theme.getBgAssetUrl()).into(this.binding.navIcon);
            this.binding.bottomSheetContent.editor.setBackground((Drawable) null);
        }

        // The toolbar color fills the app bar, the card color becomes the editor font color, and
        // the text color tints the navigation icon and every format button.
        this.binding.appBar.setBackgroundColor(iconColor);
        this.binding.bottomSheetContent.editor.setEditorFontColor(fontColor);
        this.binding.toolbar.setNavigationIconTint(textColor);
        this.binding.linkButton.setTextColor(textColor);
        ColorStateList colorStateList = ColorStateList.valueOf(textColor);
        this.binding.linkButton.setIconTint(colorStateList);
        this.binding.imageButton.setImageTintList(colorStateList);
        this.binding.underlineButton.setImageTintList(colorStateList);
        this.binding.boldButton.setImageTintList(colorStateList);
        this.binding.strikeButton.setImageTintList(colorStateList);
        this.binding.italicButton.setImageTintList(colorStateList);
    }

    public final void saveNote(String content, boolean updateDatetime, long delay, final NoteResultCallback callback) {
        // After onDestroy, or while the activity is closing, nothing is saved and the callback is
        // never called.
        if (repository == null || isDestroyed() || isFinishing()) {
            return;
        }

        // Hủy mọi yêu cầu lưu trước đó
        if (pendingSave != null) {
            handler.removeCallbacks(pendingSave);
            handler.removeCallbacks(pendingSaveTick);
            pendingSave = null;
            pendingSaveTick = null;
        }

        // With delay 2000 the tick fires at 1250 ms and the save at 2000 ms; with delay 500 the
        // tick is clamped to 0 and runs at once. The subtitle stays hidden while the save waits.
        if (delay > 0) {
            binding.bottomSheetContent.subtitleText.setVisibility(View.GONE);

            pendingSave = new DelayedLoadRunnable(this, content, updateDatetime, callback);
            pendingSaveTick = new RunnableTask(this, 11);

            handler.postDelayed(pendingSave, delay);
            handler.postDelayed(pendingSaveTick, Math.max(0L, delay - 750L));
        } else {
            binding.bottomSheetContent.subtitleText.setVisibility(View.VISIBLE);

            // The uuid is read from the editor at write time, so the write goes to the note
            // currently loaded.
            String uuid = binding.bottomSheetContent.editor.getUUID();
            ResultConsumer consumer = new ResultConsumer(this, 0, callback);
            ContentStore store = NoteRepository.storeFor(uuid);
            ContentWriteTask writeTask = new ContentWriteTask(store, updateDatetime, content);
            // The write runs on the io scheduler, and SubscribeConsumer hands the result to the
            // observer on the main thread, where ResultConsumer passes it on to the callback.
            Single single = new MapOperator(writeTask, 2).subscribeOn(Schedulers.io());
            Scheduler mainScheduler = AndroidSchedulers.mainThread();
            RecordObserver observer = new RecordObserver(repository, consumer, "saveRecord", null);
            Objects.requireNonNull(observer, "observer is null");
            // A NullPointerException from subscribe is rethrown as is, a fatal error is rethrown
            // by throwIfFatal, and any other throwable is wrapped as the cause of a new
            // NullPointerException.
            try {
                single.subscribe(new SubscribeConsumer(observer, mainScheduler));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                NullPointerException failure = new NullPointerException("subscribeActual failed");
                failure.initCause(e);
                throw failure;
            }
        }
    }

    /**
     * Same inset mapping as the list screen: 2 for the navigation bar, 1 for the status bar.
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
        return ToolbarEditorBinding.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content draws behind the system bars; insets are then applied by hand to the app bar
        // and, through KeyboardInsetsCallback, to the sheet.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        applyInsetsStatusBar(binding.appBar);

        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);

        int color = Color.parseColor("#FFFFFF");

        Window window = getWindow();
        // The navigation bar color only takes effect once translucency is cleared and the window
        // draws its own bar backgrounds.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(color);

        // This light-bar setting holds only until applyTheme at the end of onCreate sets it from
        // the theme.
        StatusBarUtil.setLightBars(true, this);

        StatusBarUtil.applyWindowStyle(this);

        // orElseGet calls the supplier only when the extra is missing, so an existing uuid never
        // causes a new id to be made.
        String noteUUID = (String) Optional.ofNullable(getIntent().getStringExtra("ARGS_UUID"))
                .orElseGet(new GuidSupplier(1));

        repository = new NoteRepository();
        repository.setScheduler(Schedulers.io());

        // Loads the record with the same scheduler and error handling as saveNote;
        // NoteResultCallback in mode 0 receives it.
        NoteResultCallback loadCallback = new NoteResultCallback(this, 0);
        ContentStore store = NoteRepository.storeFor(noteUUID);
        CacheOperation loadOperation = new CacheOperation(store, 1);
        Single single = new MapOperator(loadOperation, 2).subscribeOn(Schedulers.io());
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        RecordObserver observer = new RecordObserver(repository, loadCallback, "loadRecord", null);
        Objects.requireNonNull(observer, "observer is null");
        try {
            single.subscribe(new SubscribeConsumer(observer, mainScheduler));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            NullPointerException failure = new NullPointerException("subscribeActual failed");
            failure.initCause(e);
            throw failure;
        }

        binding.toolbar.setNavigationOnClickListener(new NoteToolbarClickListener(this, 0));
        // The title is read on the main thread straight from the store; a null title leaves the
        // button text empty.
        String title = (String) NoteRepository.storeFor(noteUUID).getMetadataAs(String.class, "title");
        binding.linkButton.setText(title);
        binding.linkButton.setOnClickListener(new NoteActionClickListener(this, noteUUID, 3));
        ClickHelper.setOnClick(binding.strikeButton, new NoteActionClickListener(this, noteUUID, 1));
        ClickHelper.setOnClick(binding.italicButton, new NoteActionClickListener(this, noteUUID, 2));
        TextView categoryText = binding.bottomSheetContent.titleText;
        String category = (String) NoteRepository.storeFor(noteUUID).getMetadataAs(String.class, "category");
        // A null category shows "All notes", and so does a category that matches none of the known
        // ones; otherwise the first match is shown.
        categoryText.setText(category != null
                ? (String) NoteUtils.getCategories().stream().filter(new CategoryPredicate(category, 2)).findFirst().orElse("All notes")
                : "All notes");
        binding.bottomSheetContent.rootLayout.setOnClickListener(new NoteActionClickListener(this, noteUUID, 0));
        binding.imageButton.setOnClickListener(new NoteToolbarClickListener(this, 1));
        binding.underlineButton.setOnClickListener(new NoteToolbarClickListener(this, 2));
        binding.boldButton.setOnClickListener(new NoteToolbarClickListener(this, 3));
        // saveNote and canFinish read the uuid back from the editor, so it is set before any
        // listener that could trigger a save.
        binding.bottomSheetContent.editor.setUUID(noteUUID);
        binding.bottomSheetContent.editor.setPadding(16, 48, 16, 16);
        binding.bottomSheetContent.editor.setEditorFontSize(14);
        // Transparent for now; applyTheme later sets the texture or clears the background.
        binding.bottomSheetContent.editor.setBackgroundColor(0);
        binding.bottomSheetContent.editor.setPlaceholder("Enter text here...");
        RichTextEditor editor = binding.bottomSheetContent.editor;
        EditorChangeListener changeListener = new EditorChangeListener(this);
        // The change listener goes in the primary list, while the sheet below registers itself in
        // the secondary list.
        editor.primaryListeners.add(changeListener);
        binding.bottomSheetContent.editor.setOnFocusChangeListener(new FocusChangeHandler(this, 0));
        EditorBottomSheet bottomSheet = binding.bottomSheet;
        // One callback serves as the insets animation callback, the apply-insets listener and the
        // sheet's controller; its contentVisible starts from the sheet's current state.
        KeyboardInsetsCallback insetsCallback = new KeyboardInsetsCallback(this, bottomSheet);
        ViewCompat.setWindowInsetsAnimationCallback(bottomSheet, insetsCallback);
        ViewCompat.setOnApplyWindowInsetsListener(binding.bottomSheet, insetsCallback);
        EditorBottomSheet sheet = binding.bottomSheet;
        RichTextEditor sheetEditor = binding.bottomSheetContent.editor;
        sheet.activity = this;
        sheet.editor = sheetEditor;
        sheetEditor.secondaryListeners.add(sheet);
        sheet.sheetController = insetsCallback;
        insetsCallback.contentVisible = sheet.isContentVisible();
        // Applied last, after every themed view has been configured.
        applyTheme(noteUUID);
        // An interstitial is requested every time this screen is created.
        AdManager.getInstance().showAd("id_interstitial", getApplicationContext(), null, null);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; repository is then closed and set to null, which makes any
        // later saveNote call return early.
        binding.bottomSheetContent.editor.destroy();
        this.repository.close();
        this.repository = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The banner goes into the sheet's own container and is requested again on every resume.
        AdManager.getInstance().showBanner(this.binding.bottomSheet.getBannerContainer());
    }
}
