/*
 * Routes many unrelated callbacks through one object. The int kind, fixed at construction, decides
 * what target holds, and each interface method casts target to the type its role needs, so a
 * method only works on an instance built with a matching target. Constructors fill target with a
 * map, a consent EnumMap, an insets helper, preferences, a stream, an activity, a future or a
 * result sink, and later callbacks read or change that object. Consent state round-trips through
 * parseState and toString as a leading '1' followed by one status code character per ConsentType.
 * The stream helpers wrap an InputStream target and report end of stream with
 * EndOfStreamException, while the network callbacks complete either a CompletableFuture or a
 * ResultSinkImpl, depending on kind.
 */
package app.dispatch2;

import app.serialization.ApiException;

import app.insets.CategoryHolder;

import app.profile.EventSink;

import app.wiring.Provider;

import app.components.Listener;
import app.components.Request;
import app.components.ServiceHolder;

import app.http.BaseAd;
import app.http.Invocation;
import http.HttpResult;
import app.http.TypeInfo;

import app.result.ErrorResult;
import app.result.NullResponseException;

import app.task.ActionRunnable;
import app.task.ActivityListener;
import app.task.AppMeasurement;
import app.task.ConsentStatus;
import app.task.ConsentType;
import app.task.EventLog;
import app.task.LevelMap;
import app.task.Logger;
import app.task.Measurement;
import app.task.ServiceHost;

import app.tasks.DefaultSettingsTransform;

import app.animation.SettingsTransformV3;

import app.settings.SettingsSource;
import app.settings.Subscription;

import app.config.SettingsData;
import app.config.SettingsTransform;

import app.loader.Credential;
import app.loader.LogSink;
import app.loader.MainThreadHolder;
import app.loader.ModelLoader;
import app.loader.ModelLoaderFactory;
import app.loader.Registry;
import app.loader.ResourceModelLoader;

import app.image.EndOfStreamException;
import app.image.Subscriber;

import app.activityresult.ActivityResult;
import app.activityresult.ActivityResultCallback;

import app.bridge.Bridge;

import app.continuation.TaskBody;
import app.continuation.TaskResult;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.SingleObserver;

import io.reactivex.rxjava3.disposables.Disposable;

import app.accessibility.Lookup;
import app.accessibility.NodeProviderApi26;
import app.accessibility.NodeProviderLegacy;

import app.view.WindowInsetsHolder;

import app.reflect.Preconditions;

import app.coroutine.ResultSinkImpl;

import ads.InterstitialHolder;

import ads2.RunnableTask;

import app.ui2.CategoryDataHolder;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.Toast;

import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.j_2;
import com.bumptech.glide.load.data.m;
import com.google.android.gms.internal.measurement.L1_2;
import com.google.android.gms.internal.play_billing.q0_2;
import com.velvania.appnote.presentation.activity.CalendarActivity;
import com.velvania.appnote.presentation.activity.LockActivity;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LevelUtil;

// One class serving several unrelated callback roles; "kind" selects the role and "target" holds its state.
public class MultiTypeHolder implements ActivityResultCallback, EventSink, Bridge, Provider, Listener, BaseAd, ActivityListener, TaskBody, ModelLoaderFactory, LogSink, Credential, Subscriber, SingleObserver, CompletableObserver {
    public static volatile MultiTypeHolder cachedInstance = null;
    public static MultiTypeHolder defaultInstance = null;
    /**
     * Read by the switches in onSubscribe, onResponse, onFailure, build, onError and toString to
     * pick a branch; if kind and target disagree, the cast in the chosen branch throws
     * ClassCastException.
     */
    public final int kind;
    /**
     * Not final and not type-checked: its runtime type must match the cast in whichever method is
     * called, and the (int, boolean) constructor leaves it null.
     */
    public Object target;

    /**
     * Leaves target null, so the caller must assign it before calling any method that casts it.
     */
    public MultiTypeHolder(int i, boolean ignored) {
        this.kind = i;
    }

    /**
     * Kind 5 gets an insertion-ordered LinkedHashMap, kind 14 an empty consent EnumMap, kind 28 an
     * accessibility node provider, and every other kind a HashSet.
     */
    public MultiTypeHolder(int i) {
        this.kind = i;
        switch (i) {
            case 5:
                this.target = new LinkedHashMap();
                return;
            case 14:
                this.target = new EnumMap(ConsentType.class);
                return;
            case 28:
                // API 26 and up gets NodeProviderApi26 and older levels get the legacy provider;
                // both receive this instance.
                if (Build.VERSION.SDK_INT >= 26) {
                    this.target = new NodeProviderApi26(this);
                    return;
                } else {
                    this.target = new NodeProviderLegacy(this);
                    return;
                }
            default:
                this.target = new HashSet();
                return;
        }
    }

    /**
     * Kind 23 stores the "localization_prefs" SharedPreferences opened with mode 0
     * (Context.MODE_PRIVATE); any other kind stores an L1_2 built from the context.
     */
    public MultiTypeHolder(Context context, int i) {
        this.kind = i;
        switch (i) {
            case 23:
                this.target = context.getSharedPreferences("localization_prefs", 0);
                return;
            default:
                this.target = new L1_2(context, 24);
                return;
        }
    }

    /**
     * Copies the entries into a new EnumMap, so later setConsent calls change this holder's map
     * and not the caller's.
     */
    public MultiTypeHolder(EnumMap enumMap) {
        this.kind = 14;
        EnumMap enumMap2 = new EnumMap(ConsentType.class);
        this.target = enumMap2;
        enumMap2.putAll(enumMap);
    }

    /**
     * Wraps an existing controller directly, with no view, still under kind 25.
     */
    public MultiTypeHolder(WindowInsetsController windowInsetsController) {
        this.kind = 25;
        WindowInsetsHolder insetsHolder = new WindowInsetsHolder(null, 22);
        insetsHolder.controller = windowInsetsController;
        this.target = insetsHolder;
    }

    public MultiTypeHolder(View view) {
        this.kind = 25;
        // Under the same kind 25, target is a WindowInsetsHolder on API 30 and up but a
        // CategoryHolder below, so code reading target must handle both types.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsHolder insetsHolder = new WindowInsetsHolder(view, 22);
            insetsHolder.view = view;
            this.target = insetsHolder;
        } else {
            this.target = new CategoryHolder(view, 22);
        }
    }

    public MultiTypeHolder(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Parses the toString format for kind 14. A string no longer than the number of ConsentType
     * values, or one not starting with '1', yields an empty map; with three types, "1abc" (length
     * 4) is parsed but "1ab" (length 3) is not. An empty string reaches charAt(0) and throws
     * StringIndexOutOfBoundsException.
     */
    public static MultiTypeHolder parseState(String str) {
        EnumMap enumMap = new EnumMap(ConsentType.class);
        if (str.length() <= ConsentType.values().length || str.charAt(0) != '1') {
            return new MultiTypeHolder(14);
        }
        // Starts at 1 to skip the leading '1'; the length check guarantees a character at every
        // index up to the number of types.
        int i = 1;
        for (ConsentType consentType : ConsentType.values()) {
            int next = i + 1;
            char code = str.charAt(i);
            // An unknown code character falls back to UNSET instead of failing; if two statuses
            // share a code, the first in declaration order wins.
            ConsentStatus consentStatus = ConsentStatus.UNSET;
            ConsentStatus[] statuses = ConsentStatus.values();
            int length = statuses.length;
            int index = 0;
            while (true) {
                if (index >= length) {
                    break;
                }
                ConsentStatus candidate = statuses[index];
                if (candidate.code == code) {
                    consentStatus = candidate;
                    break;
                }
                index++;
            }
            // Types are read in enum declaration order, so position i holds the status for the
            // (i-1)th type, and any extra trailing characters are ignored.
            enumMap.put(consentType, consentStatus);
            i = next;
        }
        return new MultiTypeHolder(enumMap);
    }

    @Override
    public final Object get() {
        // A null target becomes an IllegalStateException here rather than a NullPointerException
        // deeper in the call.
        Provider provider = (Provider) this.target;
        if (provider == null) {
            throw new IllegalStateException();
        }
        return provider.get();
    }

    @Override
    public final void onSubscribe(Disposable cancellable) {
        // Kind 26 stores the subscription's Disposable in CalendarActivity; every other kind
        // stores it in LockActivity.
        switch (this.kind) {
            case 26:
                ((CalendarActivity) this.target).disposable = cancellable;
                return;
            default:
                ((LockActivity) this.target).disposable = cancellable;
                return;
        }
    }

    /**
     * Returns the number of bytes actually skipped; a negative request skips nothing.
     */
    @Override
    public final long skip(long j) throws IOException {
        if (j < 0) {
            return 0L;
        }
        long remaining = j;
        while (remaining > 0) {
            long skipped = ((InputStream) this.target).skip(remaining);
            // InputStream.skip may return 0 before end of stream, so one byte is read to tell "no
            // progress" from EOF. For example, with j=10, skip returns 4 and then 0, read
            // succeeds, and remaining goes 10→6→5; at EOF the loop stops and returns j minus
            // remaining.
            if (skipped <= 0) {
                if (((InputStream) this.target).read() == -1) {
                    break;
                }
                remaining--;
            } else {
                remaining -= skipped;
            }
        }
        return j - remaining;
    }

    @Override
    public final void onEvent(String str, String str2, Bundle bundle) {
        // A null or empty app id drops the event: it is logged as an error when the measurement
        // object exists and silently discarded when it does not.
        if (TextUtils.isEmpty(str)) {
            AppMeasurement appMeasurement = ((Measurement) this.target).appMeasurement;
            if (appMeasurement != null) {
                EventLog eventLog = appMeasurement.eventLog;
                // Checks that the event log is initialized before its error logger is used.
                AppMeasurement.checkInitialized(eventLog);
                eventLog.error.logWithArg(str2, "AppId not known when logging event");
                return;
            }
            return;
        }
        ((Measurement) this.target).scheduler().execute(new ActionRunnable(this, str, str2, bundle));
    }

    @Override
    public final void onResultReceived(int i, Serializable serializable) {
        String str;
        // Maps profile-installer result codes to readable names; code 9 and unknown codes log an
        // empty message.
        switch (i) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 9:
            default:
                str = "";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // Codes 6, 7 and 8 log at error level and cast the payload to Throwable, so callers must
        // pass a Throwable or null for those codes; all other codes log at debug level.
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", str, (Throwable) serializable);
        } else {
            Log.d("ProfileInstaller", str);
        }
        ((ProfileInstallReceiver) this.target).setResultCode(i);
    }

    @Override
    public final DataFetcher buildUriFetcher(Uri uri) {
        // Target must be a ContentResolver for this method.
        return new m(1, uri, (ContentResolver) this.target);
    }

    @Override
    public short readUInt8() throws IOException {
        // InputStream.read yields 0..255 or -1, so a short holds the byte unsigned, and -1 becomes
        // an exception rather than a value.
        int i = ((InputStream) this.target).read();
        if (i != -1) {
            return (short) i;
        }
        throw new EndOfStreamException();
    }

    @Override
    public int readUInt16() throws IOException {
        // Big-endian: the first byte read is the high byte, and Java evaluates the left operand
        // first. Bytes 0x01 then 0x02 give 258.
        return readUInt8() << 8 | readUInt8();
    }

    @Override
    public final void onResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.target;
        proxyBillingActivityV2.getClass();
        Intent intent = activityResult.data;
        // The response code is taken from the returned intent, which may be null when the dialog
        // returned no data.
        int responseCode = q0_2.c(intent, "ProxyBillingActivityV2").a;
        ResultReceiver resultReceiver = proxyBillingActivityV2.T;
        if (resultReceiver != null) {
            // The receiver gets the code and the intent's extras, or null extras when there is no
            // intent.
            resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
        }
        int i = activityResult.resultCode;
        // Any outcome other than RESULT_OK (-1) with response code 0 is logged. Either way, the
        // activity finishes below.
        if (i != -1 || responseCode != 0) {
            q0_2.f("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + i + " and billing's responseCode: " + responseCode);
        }
        proxyBillingActivityV2.finish();
    }

    @Override
    public final DataFetcher buildAssetFetcher(AssetManager assetManager, String str) {
        return new j_2(assetManager, str, 1);
    }

    @Override
    public final void onDiagnosticReceived() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public final void onResponse(Invocation invocation, HttpResult outcome) {
        switch (this.kind) {
            case 10:
                // Kind 10 completes a CompletableFuture. All other kinds resume a ResultSinkImpl,
                // which takes failures wrapped as ErrorResult.
                boolean succeeded = outcome.raw.isSuccessful();
                // Completes with the body even when it is null; HTTP failures carry the whole
                // outcome inside ApiException.
                CompletableFuture completableFuture = (CompletableFuture) this.target;
                if (succeeded) {
                    completableFuture.complete(outcome.body);
                    return;
                } else {
                    completableFuture.completeExceptionally(new ApiException(outcome));
                    return;
                }
            default:
                Preconditions.checkNotNullParameter(invocation, "call");
                boolean successful = outcome.raw.isSuccessful();
                ResultSinkImpl resultSinkImpl = (ResultSinkImpl) this.target;
                if (successful) {
                    Object obj = outcome.body;
                    // A successful response with no body is turned into a failure that names the
                    // service interface and method. The names come from the TypeInfo tag on the
                    // request, which must be present.
                    if (obj == null) {
                        Object tag = TypeInfo.class.cast(((Map) invocation.request().tags).get(TypeInfo.class));
                        Preconditions.checkNotNull(tag);
                        TypeInfo typeInfo = (TypeInfo) tag;
                        resultSinkImpl.resume(new ErrorResult(new NullResponseException("Response from " + typeInfo.service.getName() + "." + typeInfo.method.getName() + " was null but response body type was declared as non-null")));
                        return;
                    }
                    resultSinkImpl.resume(obj);
                    return;
                }
                // Non-success HTTP statuses resume the sink with a wrapped ApiException rather
                // than throwing.
                resultSinkImpl.resume(new ErrorResult(new ApiException(outcome)));
                return;
        }
    }

    /**
     * Fills up to i bytes, looping because a single InputStream.read may return fewer than asked.
     * With i=8 and 5 bytes left, it reads 5, sees -1 and returns 5.
     */
    @Override
    public final int read(int i, byte[] bArr) throws IOException {
        int offset = 0;
        int count = 0;
        while (offset < i) {
            count = ((InputStream) this.target).read(bArr, offset, i - offset);
            if (count == -1) {
                break;
            }
            offset += count;
        }
        // Throws only when end of stream came before any byte was read; i=0 returns 0 without
        // touching the stream.
        if (offset != 0 || count != -1) {
            return offset;
        }
        throw new EndOfStreamException();
    }

    @Override
    public final void handle(Subscription subscription) {
        ((InterstitialHolder) this.target).check();
    }

    @Override
    public final ModelLoader build(Registry registry) {
        // Kind 19 builds an asset-backed loader and passes this instance into it. Kind 20 builds a
        // resource loader over a Uri→AssetFileDescriptor loader taken from the registry. Any other
        // kind wraps this instance in MainThreadHolder.
        switch (this.kind) {
            case 19:
                return new ResourceModelLoader((AssetManager) this.target, 0, this);
            case 20:
                return new ResourceModelLoader((Resources) this.target, registry.build(Uri.class, AssetFileDescriptor.class));
            default:
                return new MainThreadHolder(this);
        }
    }

    @Override
    public final Object create(Request request) {
        return ((ServiceHolder) this.target).delegate.create(request);
    }

    /**
     * A missing "settings_version" key makes getInt throw JSONException. Version 3 uses the V3
     * transform; any other version logs an error and falls back to the default transform.
     */
    public SettingsData parseSettings(JSONObject jSONObject) throws JSONException {
        int i = jSONObject.getInt("settings_version");
        boolean unknownVersion = false;
        if (i != 3) {
            unknownVersion = true;
        }
        SettingsTransform settingsTransform = i != 3 ? new DefaultSettingsTransform(2) : new SettingsTransformV3(2);
        if (unknownVersion) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + i + ". Using default settings values.", null);
        }
        // Both transforms parse from the same SettingsSource target, so only the chosen transform
        // differs between versions.
        return settingsTransform.parse((SettingsSource) this.target, jSONObject);
    }

    @Override
    public void onComplete() {
        // Resets every stored lock credential: fingerprintEnabled is set to true and each flag and
        // secret key is removed in its own asynchronous apply.
        LockActivity lockActivity = (LockActivity) this.target;
        lockActivity.fingerprintEnabled = true;
        lockActivity.prefs.edit().remove("HAVE_PASS").apply();
        lockActivity.prefs.edit().remove("HAVE_PIN").apply();
        lockActivity.prefs.edit().remove("HAVE_PATTERN").apply();
        lockActivity.prefs.edit().remove("HAVE_FINGER").apply();
        lockActivity.prefs.edit().remove("PASSWORD").apply();
        lockActivity.prefs.edit().remove("PIN").apply();
        lockActivity.prefs.edit().remove("PATTERN").apply();
        Toast.makeText(lockActivity, "The Password has been reset", 0).show();
        lockActivity.refreshSecurityOptions();
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one; the follow-up task runs 100 ms later.
        new Handler().postDelayed(new RunnableTask(this, 10), 100L);
    }

    public void setConsent(ConsentType consentType, ConsentStatus consentStatus) {
        ((EnumMap) this.target).put(consentType, consentStatus);
    }

    /**
     * Maps integer codes to statuses: -30 → TCF, -20 → API, -10 → MANIFEST, 0 → API, 30 →
     * INITIALIZATION, and any other value → UNSET.
     */
    public void setConsentFromCode(ConsentType consentType, int i) {
        ConsentStatus consentStatus;
        if (i != -30) {
            if (i != -20) {
                if (i != -10) {
                    consentStatus = i != 0 ? i != 30 ? ConsentStatus.UNSET : ConsentStatus.INITIALIZATION : ConsentStatus.API;
                } else {
                    consentStatus = ConsentStatus.MANIFEST;
                }
            } else {
                consentStatus = ConsentStatus.API;
            }
        } else {
            consentStatus = ConsentStatus.TCF;
        }
        ((EnumMap) this.target).put(consentType, consentStatus);
    }

    @Override
    public void onError(Throwable e) {
        // Errors are only logged; the activity's state is left unchanged.
        switch (this.kind) {
            case 26:
                Log.e("getListNote", "onError: getListNote err" + e);
                break;
            default:
                Log.e("zxz", "unLockAllNote onError: ");
                break;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        List list = (List) obj;
        CalendarActivity calendarActivity = (CalendarActivity) this.target;
        // A null result is replaced by an empty list, so later code can read notes without a null
        // check.
        if (list == null) {
            calendarActivity.notes = new ArrayList();
        } else {
            calendarActivity.notes = list;
        }
        int i = CalendarActivity.INITIAL_VALUE;
        calendarActivity.getClass();
        // Builds seven weekday labels from FIRST_DAY. Value 1 gives Sun…Sat. Value 2 gives
        // Mon…Sun. Any other value inserts Mon, Sun and Sat at index 0 in turn, giving Sat, Sun,
        // Mon…Fri.
        ArrayList arrayList = new ArrayList();
        arrayList.add("Tue");
        arrayList.add("Wed");
        arrayList.add("Thu");
        arrayList.add("Fri");
        int firstDay = calendarActivity.prefs.getInt("FIRST_DAY", 1);
        if (firstDay == 1) {
            arrayList.add(0, "Mon");
            arrayList.add(0, "Sun");
            arrayList.add("Sat");
        } else if (firstDay == 2) {
            arrayList.add(0, "Mon");
            arrayList.add("Sat");
            arrayList.add("Sun");
        } else {
            arrayList.add(0, "Mon");
            arrayList.add(0, "Sun");
            arrayList.add(0, "Sat");
        }
        // The seven labels go into seven binding text views in list order, one label per view.
        calendarActivity.binding.title.setText((CharSequence) arrayList.get(0));
        calendarActivity.binding.cstTitle.setText((CharSequence) arrayList.get(1));
        calendarActivity.binding.date.setText((CharSequence) arrayList.get(2));
        calendarActivity.binding.description.setText((CharSequence) arrayList.get(3));
        calendarActivity.binding.descriptionLabel.setText((CharSequence) arrayList.get(4));
        calendarActivity.binding.expirationDate.setText((CharSequence) arrayList.get(5));
        calendarActivity.binding.expirationDateLabel.setText((CharSequence) arrayList.get(6));
        CategoryDataHolder categoryDataHolder = calendarActivity.calendarAdapter;
        // Calendar.get(2) is MONTH, which is zero-based, so adding 1 gives 1..12; get(1) is YEAR.
        categoryDataHolder.items = calendarActivity.buildMonthDays(Calendar.getInstance().get(2) + 1, Calendar.getInstance().get(1));
        categoryDataHolder.context = calendarActivity;
        categoryDataHolder.notifyDataSetChanged();
        // Seven columns, one per weekday label, so the month's days line up under the headers.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(calendarActivity, 7);
        calendarActivity.binding.recyclerList.setAdapter(calendarActivity.calendarAdapter);
        calendarActivity.binding.recyclerList.setLayoutManager(gridLayoutManager);
        calendarActivity.binding.caption.setText(calendarActivity.monthFormat.format(Calendar.getInstance().getTime()));
        // Loads notes for the adapter's first selected date; that date must exist, since its
        // dayCalendar is read without a check.
        calendarActivity.loadNotesInDay(calendarActivity.calendarAdapter.findFirstSelectedDate().dayCalendar);
    }

    public Lookup emptyLookup(int i) {
        return null;
    }

    public Lookup emptyLookupAlt(int i) {
        return null;
    }

    public boolean handleExtraCallback(int i, int i5, Bundle bundle) {
        return false;
    }

    @Override
    public final Object then(TaskResult taskResult) {
        Object objCall;
        try {
            // The task result is ignored. Whatever the Callable throws, checked or not, propagates
            // unchanged, and the null assignment below never takes effect.
            objCall = ((Callable) this.target).call();
        } catch (Throwable th) {
            rethrowUnchecked(th);
            objCall = null;
        }
        return objCall;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            // Kind 14 writes the parseState format: '1' then one code per type in enum order, with
            // missing entries as UNSET. The output always has one more character than there are
            // types, so it parses back.
            case 14:
                StringBuilder sb = new StringBuilder("1");
                for (ConsentType consentType : ConsentType.values()) {
                    ConsentStatus consentStatus = (ConsentStatus) ((EnumMap) this.target).get(consentType);
                    if (consentStatus == null) {
                        consentStatus = ConsentStatus.UNSET;
                    }
                    sb.append(consentStatus.code);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public void onFailure(Invocation invocation, Throwable th) {
        // Kind 10 fails the future with the raw throwable; any other kind resumes the sink with
        // the throwable wrapped in ErrorResult.
        switch (this.kind) {
            case 10:
                ((CompletableFuture) this.target).completeExceptionally(th);
                return;
            default:
                Preconditions.checkNotNullParameter(invocation, "call");
                ErrorResult failure = new ErrorResult(th);
                ((ResultSinkImpl) this.target).resume(failure);
                return;
        }
    }

    public final void logByLevel(int i, String str, List list, boolean monitored, boolean direct) {
        Logger logger;
        // Level 1 logs to debug, 4 to verbose and anything else to info. Levels 2 and 3 pick the
        // monitored logger first, then the direct one, and otherwise the service logger.
        switch (LevelMap.ordinalMap[LevelUtil.ordinal(i)]) {
            case 1:
                logger = ((ServiceHost) this.target).eventLog().debug;
                break;
            case 2:
                if (monitored) {
                    logger = ((ServiceHost) this.target).eventLog().monitoredError;
                    break;
                } else if (direct) {
                    logger = ((ServiceHost) this.target).eventLog().error;
                    break;
                } else {
                    logger = ((ServiceHost) this.target).eventLog().serviceError;
                    break;
                }
            case 3:
                if (monitored) {
                    logger = ((ServiceHost) this.target).eventLog().monitoredWarning;
                    break;
                } else if (direct) {
                    logger = ((ServiceHost) this.target).eventLog().warning;
                    break;
                } else {
                    logger = ((ServiceHost) this.target).eventLog().serviceWarning;
                    break;
                }
            case 4:
                logger = ((ServiceHost) this.target).eventLog().verbose;
                break;
            default:
                logger = ((ServiceHost) this.target).eventLog().info;
                break;
        }
        // Lists of one to three items use the matching argument form. An empty list, or one with
        // four or more items, logs only the message and drops the arguments.
        int size = list.size();
        if (size == 1) {
            logger.logWithArg(list.get(0), str);
            return;
        }
        if (size == 2) {
            logger.logWithArgs(list.get(0), str, list.get(1));
        } else if (size != 3) {
            logger.log(str);
        } else {
            logger.logWithThreeArgs(str, list.get(0), list.get(1), list.get(2));
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> void rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // unchanged with its type and stack trace.
        throw (T) thrown;
    }
}
