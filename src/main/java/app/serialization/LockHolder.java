/*
 * Multi-role holder of one untyped target and one boolean flag; each method casts target to the
 * type its role needs, so which methods may be called depends on what was passed to the
 * constructor, and a mismatch fails with ClassCastException. As an RxJava result observer it
 * forwards the subscription, unwraps HTTP results into onNext or onError, and uses flag to record
 * that an error was already sent, so onComplete is dropped and a later onError goes to the global
 * handler. Other roles join indices into a StringBuilder, drive the fingerprint lock screen,
 * decide text direction, recycle pooled resources through a Handler and send billing log events.
 */
package app.serialization;

import http.HttpResult;

import android.content.SharedPreferences;
import android.os.Handler;
import android.widget.Toast;

import adapter.HttpFailure;

import app.tasks.IndexConsumer;
import app.tasks.IndexSource;

import callbacks.CaseCallback;

import disposal.CancelHandle;

import events.EventPriority;
import events.LogEvent;

import failures.CompositeFailure;

import reactive.ResultObserver;

import resources.PooledResource;

import retry.RetryListener;

import ads2.RunnableTask;

import textdir.DirectionAlgorithm;

import transport.EventTransport;

import com.google.android.gms.internal.play_billing.o2_2;
import com.google.android.gms.internal.play_billing.q0_2;
import com.google.android.material.switchmaterial.SwitchMaterial;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import com.velvania.appnote.App;
import com.velvania.appnote.presentation.activity.LockActivity;

public final class LockHolder implements ResultObserver, IndexConsumer, RetryListener {

    public Object target;

    public boolean flag;

    public LockHolder(Object obj) {
        this.target = obj;
    }

    @Override
    public void onSubscribe(CancelHandle handle) {
        ((ResultObserver) this.target).onSubscribe(handle);
    }

    @Override
    public void accept(IndexSource source, int i) {
        // A set flag means the next index is the first, so it is written without a separator; for
        // example, starting with flag true, accept 3 then accept 7 gives "3, 7". The source
        // argument is not used.
        StringBuilder sb = (StringBuilder) this.target;
        if (this.flag) {
            this.flag = false;
        } else {
            sb.append(", ");
        }
        sb.append(i);
    }

    /**
     * Hides the root layout (8 is View.GONE) and shows a short toast, then stores flag under
     * "HAVE_FINGER" and logs the enable or disable event matching it, so in this role flag is the
     * choice being confirmed.
     */
    @Override
    public void onFinish() {
        LockActivity lockActivity = (LockActivity) this.target;
        lockActivity.binding.rootLayout.setVisibility(8);
        Toast.makeText(lockActivity, "Fingerprint authentication successful.", 0).show();
        SharedPreferences.Editor editor = lockActivity.prefs.edit();
        boolean enabled = this.flag;
        editor.putBoolean("HAVE_FINGER", enabled).apply();
        if (enabled) {
            App.logEvent("enable_fingerprint");
        } else {
            App.logEvent("disable_fingerprint");
        }
    }

    /**
     * Reverts the pending switch change: pin is marked disabled and the first switch is flipped
     * back, then after a short toast a RunnableTask with code 9 is posted 100 ms later on a
     * Handler bound to the current thread's looper.
     */
    @Override
    public void onCancel() {
        LockActivity lockActivity = (LockActivity) this.target;
        lockActivity.binding.rootLayout.setVisibility(8);
        lockActivity.pinEnabled = false;
        SwitchMaterial switchMaterial = lockActivity.binding.firstSwitch;
        switchMaterial.setChecked(!switchMaterial.isChecked());
        Toast.makeText(lockActivity, "Fingerprint is not correct. Please try again.", 0).show();
        new Handler().postDelayed(new RunnableTask(this, 9), 100);
    }

    @Override
    public void onNext(Object obj) {
        dispatchResponse((HttpResult) obj);
    }

    public boolean isCancelled() {
        return this.flag;
    }

    @Override
    public void onDone() {
        ((LockActivity) this.target).binding.rootLayout.setVisibility(8);
    }

    /**
     * Rejects null text and any i below 0 or above the length, so length 5 with i 6 throws while i
     * equal to the length passes. With no algorithm, or a result other than 0 (true) or 1 (false),
     * the answer falls back to flag.
     */
    public boolean isRightToLeft(CharSequence charSequence, int i) {
        if (charSequence == null) {
            throw new IllegalArgumentException();
        } else if (i < 0 || charSequence.length() - i < 0) {
            throw new IllegalArgumentException();
        } else {
            DirectionAlgorithm algorithm = (DirectionAlgorithm) this.target;
            if (algorithm == null) {
                return isCancelled();
            }
            int direction = algorithm.checkDirection(charSequence, i);
            if (direction == 0) {
                return true;
            }
            if (direction == 1) {
                return false;
            }
            return isCancelled();
        }
    }

    /**
     * Successful responses forward only the body. On failure flag is set before onError so that a
     * later onComplete or onError from upstream is not delivered again; if the downstream onError
     * itself throws, throwIfFatal rethrows fatal errors and anything else reaches the global
     * handler together with the original failure.
     */
    public void dispatchResponse(HttpResult p) {
        if (p.raw.isSuccessful()) {
            ((ResultObserver) this.target).onNext(p.body);
            return;
        }
        this.flag = true;
        HttpFailure failure = new HttpFailure(p);
        try {
            ((ResultObserver) this.target).onError(failure);
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            RxJavaPlugins.onError(new CompositeFailure(failure, th));
        }
    }

    @Override
    public void onComplete() {
        if (!this.flag) {
            ((ResultObserver) this.target).onComplete();
        }
    }

    @Override
    public void onRetry() {
        ((LockActivity) this.target).binding.rootLayout.setVisibility(8);
    }

    /**
     * Once a failure has been dispatched the downstream has already had its terminal event, so a
     * second error goes to the global handler inside an AssertionError whose cause is the new
     * error.
     */
    @Override
    public void onError(Throwable th) {
        if (!this.flag) {
            ((ResultObserver) this.target).onError(th);
            return;
        }
        AssertionError assertionError = new AssertionError("This should never happen! Report as a bug with the full stacktrace.");
        assertionError.initCause(th);
        RxJavaPlugins.onError(assertionError);
    }

    public void recycleResource(PooledResource resource, boolean forceDeferred) {
        // synchronized is reentrant, so if resource.recycle() leads back here on the same thread,
        // flag is already true and the nested resource is posted to the Handler target as message
        // 1 instead of being recycled inline.
        synchronized (this) {
            // Recycles inline unless a recycle is already running or deferral is requested.
            if (this.flag || forceDeferred) {
                ((Handler) this.target).obtainMessage(1, resource).sendToTarget();
            } else {
                this.flag = true;
                resource.recycle();
                this.flag = false;
            }
        }
    }

    public LockHolder() {
    }

    public LockHolder(Object obj, boolean value) {
        this.target = obj;
        this.flag = value;
    }

    public LockHolder(DirectionAlgorithm algorithm, boolean value) {
        this((Object) algorithm);
        this.flag = value;
    }

    public LockHolder(String str, boolean value) {
        this.flag = value;
        this.target = str;
    }

    /**
     * A set flag stops any send; exceptions thrown by the transport are caught and only logged,
     * never passed to the caller.
     */
    public void log(o2_2 billingEvent) {
        if (this.flag) {
            q0_2.f("BillingLogger", "Skipping logging since initialization failed.");
            return;
        }
        try {
            ((EventTransport) this.target).send(new LogEvent(billingEvent, EventPriority.DEFAULT, null), new CaseCallback(28));
        } catch (Throwable unused) {
            q0_2.f("BillingLogger", "logging failed.");
        }
    }
}
