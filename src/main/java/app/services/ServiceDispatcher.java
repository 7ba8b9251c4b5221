/*
 * Packs many small callbacks into one class: the kind passed to the constructor picks which branch
 * each interface method runs, so an instance only fits the role its kind was written for.
 * NoteStore.getAll uses kinds 4 and 5 to unwrap notes. SessionPipeline uses kind 0 to space out
 * repeats, kind 1 as a status filter and kind 2 to pull the response out of the final entry. Other
 * kinds read app and device facts from a Context, list stored transport contexts, encode session
 * events and build components from a ComponentScope.
 */
package app.services;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.Base64;

import app.dispatch2.MultiTypeHolder;
import app.dispatch2.VersionEntry;
import app.dispatch2.VersionPublisher;
import app.telemetry.ApiLogEntry;

import io.reactivex.rxjava3.functions.Predicate;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import io.reactivex.rxjava3.core.Flowable;
import common.TaskHelper;

import components.ComponentScope;

import encode.PayloadConverter;

import io.reactivex.rxjava3.functions.Function;

import injection.InstanceFactory;
import injection.QualifiedType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import jsonenc.DataEncoder;

import io.reactivex.rxjava3.core.Scheduler;

import platform.ContextValue;

import priorities.PriorityMapping;

import responses.ApiEnvelope;
import responses.ResultPage;

import io.reactivex.rxjava3.schedulers.Schedulers;


import sessionenc.EventSerializer;

import sessionevents.SessionEvent;

import storage.DatabaseFunction;

import tasks.SuccessStep;
import tasks.TaskContinuation;
import tasks.TaskHandle;
import tasks.TaskOutcome;

import transport.TransportInfo;

import transportinfo.InfoBuilder;

public final class ServiceDispatcher implements Function, InstanceFactory, DatabaseFunction, TaskContinuation, ContextValue, PayloadConverter, SuccessStep, Predicate {
    /**
     * Selects the branch in every switch below; a kind that no case names falls to that method's
     * default.
     */
    public final int kind;

    public ServiceDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Kinds 23 and 24 give the target and minimum SDK as text, 25 the form factor, and any other
     * kind the installer package passed through FirebaseCommonRegistrar.a. A missing
     * ApplicationInfo or installer yields an empty string.
     */
    public String describeEnvironment(Context context) {
        switch (this.kind) {
            case 23:
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
            case 24:
                ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                return applicationInfo2 != null ? String.valueOf(applicationInfo2.minSdkVersion) : "";
            case 25:
                // Device form factor
                String formFactor = "";
                // Features are tested in order and the first match wins, so a device reporting
                // both television and watch is "tv". The "embedded" check runs only from API 26,
                // and no match leaves an empty string.
                if (Build.VERSION.SDK_INT >= 26) {
                    PackageManager packageManager = context.getPackageManager();
                    if (packageManager.hasSystemFeature("android.hardware.type.television")) {
                        formFactor = "tv";
                    } else if (packageManager.hasSystemFeature("android.hardware.type.watch")) {
                        formFactor = "watch";
                    } else if (packageManager.hasSystemFeature("android.hardware.type.automotive")) {
                        formFactor = "auto";
                    } else if (packageManager.hasSystemFeature("android.hardware.type.embedded")) {
                        formFactor = "embedded";
                    }
                } else {
                    PackageManager packageManager2 = context.getPackageManager();
                    if (packageManager2.hasSystemFeature("android.hardware.type.television")) {
                        formFactor = "tv";
                    } else if (packageManager2.hasSystemFeature("android.hardware.type.watch")) {
                        formFactor = "watch";
                    } else if (packageManager2.hasSystemFeature("android.hardware.type.automotive")) {
                        formFactor = "auto";
                    }
                }
                return formFactor;
            default:
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            // Used by repeatWhen: each completion signal is held back 200 ms on the computation
            // scheduler before the source is subscribed again. Math.max keeps the delay from going
            // below zero.
            case 0: {
                Flowable stream = (Flowable) obj;
                TimeUnit unit = TimeUnit.MILLISECONDS;
                Scheduler scheduler = Schedulers.computation();
                Objects.requireNonNull(unit, "unit is null");
                Objects.requireNonNull(scheduler, "scheduler is null");
                return stream.delay(Math.max(0L, 200L), unit, scheduler);
            }
            // Kinds 2 to 5 each unwrap one layer: 2 takes the response from a log entry, 3 and 4
            // take an envelope's data, and 5 takes a page's items.
            case 2:
                return ((ApiLogEntry) obj).getResponse();
            case 3:
                return ((ApiEnvelope) obj).getData();
            case 4:
                return ((ApiEnvelope) obj).getData();
            case 5:
                return ((ResultPage) obj).getItems();
            // Returns one TransportInfo for each transport context that has at least one event;
            // DISTINCT drops repeats when a context has several events.
            case 7: {
                Cursor cursor = ((SQLiteDatabase) obj)
                        .rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[0]);
                ArrayList list;
                try {
                    list = new ArrayList<>();
                    while (cursor.moveToNext()) {
                        InfoBuilder builder = TransportInfo.builder();
                        builder.setBackendName(cursor.getString(1));
                        builder.priority = PriorityMapping.fromCode(cursor.getInt(2));
                        String extras = cursor.getString(3);
                        // Extras are stored as Base64 text and decoded with default flags; a null
                        // column stays null instead of becoming an empty array.
                        builder.extras = extras == null ? null : Base64.decode(extras, 0);
                        list.add(builder.build());
                    }
                } finally {
                    // Runs even if reading a row throws, so the cursor is never left open.
                    cursor.close();
                }
                return list;
            }
            case 8:
                // True when the cursor holds at least one row.
                return ((Cursor) obj).getCount() > 0;
            // Every other kind treats the input as a SessionEvent and returns its encoded bytes;
            // an IOException is swallowed, leaving whatever was written before it.
            default: {
                SessionEvent event = (SessionEvent) obj;
                DataEncoder encoder = EventSerializer.encoder;
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                try {
                    encoder.encode(event, stream);
                } catch (IOException e) {
                }
                return stream.toByteArray();
            }
        }
    }

    /**
     * Ignores kind and keeps only log entries for which isStatusOkOrRedirect holds, so the poll in
     * SessionPipeline keeps repeating until such an entry arrives.
     */
    public boolean test(Object obj) {
        return ((ApiLogEntry) obj).isStatusOkOrRedirect();
    }

    @Override
    public Object create(ComponentScope container) {
        // Kind 6, kinds 17 to 21 and any other kind each return what a different registrar method
        // builds from the container; only kind 13 assembles its result here.
        switch (this.kind) {
            case 6:
                return FirebaseInstallationsRegistrar.a(container);
            case 13:
                // Gathers every VersionEntry in the container and pairs the set with one
                // MultiTypeHolder shared by all VersionPublisher instances. The second null check
                // inside the lock stops a thread that waited from replacing an instance another
                // thread has just stored.
                Set versions = container.allOf(QualifiedType.of(VersionEntry.class));
                MultiTypeHolder multiTypeHolder = MultiTypeHolder.cachedInstance;
                if (multiTypeHolder == null) {
                    synchronized (MultiTypeHolder.class) {
                        multiTypeHolder = MultiTypeHolder.cachedInstance;
                        if (multiTypeHolder == null) {
                            multiTypeHolder = new MultiTypeHolder(0);
                            MultiTypeHolder.cachedInstance = multiTypeHolder;
                        }
                    }
                }
                return new VersionPublisher(versions, multiTypeHolder);
            case 17:
                return FirebaseSessionsRegistrar.f(container);
            case 18:
                return FirebaseSessionsRegistrar.e(container);
            case 19:
                return FirebaseSessionsRegistrar.d(container);
            case 20:
                return FirebaseSessionsRegistrar.c(container);
            case 21:
                return FirebaseSessionsRegistrar.a(container);
            default:
                return FirebaseSessionsRegistrar.b(container);
        }
    }

    @Override
    public TaskOutcome onSuccess(Object obj) {
        // Every kind completes with a task holding null.
        switch (this.kind) {
            case 14:
                return TaskHelper.forValue(null);
            default:
                return TaskHelper.forValue(null);
        }
    }

    @Override
    public Object then(TaskHandle task) {
        // Ignores the task: kind 9 yields 403 and every other kind yields -1.
        switch (this.kind) {
            case 9:
                return 403;
            default:
                return -1;
        }
    }
}
