package app.dispatch;

import com.android.billingclient.api.ProductDetails;

import ads.AdManager;
import ads.AdReloader;
import ads.FilterPredicate;
import ads.NetworkListener;
import ads.OrientationReceiver;
import ads.PendingRecord;

import G0.ReleaseOwner;

import G4.DeferredProvider;
import G4.DeferredSet;

import app.ads.AdConfigHelper;
import app.ads.AdLoadFailureListener;
import app.ads.BooleanStateConsumer;
import app.ads.SystemPropertyReader;

import H4.ResultCallback;
import H4.ThreadConfig;

import H5.ViewHolder;

import L3.TaskIntentHandler;

import P3.TitleEditSheet;

import app.reflect.Preconditions;

import a3.TransportEvent;
import a3.TransportRuntime;

import android.app.ActivityManager;
import android.app.Application;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.ixronia.rte.editor.RichTextEditor;
import com.velvania.appnote.presentation.activity.PremiumActivity;
import com.velvania.appnote.presentation.common.editor.EditorBottomSheet;
import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTabAi;

import C3.RecordObserver;

import app.notes.list.BaseNoteViewHolder;
import app.notes.list.NoteViewHolder;

import app.mediapicker.databinding.MediaThumbnailBinding;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        try {
            Process process = null;
            Object result = null;
            switch (kind) {
                case 0: {
                    ScaleOnPressView listener = (ScaleOnPressView) this.target;
                    listener.getClass();
                    MotionEvent event = MotionEvent.obtain(-1L, 0L, 1, 0.0F, 0.0F, 0);
                    listener.onTouch((View) this.argument, event);
                    event.recycle();
                    return;
                }
                case 1: {
                    Context applicationContext = ((Application) this.target).getApplicationContext();
                    Boolean cached = app.config.Config.deviceFlag;
                    if (cached == null || app.config.Config.nativeAd == null) {
                        if (cached == null) {
                            boolean allowed;
                            if (!Build.BRAND.startsWith(y3.StringDecoder.decode("", "")) || !Build.DEVICE.startsWith(y3.StringDecoder.decode("", ""))) {
                                String fingerprint = Build.FINGERPRINT;
                                if (!fingerprint.startsWith(y3.StringDecoder.decode("", "")) && !fingerprint.startsWith(y3.StringDecoder.decode("", ""))) {
                                    String hardware = Build.HARDWARE;
                                    if (!hardware.contains(y3.StringDecoder.decode("", "")) && !hardware.contains(y3.StringDecoder.decode("", ""))) {
                                        String model = Build.MODEL;
                                        if (!model.contains(y3.StringDecoder.decode("", "")) && !model.contains(y3.StringDecoder.decode("", "")) && !model.contains(y3.StringDecoder.decode("", "")) && !Build.MANUFACTURER.contains(y3.StringDecoder.decode("", "")) && !Build.HOST.startsWith(y3.StringDecoder.decode("", "")) && !Build.PRODUCT.contains(y3.StringDecoder.decode("", "")) && !Build.PRODUCT.contains(y3.StringDecoder.decode("", "")) && !Build.PRODUCT.contains(y3.StringDecoder.decode("", "")) && !Build.PRODUCT.contains(y3.StringDecoder.decode("", "")) && !Build.PRODUCT.contains(y3.StringDecoder.decode("", "")) && !Build.PRODUCT.contains(y3.StringDecoder.decode("", "")) && !Build.PRODUCT.contains(y3.StringDecoder.decode("", "")) && !Build.PRODUCT.contains(y3.StringDecoder.decode("", "")) && !model.contains(y3.StringDecoder.decode("", ""))) {
                                            Object[] args = new Object[2];
                                            String propName = y3.StringDecoder.decode("", "");
                                            args[0] = propName;
                                            HashMap cache = SystemPropertyReader.methodCache;
                                            Object value = 0;
                                            args[1] = value;
                                            Class<Integer> type = int.class;
                                            // Read the system property via reflection, falling back to the getprop command
                                            l1:
                                            {
                                                try {
                                                    Method method = SystemPropertyReader.findPropertyGetter(type);
                                                    Objects.requireNonNull(method);
                                                    result = method.invoke(null, args);
                                                } catch (Exception ex1) {
                                                    l2:
                                                    {
                                                        l3:
                                                        {
                                                            Throwable failure;
                                                            l4:
                                                            {
                                                                try {
                                                                    process = Runtime.getRuntime().exec("getprop " + propName + " " + value);
                                                                } catch (Exception ex2) {
                                                                    break l3;
                                                                } catch (Throwable ex2) {
                                                                    failure = ex2;
                                                                    break l4;
                                                                }
                                                                try {
                                                                    result = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
                                                                    break l2;
                                                                } catch (Exception ex2) {
                                                                    break l3;
                                                                } catch (Throwable ex2) {
                                                                    failure = ex2;
                                                                    result = process;
                                                                }
                                                            }
                                                            if (result != null) {
                                                                process.destroy();
                                                            }
                                                            throw failure;
                                                        }
                                                        if (process == null) {
                                                            break l1;
                                                        }
                                                    }
                                                    process.destroy();
                                                }
                                            }
                                            l5:
                                            {
                                                if (result != null) {
                                                    l6:
                                                    {
                                                        RuntimeException castError;
                                                        try {
                                                            if (type.isInstance(result)) {
                                                                value = type.cast(result);
                                                                break l5;
                                                            }
                                                        } catch (NumberFormatException | ClassCastException ex3) {
                                                            castError = ex3;
                                                            break l6;
                                                        }
                                                        if (type.equals(String.class)) {
                                                            try {
                                                                value = type.cast(result.toString());
                                                            } catch (NumberFormatException | ClassCastException ex3) {
                                                                castError = ex3;
                                                            }
                                                        } else {
                                                            try {
                                                                if (type == int.class) {
                                                                    value = Integer.valueOf(result.toString());
                                                                } else if ((Object) type == long.class) {
                                                                    value = Long.valueOf(result.toString());
                                                                } else if ((Object) type == boolean.class) {
                                                                    value = Boolean.valueOf(result.toString());
                                                                }
                                                            } catch (NumberFormatException | ClassCastException ex3) {
                                                                castError = ex3;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            if (((Integer) value).intValue() != 1) {
                                                allowed = false;
                                            } else {
                                                allowed = true;
                                            }
                                        } else {
                                            allowed = true;
                                        }
                                    } else {
                                        allowed = true;
                                    }
                                } else {
                                    allowed = true;
                                }
                            } else {
                                allowed = true;
                            }
                            app.config.Config.deviceFlag = allowed;
                        }
                        if (app.config.Config.adHelper == null) {
                            app.config.Config.adHelper = new AdConfigHelper();
                        }
                        BooleanStateConsumer pendingConsumer = new BooleanStateConsumer(0);
                        BooleanStateConsumer failureConsumer = new BooleanStateConsumer(1);
                        String adUnitId = (String) this.argument;
                        if (adUnitId != null) {
                            AdConfigHelper helper = app.config.Config.adHelper;
                            Context appContext = applicationContext.getApplicationContext();
                            helper.getClass();
                            Objects.requireNonNull(appContext);
                            AdLoader loader = helper.adLoader;
                            if (loader == null || !loader.isLoading()) {
                                helper.adLoader = new AdLoader.Builder(appContext, adUnitId)
                                        .withNativeAdOptions(new NativeAdOptions.Builder()
                                                .setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build())
                                                .build())
                                        .withAdListener(new AdLoadFailureListener(failureConsumer))
                                        .forNativeAd(new PendingRecord(appContext, 3, pendingConsumer))
                                        .build();
                                helper.adLoader.loadAd(new AdRequest.Builder().build());
                            }
                        }
                    }
                    return;
                }
                case 2: {
                    ((NetworkListener) this.target).state.getClass();
                    AdManager.getInstance().getAds().stream()
                            .filter(new FilterPredicate(2))
                            .forEach(new AdReloader((Application) this.argument, 0));
                    return;
                }
                case 3: {
                    ((OrientationReceiver) this.target).state.getClass();
                    Application app = (Application) this.argument;
                    List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = app.getSystemService(ActivityManager.class).getRunningAppProcesses();
                    FilterPredicate filter;
                    l7:
                    {
                        l8:
                        {
                            if (runningAppProcesses != null) {
                                String packageName = app.getPackageName();
                                Iterator<ActivityManager.RunningAppProcessInfo> iterator = runningAppProcesses.iterator();
                                ActivityManager.RunningAppProcessInfo info;
                                do {
                                    if (!iterator.hasNext()) {
                                        break l8;
                                    }
                                    info = iterator.next();
                                } while (info.importance != 100 || !info.processName.equals(packageName));
                                filter = new FilterPredicate(3);
                                break l7;
                            }
                        }
                        filter = new FilterPredicate(4);
                    }
                    AdManager.getInstance().getAds().stream()
                            .filter(filter)
                            .forEach(new AdReloader(app, 1));
                    return;
                }
                case 4: {
                    Runnable command = (Runnable) this.target;
                    Preconditions.checkNotNull(command, "$command");
                    ReleaseOwner owner = (ReleaseOwner) this.argument;
                    Preconditions.checkNotNull(owner, "this$0");
                    try {
                        command.run();
                    } finally {
                        owner.runNext();
                    }
                    return;
                }
                case 5: {
                    DeferredProvider deferred = (DeferredProvider) this.target;
                    f5.Provider provider = (f5.Provider) this.argument;
                    if (deferred.delegate != DeferredProvider.NOT_PROVIDED) {
                        throw new IllegalStateException("provide() can be called only once.");
                    }
                    f5.ProviderListener listener;
                    synchronized (deferred) {
                        listener = deferred.handler;
                        deferred.handler = null;
                        deferred.delegate = provider;
                    }
                    listener.onProvided(provider);
                    return;
                }
                case 6: {
                    DeferredSet set = (DeferredSet) this.target;
                    f5.Provider provider = (f5.Provider) this.argument;
                    synchronized (set) {
                        if (set.values == null) {
                            set.pendingProviders.add(provider);
                        } else {
                            set.values.add(provider.get());
                        }
                    }
                    return;
                }
                case 7: {
                    H4.ThreadConfig config = (ThreadConfig) this.target;
                    android.os.Process.setThreadPriority(config.priority);
                    StrictMode.ThreadPolicy policy = config.threadPolicy;
                    if (policy != null) {
                        StrictMode.setThreadPolicy(policy);
                    }
                    ((Runnable) this.argument).run();
                    return;
                }
                case 8: {
                    Callable task = (Callable) this.target;
                    o5.TaskCompletion completion = (o5.TaskCompletion) this.argument;
                    try {
                        Object resultValue = task.call();
                        ((ResultCallback) completion.callback).onSuccess(resultValue);
                        return;
                    } catch (Exception ex) {
                        ((ResultCallback) completion.callback).onFailure(ex);
                        return;
                    }
                }
                case 9: {
                    RecordObserver observer = ((ViewHolder) this.target).recordObserver;
                    if (((ArrayList) observer.trackedIds).contains(((J5.Event) this.argument).id)) {
                        observer.refresh(true);
                    }
                    return;
                }
                case 10:
                    ((L.FontLoader) this.target).onFontRetrieved((Typeface) this.argument);
                    return;
                case 11: {
                    app.reporting.ReportSender sender = (app.reporting.ReportSender) this.target;
                    sender.getClass();
                    try {
                        Object transport = sender.transport;
                        X2.Priority priority = X2.Priority.HIGHEST;
                        if (transport instanceof a3.TransportImpl) {
                            TransportEvent event = ((a3.TransportImpl) transport).a.b(priority);
                            TransportRuntime.a().d.a(event, 1);
                        } else {
                            String tag = "TRuntime.ForcedSender";
                            if (Log.isLoggable(tag, 5)) {
                                Log.w(tag, "Expected instance of `TransportImpl`, got `" + transport + "`.");
                            }
                        }
                    } catch (Exception ignored) {
                    }
                    ((CountDownLatch) this.argument).countDown();
                    return;
                }
                case 12: {
                    BaseNoteViewHolder holder = (NoteViewHolder) this.target;
                    holder.getClass();
                    app.media.Media item = (app.media.Media) this.argument;
                    boolean visible = item.isVideo();
                    int durationMs = item.duration;
                    MediaThumbnailBinding binding = (MediaThumbnailBinding) holder.binding;
                    NoteViewHolder.setTaggedRunnable(binding.labelText, null);
                    AppCompatTextView label = binding.labelText;
                    if (visible) {
                        if (durationMs == 0) {
                            label.setText("");
                            label.setCompoundDrawablePadding(0);
                        } else {
                            Object[] args = new Object[2];
                            int seconds = durationMs / 1000;
                            Locale locale = Locale.getDefault();
                            args[0] = seconds / 60;
                            args[1] = seconds % 60;
                            label.setText(String.format(locale, "%d:%02d", args));
                            label.setCompoundDrawablePadding(util.Dimens.dpToPx(2.0F));
                        }
                        label.setVisibility(0);
                    } else {
                        label.setVisibility(8);
                    }
                    return;
                }
                case 13: {
                    List products = (List) this.argument;
                    int initialFlag = PremiumActivity.DEFAULT_INDEX;
                    PremiumActivity activity = (PremiumActivity) this.target;
                    activity.getClass();
                    Throwable error;
                    Iterator iterator;
                    try {
                        iterator = products.iterator();
                    } catch (Exception ex) {
                        error = ex;
                        error.printStackTrace();
                        return;
                    }
                    while (true) {
                        ProductDetails product;
                        String productId;
                        try {
                            if (!iterator.hasNext()) {
                                return;
                            }
                            product = (ProductDetails) iterator.next();
                            Log.e("zxz", "onPricesUpdated: " + product);
                            productId = product.getProductId();
                        } catch (Exception ex) {
                            error = ex;
                            break;
                        }
                        List offers = product.getSubscriptionOfferDetails();
                        String price;
                        long micros;
                        long yearMicros;
                        try {
                            price = ((ProductDetails.SubscriptionOfferDetails) offers.get(0)).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
                            micros = ((ProductDetails.SubscriptionOfferDetails) offers.get(0)).getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros();
                            yearMicros = ((ProductDetails) products.get(0)).getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros() / 1000000L;
                        } catch (Exception ex) {
                            error = ex;
                            break;
                        }
                        Throwable failure;
                        l10:
                        {
                            l11:
                            {
                                l12:
                                {
                                    TextView textView;
                                    StringBuilder builder;
                                    long sixMonthMicros;
                                    try {
                                        if (productId.equalsIgnoreCase("sub_month")) {
                                            activity.binding.titleOne.setText(price + " /month");
                                            continue;
                                        }
                                        if (!productId.equalsIgnoreCase("sub_six_month")) {
                                            break l12;
                                        }
                                        activity.binding.titleTwo.setText(price);
                                        textView = activity.binding.titleThree;
                                        builder = new StringBuilder();
                                        sixMonthMicros = micros / 1000000L;
                                    } catch (Exception ex) {
                                        failure = ex;
                                        break l10;
                                    }
                                    try {
                                        textView.setText(builder.append(sixMonthMicros / 6L).append("/mo ").append(price.charAt(price.length() - 1)).append(" (Save ").append(100 - (int) Math.round(micros / 1E06 / 6.0 / (double) yearMicros * 100.0)).append("%)").toString());
                                        continue;
                                    } catch (Exception ex) {
                                        failure = ex;
                                        break l11;
                                    }
                                }
                                try {
                                    if (productId.equalsIgnoreCase("sub_year")) {
                                        activity.binding.titleFive.setText(price);
                                        activity.binding.titleFive.append("\n" + (micros / 1000000L) / 12L + "/mo " + price.charAt(price.length() - 1) + " (Save " + (100 - (int) Math.round((micros / 1E06) / 12.0 / (double) yearMicros * 100.0)) + "%)");
                                    }
                                    continue;
                                } catch (Exception ex) {
                                    failure = ex;
                                }
                            }
                        }
                        try {
                            Log.e("zxz", "showProducts: " + failure.getMessage());
                            failure.printStackTrace();
                        } catch (Exception ex) {
                            error = ex;
                            break;
                        }
                    }
                    error.printStackTrace();
                    return;
                }
                case 14: {
                    EditorBottomSheetTabAi tab = (EditorBottomSheetTabAi) this.target;
                    tab.getClass();
                    String text = ((String) this.argument).replaceAll("\\\\n", "\n");
                    tab.aiBinding.inputField.setText(text);
                    tab.aiBinding.inputField.setSelection(text.length());
                    return;
                }
                case 15: {
                    View view = ((EditorBottomSheetTabAi) this.target).aiBinding.inputField;
                    EditorBottomSheet sheet = (EditorBottomSheet) this.argument;
                    if (sheet.inputMethodManager != null) {
                        if (!view.isFocused()) {
                            view.requestFocus();
                        }
                        sheet.inputMethodManager.showSoftInput(view, 0);
                    }
                    return;
                }
                case 16: {
                    app.wiring.EditorWebViewClient client = (app.wiring.EditorWebViewClient) this.target;
                    client.getClass();
                    boolean isEditorPage = ((String) this.argument).equalsIgnoreCase("file:///android_asset/rte/editor.html");
                    RichTextEditor editor = (RichTextEditor) client.editorView;
                    if (isEditorPage) {
                        editor.getClass();
                        ArrayList pending;
                        ArrayList copy = new ArrayList(pending = editor.pendingScripts);
                        pending.clear();
                        editor.ready = true;
                        copy.forEach(new b6.EditorCallback(editor, 2));
                    } else {
                        editor.ready = false;
                    }
                    Iterable iterable = editor.tertiaryListeners;
                    if (iterable != null) {
                        iterable.forEach(new b6.EditorCallback(editor, 3));
                    }
                    return;
                }
                case 17: {
                    int serviceId = JobInfoSchedulerService.a;
                    ((JobInfoSchedulerService) this.target).jobFinished((JobParameters) this.argument, false);
                    return;
                }
                case 18: {
                    View.OnClickListener listener = (View.OnClickListener) ((W3.ClickForwarder) this.target).listener;
                    if (listener != null) {
                        listener.onClick((View) this.argument);
                    }
                    return;
                }
                case 19: {
                    Runnable task = (Runnable) this.argument;
                    ReleaseOwner owner = (ReleaseOwner) this.target;
                    owner.getClass();
                    try {
                        task.run();
                    } finally {
                        owner.runNext();
                    }
                    return;
                }
                case 20: {
                    ((TaskIntentHandler) this.target).getClass();
                    TaskIntentHandler.handle((Intent) this.argument);
                    return;
                }
                default: {
                    TitleEditSheet sheet = (TitleEditSheet) this.argument;
                    m5.ValueProvider provider = (m5.ValueProvider) this.target;
                    provider.getClass();
                    try {
                        sheet.onResult(provider.compute());
                    } catch (Exception ex) {
                        sheet.onError(ex);
                    }
                    return;
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
