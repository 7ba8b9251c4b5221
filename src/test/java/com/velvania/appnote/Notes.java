package com.velvania.appnote;

import app.appcontext.AppHolder;
import app.data.NoteRepository;
import app.offline.ContentWriteTask;
import app.support.core.AdHolder;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.shadows.ShadowLooper;

import java.util.UUID;
import java.util.function.BooleanSupplier;

/** Notes saved through the app's own store, as the editor saves them; waiting for the app's background work. */
public final class Notes {
    private Notes() {}

    /**
     * The store keeps the application it first saw, while each test runs with a new one: a test that saves
     * notes starts and ends with the store unset (use as {@code @Rule}).
     */
    public static TestRule freshStore() {
        return new ExternalResource() {
            @Override
            protected void before() {
                reset();
            }

            @Override
            protected void after() {
                reset();
            }
        };
    }

    private static void reset() {
        AdHolder.sharedInstance = null;
        AppHolder.application = null;
    }

    /** Saves a note's body (as NoteActivity.saveNote does), its title and date, then the given key/value pairs. */
    public static String save(String title, String html, long lastModified, String... keyValues) throws Exception {
        String uuid = UUID.randomUUID().toString();
        new ContentWriteTask(NoteRepository.storeFor(uuid), true, html).call();
        NoteRepository.updateField(uuid, "title", title);
        NoteRepository.updateField(uuid, "last_modified", lastModified);
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            NoteRepository.updateField(uuid, keyValues[i], keyValues[i + 1]);
        }
        return uuid;
    }

    /** Lets the main Looper run (its clock too) until the condition holds; fails after 10 s of real time. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
