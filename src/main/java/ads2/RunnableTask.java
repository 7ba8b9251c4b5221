/*
 * Folds many small jobs into one Runnable class. The constructor stores a target object and an int
 * type, and run casts the target to the class that type expects and performs that job. The jobs
 * reach ad units, activities, view holders, dialogs, process lifecycle dispatch, emoji font
 * loading, preference saving and stream closing. Any type without its own case closes the target
 * as an InputStream. A mismatched pair of type and target fails with ClassCastException at run
 * time. BaseAd creates type 0 as its timeout task.
 */
package ads2;

import app.serialization.LockHolder;

import app.ui.binding.TextEntryBinding;
import app.ui.binding.EditTextBinding;
import app.ui.binding.ToolbarEditorBinding;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.internal.play_billing.u0_2;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.velvania.appnote.presentation.activity.CategoryActivity;
import com.velvania.appnote.presentation.activity.LockActivity;
import com.velvania.appnote.presentation.activity.MainActivity;
import com.velvania.appnote.presentation.activity.NoteActivity;
import com.velvania.appnote.presentation.activity.PremiumActivity;
import com.velvania.appnote.presentation.activity.SplashActivity;

import app.ui.BaseActivity;
import app.notes.NoteUtils;
import app.notes.list.NoteViewHolder;
import app.mediapicker.databinding.MediaThumbnailBinding;
import app.picker.BitmapSink;
import app.picker.CallbackDispatcher;
import app.picker.ImageLoader;
import app.cloud.ui.SignInFragment;
import app.cloud.ui.CloudHomeFragment;
import app.dialog.LayoutSheet;
import app.dialog.SheetDialog;
import app.core.DelegatingHandler;

import app.ads.AdLoadState;
import views.ViewHolder;
import callbacks.CallbackHolder;
import app.reflect.Preconditions;
import prefs.PrefsState;
import recreation.RecreateHelper;
import recreation.CallbackForwarder;
import runnables.ReadyRunnable;
import tasks.Starter;
import app.dispatch2.MultiTypeHolder;
import menus.OptionsMenuOwner;
import menus.RunnableHolder;
import menus.MenuDelegate;
import queues.QueueHolder;
import app.queue.TaskQueue;
import fontcallbacks.FontLoader;
import fontcontract.FontResult;
import tracing.TraceTags;
import typefaces.TypefaceProvider;
import buffers.BufferReader;
import metadata.MetadataParser;
import common.EmojiMetadataRepo;
import common.IntentHolder;
import fontcallbacks.FontCallback;
import typefaceconfig.TypefaceConfig;
import streams.StreamUtils;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;

/**
 * Runs one of several small tasks on {@code target}, chosen by {@code type}.
 */
public final class RunnableTask implements Runnable {
    /**
     * Selects the switch case in run; it is fixed at construction.
     */
    public final int type;
    /**
     * Cast in run to whatever class the chosen case needs.
     */
    public final Object target;

    @Override
    public final void run() {
        int i2 = this.type;
        Object obj = this.target;
        int i3 = 1;
        switch (i2) {
            // Ends the app-open window started by BaseAd.resetTimeout, so isLoadedAndFresh can
            // report true again.
            case 0:
                ((BaseAd) obj).paused = true;
                return;
            case 1:
                CallbackHolder callback = (CallbackHolder) obj;
                // Throws if callback is null, naming the parameter in the message.
                Preconditions.checkNotNull(callback, "$callback");
                callback.dispatch();
                return;
            case 2:
                AdLoadState adLoadState = (AdLoadState) obj;
                // Acts only once: destroyed is set before teardown, so a second run of the same
                // task does nothing.
                if (!adLoadState.destroyed) {
                    long j = adLoadState.lastLoadTime;
                    long j2 = adLoadState.timeoutMillis;
                    Handler handler = adLoadState.handler;
                    Runnable adLoadRunnable = adLoadState.pendingRunnable;
                    adLoadState.destroyed = true;
                    if (handler != null) {
                        handler.removeCallbacksAndMessages(null);
                        adLoadState.handler = null;
                    }
                    adLoadState.activity = null;
                    adLoadState.primaryAdUnitId = null;
                    adLoadState.secondaryAdUnitId = null;
                    adLoadState.pendingRunnable = null;
                    // The delay is the unexpired part of timeoutMillis since lastLoadTime, but
                    // never less than intervalMillis. Example: timeout 30000, 10000 ms elapsed and
                    // interval 5000 gives max(5000, 20000) = 20000 ms.
                    long currentTimeMillis = System.currentTimeMillis() - j;
                    if (currentTimeMillis < j2) {
                        j = j2 - currentTimeMillis;
                    } else {
                        j = 0;
                    }
                    // The handler and runnable were copied into locals before their fields were
                    // nulled, so this post still uses them.
                    handler.postDelayed(adLoadRunnable, Math.max(adLoadState.intervalMillis, j));
                    return;
                }
                return;
            case 3:
                ((ViewHolder) ((DelegatingHandler) obj).delegate).controller.close();
                return;
            case 4:
                Activity activity = (Activity) obj;
                // Activities that are already finishing are left alone.
                if (!activity.isFinishing()) {
                    int i4 = Build.VERSION.SDK_INT;
                    // From API 28, recreate is called directly; below that, RecreateHelper's
                    // reflected members decide the path.
                    if (i4 >= 28) {
                        Class cls = RecreateHelper.hostClass;
                        activity.recreate();
                    } else {
                        Class cls2 = RecreateHelper.hostClass;
                        // i3 becomes 1 only on API 26 and 27. There the reflected method is also
                        // required; without it, control falls through to a plain recreate.
                        if (i4 != 26 && i4 != 27) {
                            i3 = 0;
                        }
                        Method method = RecreateHelper.setMethod;
                        if (i3 == 0 || method != null) {
                            // If both reflected fields are missing, or the token or state read
                            // from the activity is null, a plain recreate is used.
                            if (RecreateHelper.configField == null && RecreateHelper.altField == null) {
                                activity.recreate();
                                return;
                            }
                            try {
                                Object obj2 = RecreateHelper.tokenField.get(activity);
                                if (obj2 == null) {
                                    activity.recreate();
                                    return;
                                }
                                Object obj3 = RecreateHelper.stateField.get(activity);
                                if (obj3 == null) {
                                    activity.recreate();
                                    return;
                                }
                                Application application = activity.getApplication();
                                CallbackForwarder callbackForwarder = new CallbackForwarder(activity);
                                // Registers a CallbackForwarder for this activity and posts its
                                // ReadyRunnable before the relaunch. The finally block posts a
                                // follow-up with the same forwarder whether the relaunch returns
                                // or throws.
                                application.registerActivityLifecycleCallbacks(callbackForwarder);
                                Handler handler2 = RecreateHelper.mainHandler;
                                handler2.post(new ReadyRunnable(callbackForwarder, 7, obj2));
                                try {
                                    if (i4 != 26 && i4 != 27) {
                                        activity.recreate();
                                        return;
                                    }
                                    // On API 26 and 27, the reflected method is invoked on the
                                    // state object with the token and fixed arguments instead of
                                    // calling recreate.
                                    method.invoke(obj3, obj2, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                    return;
                                } finally {
                                    handler2.post(new u0_2(application, 10, callbackForwarder));
                                }
                            } catch (Throwable unused) {
                                activity.recreate();
                                return;
                            }
                        }
                        activity.recreate();
                        return;
                    }
                    return;
                }
                return;
            case 5:
                BaseActivity baseActivity = (BaseActivity) obj;
                // Does nothing unless the keyboard is showing. Focus falls back to
                // getKeyboardFocusView when the window has none, and a missing InputMethodManager
                // is ignored.
                if (baseActivity.isKeyboardVisible()) {
                    View currentFocus = baseActivity.getWindow().getCurrentFocus();
                    if (currentFocus == null) {
                        currentFocus = baseActivity.getKeyboardFocusView();
                    }
                    InputMethodManager inputMethodManager = (InputMethodManager) baseActivity.getSystemService("input_method");
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                        return;
                    }
                    return;
                }
                return;
            case 6:
                ((Starter) obj).start();
                return;
            case 7:
                NoteViewHolder noteViewHolder = (NoteViewHolder) obj;
                // Clears the tagged runnable on the icon view, then makes the view visible (0 is
                // View.VISIBLE).
                NoteViewHolder.setTaggedRunnable(((MediaThumbnailBinding) noteViewHolder.binding).iconView, null);
                ((MediaThumbnailBinding) noteViewHolder.binding).iconView.setVisibility(0);
                return;
            case 8:
                CategoryActivity categoryActivity = (CategoryActivity) obj;
                categoryActivity.getClass();
                NoteUtils.hideKeyboard(categoryActivity);
                return;
            case 9:
                ((LockActivity) ((LockHolder) obj).target).pinEnabled = true;
                return;
            case 10:
                ((LockActivity) ((MultiTypeHolder) obj).target).fingerprintEnabled = false;
                return;
            case 11:
                int i6 = NoteActivity.interstitialCount;
                ((ToolbarEditorBinding) ((NoteActivity) obj).binding).bottomSheetContent.subtitleText.setVisibility(0);
                return;
            case 12:
                PremiumActivity premiumActivity = (PremiumActivity) obj;
                // pendingPlan advances the pager one page per run and wraps from 4 to 0. Example:
                // a value of 3 shows page 3 and becomes 4, so the next run resets it to 0 and
                // shows page 0. The true argument animates the change.
                if (premiumActivity.pendingPlan == 4) {
                    premiumActivity.pendingPlan = 0;
                }
                ViewPager viewPager = premiumActivity.binding.pager;
                int i7 = premiumActivity.pendingPlan;
                premiumActivity.pendingPlan = i7 + 1;
                viewPager.setCurrentItem(i7, true);
                return;
            case 13:
                SplashActivity splashActivity = (SplashActivity) obj;
                splashActivity.getClass();
                // Opens MainActivity and finishes the splash so that back does not return to it.
                splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
                splashActivity.finish();
                return;
            case 14:
                ((CarouselLayoutManager) obj).requestLayout();
                return;
            case 15:
                ImageLoader imageLoader = (ImageLoader) obj;
                String str = imageLoader.cacheKey;
                if (str != null) {
                    // Releases the cached entry before dropping its key, then hands the target
                    // sink a null bitmap.
                    ImageLoader.release(str);
                    imageLoader.cacheKey = null;
                }
                imageLoader.getClass();
                BitmapSink bitmapSink = imageLoader.target;
                if (bitmapSink != null) {
                    bitmapSink.onBitmapLoaded(null);
                    return;
                }
                return;
            case 16:
                SignInFragment cloudHolder = (SignInFragment) obj;
                cloudHolder.getClass();
                // Hides the progress indicator before refreshing the fragment's session.
                app.util.Preconditions.hideProgress();
                cloudHolder.refreshSession();
                return;
            case 17:
                ((CloudHomeFragment) obj).loadNotes();
                return;
            case 18:
                ProcessLifecycleOwner processOwner = (ProcessLifecycleOwner) obj;
                Preconditions.checkNotNull(processOwner, "this$0");
                // Sends ON_PAUSE only when no activity is resumed, and ON_STOP only when none is
                // started and a pause has already been sent, so stop is never dispatched before
                // pause.
                int i9 = processOwner.resumedCounter;
                androidx.lifecycle.LifecycleRegistry registry = processOwner.registry;
                if (i9 == 0) {
                    processOwner.pauseSent = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (processOwner.startedCounter == 0 && processOwner.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    processOwner.stopSent = true;
                    return;
                }
                return;
            case 19:
                ((TextEntryBinding) ((LayoutSheet) obj).binding).inputText.requestFocus();
                return;
            case 20:
                SheetDialog sheetDialog = (SheetDialog) obj;
                String str2 = sheetDialog.query;
                if (str2 != null) {
                    ((EditTextBinding) sheetDialog.binding).inputField.setText(str2);
                    ((EditTextBinding) sheetDialog.binding).inputField.requestFocus();
                    ((EditTextBinding) sheetDialog.binding).inputField.setSelection(sheetDialog.query.length());
                    return;
                }
                return;
            case 21:
                ((com.google.android.material.timepicker.e_2) obj).m();
                return;
            case 22:
                ((OptionsMenuOwner) obj).invalidateOptionsMenu();
                return;
            case 23:
                RunnableHolder runnableHolder = (RunnableHolder) obj;
                Runnable runnable = runnableHolder.runnable;
                if (runnable != null) {
                    // Runs the held runnable once and clears it afterwards, so later runs do
                    // nothing until a new one is set.
                    runnable.run();
                    runnableHolder.runnable = null;
                    return;
                }
                return;
            case 24:
                MenuDelegate.refresh((MenuDelegate) obj);
                return;
            case 25:
                QueueHolder queueHolder = (QueueHolder) obj;
                queueHolder.getClass();
                ((TaskQueue) queueHolder.queue).post(new CallbackDispatcher(queueHolder, 9));
                return;
            case 26:
                FontLoader fontLoader = (FontLoader) obj;
                Object obj4 = fontLoader.lock;
                synchronized (obj4) {
                    // Without a callback there is nobody to notify, so no fonts are fetched.
                    if (fontLoader.callback == null) {
                        return;
                    }
                }
                try {
                    FontResult fetchFonts = fontLoader.fetchFonts();
                    int i10 = fetchFonts.resultCode;
                    if (i10 == 2) {
                        synchronized (fontLoader.lock) {
                        }
                    }
                    // Any result code other than 0 throws, and the outer catch turns that into
                    // onFailed followed by finish.
                    if (i10 != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + i10 + ")");
                    }
                    EmojiMetadataRepo emojiMetadataRepo;
                    try {
                        int i11 = TraceTags.tag;
                        // Each beginSection is paired with one endSection on every path: the inner
                        // catch ends the metadata section and the outer catch ends the typeface
                        // section, each before rethrowing.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        TypefaceConfig typefaceConfig = fontLoader.config;
                        Context context = fontLoader.context;
                        typefaceConfig.getClass();
                        FontResult[] fontResults = {fetchFonts};
                        Typeface createTypeface = TypefaceProvider.impl.createFromFonts(context, fontResults, 0);
                        MappedByteBuffer mapFile = BufferReader.mapFile(fontLoader.context, fetchFonts.fileId);
                        // A missing mapped file or typeface counts as a failure and is reported
                        // the same way as a fetch error.
                        if (mapFile == null || createTypeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            emojiMetadataRepo = new EmojiMetadataRepo(createTypeface, MetadataParser.parse(mapFile));
                        } catch (Throwable th) {
                            int i13 = TraceTags.tag;
                            Trace.endSection();
                            throw th;
                        }
                        Trace.endSection();
                    } catch (Throwable th1) {
                        int i12 = TraceTags.tag;
                        Trace.endSection();
                        throw th1;
                    }
                    Trace.endSection();
                    // The callback is read and invoked under the lock, so a callback cleared
                    // concurrently is not called. finish runs after success and failure alike.
                    synchronized (fontLoader.lock) {
                        FontCallback fontCallback = fontLoader.callback;
                        if (fontCallback != null) {
                            fontCallback.onLoaded(emojiMetadataRepo);
                        }
                    }
                    fontLoader.finish();
                } catch (Throwable th2) {
                    synchronized (fontLoader.lock) {
                        FontCallback fontCallback2 = fontLoader.callback;
                        if (fontCallback2 != null) {
                            fontCallback2.onFailed(th2);
                        }
                    }
                    fontLoader.finish();
                }
                return;
            case 27:
                savePrefs();
                return;
            case 28:
                IntentHolder intentHolder = (IntentHolder) obj;
                // Logs that the intent took too long to process, then completes the holder's
                // completer with null.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + intentHolder.intent.getAction() + " finishing.");
                intentHolder.completer.complete(null);
                return;
            default:
                // Any type not matched above closes the target as an InputStream, quietly.
                StreamUtils.closeQuietly((InputStream) obj);
                return;
        }
    }

    /**
     * Takes the target first, then the type.
     */
    public RunnableTask(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Joins the queued items into one string with the separator after every item, the last
     * included; for example, items a and b with separator "," are stored as "a,b,". The deque's
     * monitor is held for the whole join and the synchronous commit.
     */
    private final void savePrefs() {
        PrefsState prefsState = (PrefsState) this.target;
        synchronized ((ArrayDeque) prefsState.items) {
            SharedPreferences.Editor editor = ((SharedPreferences) prefsState.prefs).edit();
            String key = (String) prefsState.key;
            StringBuilder builder = new StringBuilder();
            for (String s : (ArrayDeque<String>) prefsState.items) {
                builder.append(s);
                builder.append((String) prefsState.separator);
            }
            editor.putString(key, builder.toString()).commit();
        }
    }
}
