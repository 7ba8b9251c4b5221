/*
 * Adapter that implements many callback, loader and factory interfaces. The final kind picks the
 * branch in the constructor and in the methods that switch on it. Most other methods cast delegate
 * to the type they need and forward the work. Constructors either take delegate directly, build it
 * from kind alone, or build a content builder from a ClipData that build2, setExtras, setUri and
 * setFlags then edit; getInstance lazily creates one shared kind-0 handler. The session methods
 * share state through the session manager's preferences: checkForegroundSession and
 * endSessionIfExpired raise the start-new-session flag, and startSession clears it after logging.
 * A delegate of any other type makes the cast fail with ClassCastException.
 */
package app.core;

import http.Checks;

import billing.ConnectionListener;
import billing.SetupResult;

import recycler.DefaultAnimator;
import recycler.InfoProcessCallback;
import recycler.ItemLayoutParams;
import recycler.ItemPosition;
import recycler.SelectableItem;

import support.InstanceSupplier;
import app.settings.SettingsSource;

import pool.PooledEntry;

import database.DatabaseHolder;
import database.QueryFunction;

import rest.CallWrapper;
import rest.HttpResponse;
import rest.PendingCall;
import rest.ResponseCallback;

import encoding.EncodeOptions;

import analytics.ConsentState;
import analytics.ConsentStates;
import analytics.MeasurementHost;
import analytics.SessionManager;
import analytics.SessionPreferences;

import crash.CrashHandler;
import crash.TaskWaiter;

import loader.DataLoader;
import loader.LoaderFactory;
import loader.SourceFactory;

import tasks.PendingTask;

import viewcompat.ContentBuilder;
import viewcompat.ViewCompatHelper;

import layout.BoundsCallback;

import app.reflect.Preconditions;

import webkit.ProviderFactoryAdapter;

import io.reactivex.rxjava3.core.SingleObserver;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.play_billing.q0_2;
import com.ixronia.rte.toolbar.record.recorder.RecordService;
import com.velvania.appnote.presentation.activity.CalendarActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.TimeoutException;
import java.util.stream.Collectors;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

// Multi-purpose callback: kind selects the behaviour, delegate holds the wrapped object.
public final class DelegatingHandler implements activity.ResultCallback, InfoProcessCallback, InstanceSupplier, ConnectionListener, QueryFunction, ResponseCallback, CallWrapper, reactive.StreamObserver, LoaderFactory, encoding.StreamEncoder, tasks.TaskContinuation, ContentBuilder, BoundsCallback, SingleObserver, provider.ValueProvider, ProviderFactoryAdapter {

    /**
     * Shared handler created by getInstance; volatile so a thread that reads it as non-null also
     * sees it fully constructed under double-checked locking.
     */
    public static volatile DelegatingHandler instance;
    /**
     * Selector read by onSubscribe, onError, buildLoader, createDelegate and the int constructor;
     * fixed once constructed.
     */
    public final int kind;
    /**
     * Wrapped object that each method casts to its own expected type; it stays null when built by
     * the int-and-boolean constructor.
     */
    public Object delegate;

    /**
     * Sets only kind, so delegate must be assigned before any forwarding method runs.
     */
    public DelegatingHandler(int kind, boolean unused) {
        this.kind = kind;
    }

    public static DelegatingHandler fromString(String frameTypeString) {
        // Only a non-empty string of exactly one character is mapped through its first char; null,
        // empty or longer input falls back to UNINITIALIZED, e.g. "ab" gives UNINITIALIZED.
        ConsentState frameType = !TextUtils.isEmpty(frameTypeString) && frameTypeString.length() <= 1
                ? ConsentStates.fromCode(frameTypeString.charAt(0))
                : ConsentState.UNINITIALIZED;
        // Resolves to the (Object, int) constructor, so the consent state becomes delegate and
        // kind is 13.
        return new DelegatingHandler(frameType, 13);
    }

    public static DelegatingHandler getInstance() {
        if (instance == null) {
            synchronized (DelegatingHandler.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating a handler.
                if (instance == null) {
                    // Kind 0 with no delegate.
                    instance = new DelegatingHandler(0, false);
                }
            }
        }
        return instance;
    }

    @Override
    public void onFailure(rest.ApiCall call, Throwable exception) {
        Preconditions.checkNotNullParameter(call, "call");
        // The throwable is wrapped so the continuation resumes with a failure result instead of a
        // value.
        outcome.Failure failure = new outcome.Failure(exception);
        ((coroutines.CallContinuation) delegate).resumeWith(failure);
    }

    public void animateAppearance(SelectableItem holder, ItemPosition preInfo, ItemPosition postInfo) {
        recycler.RecyclerHost recyclerView = (recycler.RecyclerHost) delegate;
        recyclerView.getClass();
        // Keeps the holder from being recycled while its animation is pending.
        holder.setIsRecyclable(false);
        DefaultAnimator animatorController = (DefaultAnimator) recyclerView.l0;
        boolean needsAnimation;
        decide: {
            // A move is animated only when pre-layout info exists and the left or top changed;
            // e.g. left 10 to 30 with equal top calls animateMove(holder, 10, top, 30, top).
            if (preInfo != null) {
                animatorController.getClass();
                int left = preInfo.left;
                int right = postInfo.left;
                if (left != right || preInfo.top != postInfo.top) {
                    needsAnimation = animatorController.animateMove(holder, left, preInfo.top, right, postInfo.top);
                    break decide;
                }
            }
            // Otherwise the item is handled as an addition: earlier animation is reset, the view
            // starts fully transparent and is queued in pendingAdditions, which always asks for a
            // run.
            animatorController.resetAnimation(holder);
            holder.itemView.setAlpha(0.0F);
            animatorController.pendingAdditions.add(holder);
            needsAnimation = true;
        }
        if (needsAnimation) {
            // Called only when the animator reported work, from either branch.
            recyclerView.U();
        }
    }

    public void animatePersistence(SelectableItem holder, ItemPosition preInfo, ItemPosition postInfo) {
        recycler.RecyclerHost recyclerView = (recycler.RecyclerHost) delegate;
        recyclerView.b_2.m(holder);
        recyclerView.f(holder);
        holder.setIsRecyclable(false);
        DefaultAnimator animatorController = (DefaultAnimator) recyclerView.l0;
        animatorController.getClass();
        int oldLeft = preInfo.left;
        int oldTop = preInfo.top;
        View holderView = holder.itemView;
        // Without post-layout info the view's current left and top serve as the destination.
        int newLeft = postInfo == null ? holderView.getLeft() : postInfo.left;
        int newTop = postInfo == null ? holderView.getTop() : postInfo.top;

        boolean needsAnimation;
        // A removed holder, or one that did not move, is reset and queued as a pending removal
        // instead of moved.
        if (!holder.isRemoved() && (oldLeft != newLeft || oldTop != newTop)) {
            // Lays the view out at the destination with width and height unchanged before the move
            // is animated, e.g. old (0, 0), new (0, 120) with height 50 lays it out from top 120
            // to bottom 170.
            holderView.layout(newLeft, newTop, newLeft + holderView.getWidth(), newTop + holderView.getHeight());
            needsAnimation = animatorController.animateMove(holder, oldLeft, oldTop, newLeft, newTop);
        } else {
            animatorController.resetAnimation(holder);
            animatorController.pendingRemovals.add(holder);
            needsAnimation = true;
        }
        if (needsAnimation) {
            recyclerView.U();
        }
    }

    public DelegatingHandler(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Synchronized so concurrent recycle calls do not interleave on the deque.
     */
    public synchronized void recycle(PooledEntry assetManager) {
        // Both slots are cleared before the entry returns to the pool, so a pooled entry keeps no
        // earlier values.
        assetManager.first = null;
        assetManager.second = null;
        ((ArrayDeque) delegate).offer(assetManager);
    }

    public void showKeyboard(EditText view) {
        app.ui.BaseActivity host = (app.ui.BaseActivity) delegate;
        host.getClass();

        // Focus is requested first because the input method shows input for the focused view.
        if (!view.isFocused()) {
            view.requestFocus();
        }

        // Skips the request when the host already reports the keyboard as shown; a null manager is
        // ignored.
        if (!host.isKeyboardVisible()) {
            InputMethodManager imm = (InputMethodManager) host.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(view, 0);
            }
        }
    }

    public void startRecordService() {
        Application application = (Application) delegate;
        // With no application there is nothing to start from, so the call does nothing.
        if (application == null) return;

        Intent recordIntent = new Intent(application, RecordService.class);
        recordIntent.putExtra("action_type", 2);
        application.startService(recordIntent);
    }

    public void checkForegroundSession() {
        SessionManager sessionManager = (SessionManager) delegate;
        // The session manager checks that this runs on its worker thread.
        sessionManager.checkOnWorkerThread();

        SessionPreferences sessionPreferences = sessionManager.preferences();
        MeasurementHost gmsCore = (MeasurementHost) sessionManager.host;
        gmsCore.clock.getClass();

        // Returns early while the stored session has not timed out at the current wall-clock time.
        if (!sessionPreferences.isSessionTimedOut(System.currentTimeMillis())) {
            return;
        }

        // The flag is set before the foreground test, so in the background it stays set and the
        // next endSessionIfExpired call starts the session.
        sessionManager.preferences().startNewSession.set(true);
        ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
        // Fills the info for this process; only IMPORTANCE_FOREGROUND starts a session right away.
        ActivityManager.getMyMemoryState(appProcessInfo);

        if (appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            sessionManager.logger().info.log("Detected application was in foreground");
            gmsCore.clock.getClass();
            startSession(System.currentTimeMillis());
        }
    }

    /**
     * Records engagement at timestamp and starts a session when the timeout or an earlier call set
     * the start-new-session flag; isForeground is not read.
     */
    public void endSessionIfExpired(long timestamp, boolean isForeground) {
        SessionManager service = (SessionManager) delegate;
        service.checkOnWorkerThread();
        service.checkInitialized();
        SessionPreferences sharedPrefs = service.preferences();
        // On timeout the flag is raised and the engagement tracker records engagement before the
        // new timestamp is stored.
        if (sharedPrefs.isSessionTimedOut(timestamp)) {
            service.preferences().startNewSession.set(true);
            ((MeasurementHost) service.host).engagementTracker().recordEngagement();
        }
        // Stored on every call, whether or not a session starts.
        service.preferences().lastEngagementTime.set(timestamp);
        // The flag may also have been set by checkForegroundSession, not only by the timeout
        // above.
        if (!service.preferences().startNewSession.get()) return;
        startSession(timestamp);
    }

    public void startSession(long timestamp) {
        SessionManager service = (SessionManager) delegate;
        service.checkOnWorkerThread();

        MeasurementHost gmsCore = (MeasurementHost) service.host;
        // When the host is disabled nothing is stored or logged, and the start-new-session flag
        // keeps its value.
        if (!gmsCore.isEnabled()) return;

        service.preferences().lastEngagementTime.set(timestamp);

        gmsCore.clock.getClass();

        // Elapsed realtime is used only for the log line; stored values and events use timestamp.
        long sessionXTimestamp = SystemClock.elapsedRealtime();
        analytics.MeasurementLog logger = service.logger();

        Long xTimestamp = sessionXTimestamp;
        logger.info.logValue(xTimestamp, "Session started, time");
        // The session id is timestamp in whole seconds by integer division, e.g. 12345678 ms gives
        // 12345.
        Long sessionId = timestamp / 1000;

        // The same id is set as the _sid user property, stored as currentSessionId and sent with
        // the _s event.
        service.eventLogger().setUserProperty(timestamp, sessionId, "auto", "_sid");

        service.preferences().currentSessionId.set(sessionId);

        // Cleared so later endSessionIfExpired calls do not start another session until a timeout
        // sets it again.
        service.preferences().startNewSession.set(false);

        Bundle params = new Bundle();
        params.putLong("_sid", sessionId);

        service.eventLogger().logEvent(timestamp, params, "auto", "_s");
        String sessionCampaign = service.preferences().firstReferrer.get();

        // The _ssr event is logged only when a first referrer is stored.
        if (TextUtils.isEmpty(sessionCampaign)) return;

        Bundle campaignParams = new Bundle();
        campaignParams.putString("_ffr", sessionCampaign);

        service.eventLogger().logEvent(timestamp, campaignParams, "auto", "_ssr");
    }

    /**
     * Builds delegate from kind: 26 gets an empty ArrayDeque, the shape recycle expects; any other
     * kind gets a SourceFactory built with 7.
     */
    public DelegatingHandler(int kind) {
        this.kind = kind;

        switch (kind) {
            case 26:
                char[] charArray = util.CharTables.chars;
                this.delegate = new ArrayDeque(0);
                break;
            default:
                this.delegate = new SourceFactory(7);
                break;
        }
    }

    /**
     * Kind 22 wraps a content builder made from the clip and flags; build2, setExtras, setUri and
     * setFlags then act on it.
     */
    public DelegatingHandler(ClipData clip, int flags) {
        this.kind = 22;
        this.delegate = viewcompat.ContentInfoHelper.createBuilder(clip, flags);
    }

    @Override
    public void onCompleted() {
        ((reactive.StreamObserver) delegate).onCompleted();
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable subscription) {
        // Kind 11 forwards the subscription downstream; any other kind stores it on the calendar
        // activity's disposable field.
        switch (kind) {
            case 11:
                ((reactive.StreamObserver) delegate).onSubscribe(subscription);
                break;
            default:
                ((CalendarActivity) delegate).disposable = subscription;
        }
    }

    @Override
    public viewcompat.ContentInfoWrapper build2() {
        // Builds the platform ContentInfo and wraps it twice for the compat API.
        return new viewcompat.ContentInfoWrapper(new content.PlatformContentInfo(((ContentInfo.Builder) delegate).build()));
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webview) {
        // Asks the boundary factory for a provider for this WebView and converts the result
        // through BoundaryProxy.castTo.
        return (WebViewProviderBoundaryInterface) boundary.BoundaryProxy.castTo(WebViewProviderBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) delegate).createWebView(webview));
    }

    @Override
    public boolean dismissView(View child) {
        swipe.DismissBehavior swipeDismissBehavior = (swipe.DismissBehavior) delegate;
        // Acts only when the behavior's w returns true for the child; otherwise the view is left
        // alone and false is returned.
        if (swipeDismissBehavior.w(child)) {
            WeakHashMap weakHashMap = ViewCompatHelper.propertyMap;
            // Layout direction 1 is right-to-left.
            boolean isRtl = child.getLayoutDirection() == 1;
            int swipeDirection = swipeDismissBehavior.e;
            // Direction 0 in RTL or 1 in LTR slides the child left by its width; other cases slide
            // it right, e.g. width 200, direction 0, LTR gives an offset of +200.
            boolean isRtlSwipe = (swipeDirection == 0 && isRtl) || (swipeDirection == 1 && !isRtl);
            child.offsetLeftAndRight(isRtlSwipe ? -child.getWidth() : child.getWidth());
            // The view is hidden fully and the listener, if set, is told after the move.
            child.setAlpha(0.0f);
            swipe.DismissListener listener = swipeDismissBehavior.b;
            if (listener != null) {
                listener.onDismiss(child);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onResponse(Object object) {
        HttpResponse response = (HttpResponse) object;
        if (response == null) {
            throw new NullPointerException("response == null");
        }

        // Downstream receives a fresh CallResult built with 0, not the response itself.
        results.CallResult friendlyException = new results.CallResult(0);
        ((reactive.StreamObserver) delegate).onResponse(friendlyException);
    }

    @Override
    public Object subscribeToObservable(PendingCall it) {
        // Wraps the call in a future, registers a bridge listener that holds that future on the
        // call, then returns the future.
        rest.CallFuture handler = new rest.CallFuture(it);
        it.addListener(new listeners.CallbackBridge(handler, 10));
        return handler;
    }

    @Override
    public String[] getFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) delegate).getSupportedFeatures();
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        // The statics object is converted to StaticsBoundaryInterface the same way createWebView
        // converts providers.
        return (StaticsBoundaryInterface) boundary.BoundaryProxy.castTo(StaticsBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) delegate).getStatics());
    }

    @Override
    public boolean encodeStream(Object data, File file, EncodeOptions options) {
        InputStream is = (InputStream) data;
        arrays.BufferPool byteArrayPool = (arrays.BufferPool) delegate;
        // Borrows a 64 KiB buffer from the pool; every path below returns it with put.
        byte[] buffer = (byte[]) byteArrayPool.get(65536, byte[].class);
        OutputStream os = null;
        boolean success = false;
        try {
            try {
                os = new FileOutputStream(file);
                // Copies until read returns -1; each write sends only the bytesRead bytes actually
                // filled.
                while (true) {
                    int bytesRead = is.read(buffer);
                    if (bytesRead == -1) {
                        break;
                    }
                    os.write(buffer, 0, bytesRead);
                }
                // success becomes true only after the stream closes without error.
                os.close();
                success = true;
            } catch (IOException ex) {
                if (Log.isLoggable("StreamEncoder", 3)) {
                    Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", ex);
                }
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            byteArrayPool.put(buffer);
            return success;
        } catch (Throwable t) {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException ignored) {
                }
            }
            byteArrayPool.put(buffer);
            throw t;
        }
    }

    @Override
    public void onActivityResult(Object result) {
        activity.LauncherResult launcherResult = (activity.LauncherResult) result;
        ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) delegate;
        activity.getClass();

        Intent data = launcherResult.data;
        // The billing code read from the result data is forwarded to the receiver with the data's
        // extras, or with null extras when there is no data.
        int billingResponseCode = q0_2.c(data, "ProxyBillingActivityV2").a;
        ResultReceiver resultReceiver = activity.U;
        if (resultReceiver != null) {
            resultReceiver.send(billingResponseCode, data == null ? null : data.getExtras());
        }

        int activityResultCode = launcherResult.resultCode;
        // Any outcome other than result code -1 (RESULT_OK) together with billing code 0 is
        // logged.
        if (activityResultCode != -1 || billingResponseCode != 0) {
            q0_2.f("ProxyBillingActivityV2", "External offer dialog finished with resultCode: " + activityResultCode +
                    " and billing's responseCode: " + billingResponseCode);

        }

        // Finishes on every path, whether or not a receiver was set.
        activity.finish();
    }

    @Override
    public int getEndOffset() {
        recycler.LayoutHost layoutManager = (recycler.LayoutHost) delegate;
        // The end edge is M minus the right padding.
        return layoutManager.M - layoutManager.getPaddingRight();
    }

    @Override
    public void setExtras(Bundle extras) {
        viewcompat.ContentInfoHelper.setExtras((ContentInfo.Builder) delegate, extras);
    }

    @Override
    public void deliverResponse(rest.ApiCall call, HttpResponse response) {
        Preconditions.checkNotNullParameter(call, "call");
        // Successful responses resume with the body; others resume with a Failure wrapping a
        // Checks built from the response.
        boolean isSuccessful = response.raw.isSuccessful();
        continuation.Resumable callback = (coroutines.CallContinuation) delegate;
        if (isSuccessful) {
            callback.resumeWith(response.body);
        } else {
            outcome.Failure failure = new outcome.Failure(new Checks(response));
            callback.resumeWith(failure);
        }
    }

    @Override
    public int getDecoratedStart(View child) {
        ItemLayoutParams layoutParams = (ItemLayoutParams) child.getLayoutParams();
        recycler.LayoutHost layoutManager = (recycler.LayoutHost) delegate;
        layoutManager.getClass();
        // The start edge is L(child) less the left margin, so the margin counts as part of the
        // child.
        return recycler.LayoutHost.L(child) - layoutParams.leftMargin;
    }

    @Override
    public Type getType() {
        return (Type) delegate;
    }

    @Override
    public void onError(Throwable error) {
        // Kind 11 turns the error into a normal result by emitting CallResult(0) and then
        // completing downstream; other kinds only log the error.
        switch (kind) {
            case 11:
                reactive.StreamObserver downstream = (reactive.StreamObserver) delegate;

                try {
                    results.CallResult exception = new results.CallResult(0);
                    downstream.onResponse(exception);
                } catch (Throwable t) {
                    try {
                        downstream.onError(t);
                        return;
                    } catch (Throwable inner) {
                        io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(inner);
                        io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(new errors.CombinedException(t, inner));
                        return;
                    }
                }

                // Reached only after onResponse returned normally.
                downstream.onCompleted();
                break;
            default:
                String msg;
                msg = "get note of day err: " + error;
                Log.e("TAG", msg);
                break;
        }
    }

    @Override
    public void onSuccess(Object model) {
        List event = (List) model;
        int i = CalendarActivity.INITIAL_VALUE;
        CalendarActivity sv = (CalendarActivity) delegate;
        sv.getClass();

        // Two spans with orientation 1, which is vertical.
        RecyclerView.LayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, 1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(sv);

        // The list uses the staggered grid unless the stored view type is something other than
        // V_GRID; it shows the loaded notes of the day.
        String viewType = sv.prefs.getString("V_TYPE", "V_GRID");
        sv.binding.cstList.setLayoutManager(viewType.equals("V_GRID") ? gridLayoutManager : linearLayoutManager);
        // The loaded notes are bound through a new adapter each time a result arrives.
        sv.binding.cstList.setAdapter(new app.notes.list.NoteListAdapter(event, null, 2));
    }

    @Override
    public DataLoader buildLoader(loader.LoaderRegistry obj) {
        // Kind 18 builds a SourceLoader on the SourceFactory delegate; kind 0 and every other kind
        // fall through to the resource path.
        switch (kind) {
            case 0:
                break;
            case 18:
                SourceFactory assetUriLoader = (SourceFactory) delegate;
                return new loader.SourceLoader(assetUriLoader, 1);
        }

        // The registry supplies the Uri-to-InputStream loader that the resource loader wraps, and
        // delegate must then be Resources.
        DataLoader inputStreamLoader = obj.build(Uri.class, InputStream.class);
        Resources resources = (Resources) delegate;
        return new loader.ResourceLoader(resources, inputStreamLoader);
    }

    @Override
    public Object query(database.SqlQuery supportSQLiteQuery) {
        // Runs the query on the holder's database and returns its result unchanged.
        return ((DatabaseHolder) delegate).database.query(supportSQLiteQuery);
    }

    @Override
    public void setUri(Uri uri) {
        viewcompat.ContentInfoHelper.setLinkUri((ContentInfo.Builder) delegate, uri);
    }

    @Override
    public void reconnect() {
        purchases.BillingManager billingClient = (purchases.BillingManager) delegate;
        // Marked disconnected before the main-thread action is posted and the retry begins.
        billingClient.connected = false;
        billingClient.mainHandler().post(new actions.HandlerAction(this, 3));
        billingClient.log("Billing service: Trying to reconnect...");
        purchases.BillingManager.retryConnection(billingClient);
    }

    @Override
    public void onBillingSetupFinished(SetupResult billingSetup) {
        purchases.BillingManager billingClient = (purchases.BillingManager) delegate;
        int responseCode = billingSetup.responseCode;
        // Starts as disconnected and becomes connected only on response code 0.
        billingClient.connected = false;
        if (responseCode == 0) {
            billingClient.connected = true;
            billingClient.log("Billing service: connected");
            Collection queryList = billingClient.products;
            disposables.SubscriptionSet disposable = billingClient.subscriptions;
            // A missing or disposed subscription set is replaced so the new query can be tracked.
            if (disposable == null || disposable.disposed) {
                billingClient.subscriptions = new disposables.SubscriptionSet(0);
            }

            disposables.SubscriptionSet activeDisposable = billingClient.subscriptions;
            billing.BillingConnection queryBuilder = billingClient.connection;
            purchases.PurchaseLoader purchaseLoader = new purchases.PurchaseLoader(billingClient, 0, queryList);

            // The products are split by two predicates, built with 7 and 8, into two lists, each
            // queried through its own callable single.
            List queryProductList = (List) queryList.stream().filter(new lambdas.ProductPredicate(7)).collect(Collectors.toList());
            lambdas.QueryCallable inappHelper = new lambdas.QueryCallable(queryBuilder, 5, queryProductList);
            singles.CallableSingle inappParams = new singles.CallableSingle(inappHelper, 1);

            List subscriptionProductList = (List) queryList.stream().filter(new lambdas.ProductPredicate(8)).collect(Collectors.toList());
            lambdas.QueryCallable subsHelper = new lambdas.QueryCallable(queryBuilder, 5, subscriptionProductList);
            singles.CallableSingle subsParams = new singles.CallableSingle(subsHelper, 1);

            viewcompat.ResultZipper paramsMerger = new viewcompat.ResultZipper();

            // Both queries are zipped into one result on the background scheduler, and that result
            // is observed on the main thread before reaching the purchase loader.
            reactive.SingleSource purchaseQuery = reactive.SingleSource.zip(inappParams, subsParams, paramsMerger).subscribeOn(schedulers.SchedulerHolder.background);
            reactive.TaskScheduler resultScheduler = mainthread.MainThreadScheduler.get();
            lambdas.ResultConsumer purchaseConsumer = new lambdas.ResultConsumer(purchaseLoader, 8);
            observers.ConsumerObserver purchaseListener = new observers.ConsumerObserver(purchaseConsumer, 1);

            Objects.requireNonNull(purchaseListener, "observer is null");

            try {
                purchaseQuery.subscribe(new observers.ObserveOnObserver(purchaseListener, resultScheduler));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable t) {
                io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(t);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(t);
                throw npe;
            }
            // Adding the observer to the set lets it be disposed together with the other tracked
            // subscriptions.
            activeDisposable.add(purchaseListener);
        } else if (responseCode == 3) {
            billingClient.log("Billing service: unavailable");
            purchases.BillingManager.retryConnection(billingClient);
        } else {
            billingClient.log("Billing service: error");
            purchases.BillingManager.retryConnection(billingClient);

        }
    }

    @Override
    public Object then(tasks.Task task) {
        ArrayList tasks = new ArrayList();
        // Copies the delegate collection into a fresh list, so combine works on a snapshot; the
        // incoming task is not read.
        tasks.addAll((Collection) delegate);
        return reactive.Results.combine(tasks);
    }

    @Override
    public View getChildAt(int index) {
        return ((recycler.LayoutHost) delegate).F(index);
    }

    @Override
    public int getPaddingStart() {
        return ((recycler.LayoutHost) delegate).getPaddingLeft();
    }

    @Override
    public int getDecoratedEnd(View child) {
        ItemLayoutParams layoutParams = (ItemLayoutParams) child.getLayoutParams();
        recycler.LayoutHost layoutManager = (recycler.LayoutHost) delegate;
        layoutManager.getClass();
        // The end edge is O(child) plus the right margin, mirroring getDecoratedStart.
        return recycler.LayoutHost.O(child) + layoutParams.rightMargin;
    }

    @Override
    public void setFlags(int flags) {
        viewcompat.ContentInfoHelper.setFlags((ContentInfo.Builder) delegate, flags);
    }

    public void handleUncaughtException(SettingsSource notificationClient, Thread thread, Throwable throwable) {
        CrashHandler exceptionHandler = (CrashHandler) delegate;
        // Locking the crash handler makes concurrent uncaught exceptions be handled one at a time.
        synchronized (exceptionHandler) {
            String threadName = thread.getName();
            String errorMessage = "Handling uncaught exception \"" + throwable + "\" from thread " + threadName;
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", errorMessage, null);
            }

            long timestamp = System.currentTimeMillis();
            // The time is captured here and passed to the task, then the calling thread blocks in
            // TaskWaiter.await until the task finishes.
            PendingTask task = exceptionHandler.worker.submit(new crash.UncaughtExceptionTask(exceptionHandler, timestamp, throwable, thread, notificationClient));
            try {
                TaskWaiter.await(task);
                return;
            } catch (TimeoutException ex) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
                return;
            } catch (Exception ex) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", ex);
                return;
            }
        }
    }

    @Override
    public Object createDelegate() {
        // Kind 5 wraps the inner value of the WrappedValue delegate in a ValueHolder; kind 2 and
        // all others build a DelegatingSupplier.
        switch (kind) {
            case 2:
                break;
            case 5:
                support.WrappedValue taskObserver = (support.WrappedValue) delegate;
                return new support.ValueHolder((support.WrappedValue) taskObserver.value);
        }

        InstanceSupplier executor = (InstanceSupplier) delegate;
        support.ThreadPolicy threadFactory = support.ThreadPolicy.DEFAULT;
        // The default thread policy is checked before it is paired with the delegate supplier.
        support.Validation.check(threadFactory);
        return new support.DelegatingSupplier(executor, threadFactory);
    }
}
