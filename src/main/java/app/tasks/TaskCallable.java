/*
 * Runs one of nine background jobs selected by kind, casting target and payload to the types each
 * branch expects. The jobs are: handing a list to an ad sink, loading a note from a text file, and
 * grouping MediaStore images into albums. The others are starting the app's messaging service for
 * an intent, loading Lottie compositions from an asset or a stream, saving a bitmap as WebP, and
 * storing fetch settings. Any kind not matched writes config values to a file. Callers must pair
 * each kind with objects of the matching types, or call throws a ClassCastException. The config
 * write locks the ConfigFile object, as the read in LoaderTask does.
 */
package app.tasks;

import app.selection.MediaSelection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.ArrayMap;
import android.util.Log;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;

import app.data.NoteRepository;
import app.media.Album;
import app.media.Media;
import app.note.model.ThrowableUnwrapper;
import app.offline.ContentStore;


import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import messaging.MessagingManager;
import messaging.ServiceIntents;

import lottie.CompositionLoader;

import util.FileUtils;

import config.ConfigFetcher;
import config.ConfigSettings;

import storage.ConfigFile;
import storage.ConfigPrefs;
import storage.ConfigValues;
import storage.ConfigWriter;

import ads.AdState;

import compat.MediaQuery;

public final class TaskCallable implements Callable {
    /**
     * Set by the constructor; the stream constructor fixes it at 5.
     */
    public final int kind;

    public final Object target;

    public final Object payload;

    /**
     * Builds a stream-parsing task with no payload, so case 5 passes a null string to
     * CompositionLoader.fromStream.
     */
    public TaskCallable(ByteArrayInputStream byteArrayInputStream) {
        this.kind = 5;
        this.target = byteArrayInputStream;
        this.payload = null;
    }

    public TaskCallable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.kind) {
            case 0: {
                AdState adState = (AdState) this.target;
                ((ResultSink) adState.sink).deliverList((String) adState.name, (List) this.payload);
                return null;
            }
            case 1: {
                NoteRepository spassFingerprintInitializer = (NoteRepository) this.target;
                spassFingerprintInitializer.getClass();
                String noteUid = (String) this.payload;
                // Notes are stored one per file under data_base; for uid a1 the path is the files
                // dir plus /data_base/a1.txt.
                String notePath = spassFingerprintInitializer.context.getFilesDir() + "/data_base/" + noteUid + ".txt";
                File file = new File(spassFingerprintInitializer.context.getFilesDir() + "/data_base/" + noteUid + ".txt");
                String noteJson = null;
                // Only an existing regular file is read; a missing path or a directory leaves
                // noteJson null.
                if (file.exists()) {
                    if (file.isFile()) {
                        StringBuilder builder = new StringBuilder("");
                        BufferedReader reader = null;
                        try {
                            reader = new BufferedReader(new FileReader(new File(notePath)));
                            while (true) {
                                String line = reader.readLine();
                                if (line == null) {
                                    break;
                                }
                                builder.append(line);
                                // Every line gets a trailing newline, so a file with lines { and }
                                // becomes the text {\n}\n before parsing.
                                builder.append("\n");
                            }
                            noteJson = builder.toString();
                        } catch (IOException ignored) {
                            // an unreadable note is handled like a missing one
                        } finally {
                            if (reader != null) {
                                try {
                                    reader.close();
                                } catch (IOException ignored) {
                                }
                            }
                        }
                    }
                }
                if (noteJson != null) {
                    // The parsed note is the result.
                    return new Gson().fromJson(noteJson, ThrowableUnwrapper.class);
                }
                // A missing, unreadable or directory path ends here with an unchecked exception
                // instead of a null result.
                throw new RuntimeException("get_note_by_uid_false");
            }
            case 2: {
                MediaSelection mediaProvider = (MediaSelection) this.target;
                mediaProvider.getClass();
                // From API 29 the external volume URI is looked up by name; older versions use the
                // fixed constant.
                Uri contentUri = Build.VERSION.SDK_INT >= 29 ? MediaStore.Images.Media.getContentUri("external") : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                ArrayList columns = new ArrayList();
                columns.add("_id");
                columns.add("bucket_id");
                columns.add("bucket_display_name");
                columns.add("_data");
                columns.add("mime_type");
                columns.add("date_modified");
                columns.add("_size");
                columns.add("width");
                columns.add("height");
                // Duration is requested only from API 29, which is why it is later found with
                // getColumnIndex and not the throwing lookup.
                if (Build.VERSION.SDK_INT >= 29) {
                    columns.add("duration");
                }
                String[] projection = (String[]) columns.toArray(new String[0]);
                Uri uri = contentUri;
                Cursor cursor;
                if (Build.VERSION.SDK_INT >= 26) {
                    Bundle queryArgs = new Bundle();
                    // Both selection keys are null, so no rows are filtered; unlike the older
                    // branch, this query gives no sort order.
                    queryArgs.putString("android:query-arg-sql-selection", null);
                    queryArgs.putStringArray("android:query-arg-sql-selection-args", null);
                    cursor = MediaQuery.query(((Context) this.payload).getContentResolver(), uri, projection, queryArgs);
                } else {
                    // Before API 26 the rows come newest first by date_modified.
                    cursor = ((Context) this.payload).getContentResolver().query(uri, projection, null, null, "date_modified DESC");
                }
                try {
                    // albums keyed by bucket id
                    ArrayMap albums = new ArrayMap();
                    // A null or empty cursor skips the loop and yields an empty list.
                    if (cursor != null && cursor.moveToFirst()) {
                        // Each of these columns must exist, or getColumnIndexOrThrow throws and
                        // the cursor is still closed in the finally block.
                        int idColumn = cursor.getColumnIndexOrThrow("_id");
                        int bucketIdColumn = cursor.getColumnIndexOrThrow("bucket_id");
                        int bucketNameColumn = cursor.getColumnIndexOrThrow("bucket_display_name");
                        int dataColumn = cursor.getColumnIndexOrThrow("_data");
                        int mimeTypeColumn = cursor.getColumnIndexOrThrow("mime_type");
                        int dateModifiedColumn = cursor.getColumnIndexOrThrow("date_modified");
                        int sizeColumn = cursor.getColumnIndexOrThrow("_size");
                        int widthColumn = cursor.getColumnIndexOrThrow("width");
                        int heightColumn = cursor.getColumnIndexOrThrow("height");
                        int durationColumn = cursor.getColumnIndex("duration");
                        do {
                            int bucketId = cursor.getInt(bucketIdColumn);
                            // Rows are grouped by bucket id. The first row of a bucket creates its
                            // Album with that row's display name, and later rows only add media to
                            // it.
                            Album album = (Album) albums.get(bucketId);
                            if (album == null) {
                                album = new Album(bucketId, cursor.getString(bucketNameColumn));
                                albums.put(bucketId, album);
                            }
                            String path = cursor.getString(dataColumn);
                            Media media = new Media();
                            media.id = cursor.getInt(idColumn);
                            media.bucketId = bucketId;
                            media.path = path;
                            String name = path;
                            // The name is the text after the last slash, so /sdcard/DCIM/a.jpg
                            // gives a.jpg; a path with no slash is used whole.
                            int lastSlash = path.lastIndexOf('/');
                            if (lastSlash != -1) {
                                name = path.substring(lastSlash + 1);
                            }
                            media.name = name;
                            media.mimeType = cursor.getString(mimeTypeColumn);
                            media.dateModified = cursor.getInt(dateModifiedColumn);
                            media.size = cursor.getInt(sizeColumn);
                            media.width = cursor.getInt(widthColumn);
                            media.height = cursor.getInt(heightColumn);
                            // -1 means the column was not in the projection, as before API 29, so
                            // duration is 0.
                            media.duration = durationColumn == -1 ? 0 : cursor.getInt(durationColumn);
                            album.mediaList.add(media);
                        } while (cursor.moveToNext());
                    }
                    // values() returns the albums in ArrayMap's own order, which need not match
                    // the cursor order.
                    return new ArrayList(albums.values());
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
            case 3: {
                Context context = (Context) this.target;
                Intent intent = (Intent) this.payload;
                // Stays -1 when the service starts. It becomes 404 for a null component, 401 for a
                // SecurityException and 402 for an IllegalStateException.
                int resultCode = -1;
                MessagingManager messagingManager = MessagingManager.getInstance();
                messagingManager.getClass();
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Starting service");
                }
                ((ArrayDeque) messagingManager.pendingIntents).offer(intent);
                Intent serviceIntent = new Intent("com.google.firebase.MESSAGING_EVENT");
                serviceIntent.setPackage(context.getPackageName());
                String serviceClassName = null;
                // The resolved class name is cached on the manager under its lock, so the package
                // manager is asked only while the cache is empty. A failed resolution caches
                // nothing, so the next call tries again.
                synchronized (messagingManager) {
                    String cachedClassName = (String) messagingManager.serviceClassName;
                    if (cachedClassName != null) {
                        serviceClassName = cachedClassName;
                    } else {
                        ResolveInfo resolveInfo = context.getPackageManager().resolveService(serviceIntent, 0);
                        if (resolveInfo == null || resolveInfo.serviceInfo == null) {
                            Log.e("FirebaseMessaging", "Failed to resolve target intent service, skipping classname enforcement");
                        } else {
                            ServiceInfo serviceInfo = resolveInfo.serviceInfo;
                            String name = serviceInfo.name;
                            // A service from another package, or one without a name, is not used
                            // to restrict the intent.
                            if (context.getPackageName().equals(serviceInfo.packageName) && name != null) {
                                // a leading dot means the name is relative to the package
                                if (name.startsWith(".")) {
                                    // For package com.example and service name .MyService, the
                                    // cached name becomes com.example.MyService.
                                    messagingManager.serviceClassName = context.getPackageName() + serviceInfo.name;
                                } else {
                                    messagingManager.serviceClassName = serviceInfo.name;
                                }
                                serviceClassName = (String) messagingManager.serviceClassName;
                            } else {
                                Log.e("FirebaseMessaging", "Error resolving target intent service, skipping classname enforcement. Resolved service was: " + serviceInfo.packageName + "/" + serviceInfo.name);
                            }
                        }
                    }
                }
                // Without a class name the intent stays limited only by action and package.
                if (serviceClassName != null) {
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Restricting intent to a specific service: ".concat(String.valueOf(serviceClassName)));
                    }
                    serviceIntent.setClassName(context.getPackageName(), serviceClassName);
                }
                try {
                    ComponentName componentName;
                    // With the wake-lock permission the start goes through ServiceIntents;
                    // otherwise a plain startService is used and a possible delay is logged.
                    if (messagingManager.hasWakeLockPermission(context)) {
                        componentName = ServiceIntents.startService(context, serviceIntent);
                    } else {
                        componentName = context.startService(serviceIntent);
                        Log.d("FirebaseMessaging", "Missing wake lock permission, service start may be delayed");
                    }
                    // A null component means no matching service was found to start.
                    if (componentName == null) {
                        Log.e("FirebaseMessaging", "Error while delivering the message: ServiceIntent not found.");
                        resultCode = 404;
                    }
                } catch (SecurityException e) {
                    Log.e("FirebaseMessaging", "Error while delivering the message to the serviceIntent", e);
                    resultCode = 401;
                } catch (IllegalStateException e) {
                    Log.e("FirebaseMessaging", "Failed to start service while in background: " + String.valueOf(e));
                    resultCode = 402;
                }
                return Integer.valueOf(resultCode);
            }
            case 4: {
                LottieAnimationView lottieAnimationView = (LottieAnimationView) this.target;
                boolean cached = lottieAnimationView.L;
                String assetName = (String) this.payload;
                // When the flag is set, the asset name prefixed with asset_ is passed as the third
                // argument, so anim.json gives asset_anim.json; otherwise null is passed.
                return cached ? CompositionLoader.loadCached(lottieAnimationView.getContext(), assetName, "asset_" + assetName) : CompositionLoader.loadCached(lottieAnimationView.getContext(), assetName, null);
            }
            case 5:
                return CompositionLoader.fromStream((InputStream) this.target, (String) this.payload);
            case 6: {
                Bitmap bitmap = (Bitmap) this.payload;
                ContentStore contentStore = (ContentStore) this.target;
                contentStore.getClass();
                // Images go into an image folder under the content's files directory, each named
                // by a random UUID with a .webp suffix so repeated saves get distinct files.
                File imageFile = new File(FileUtils.ensureDir(new File(contentStore.resolveFilesDir(contentStore.contentId), "image")), UUID.randomUUID().toString() + ".webp");
                try {
                    FileOutputStream outputStream = new FileOutputStream(imageFile);
                    try {
                        // API 30 and later use WEBP_LOSSY because plain WEBP is deprecated there;
                        // quality is 80 in both cases.
                        boolean compressed = bitmap.compress(Build.VERSION.SDK_INT >= 30 ? Bitmap.CompressFormat.WEBP_LOSSY : Bitmap.CompressFormat.WEBP, 80, outputStream);
                        outputStream.close();
                        // The path is returned only if compress reported success; on false the
                        // created file is left in place and null is returned.
                        return compressed ? imageFile.getPath() : null;
                    } catch (Throwable error) {
                        // On failure the stream is still closed, and any close error is attached
                        // as suppressed before the original error is rethrown.
                        try {
                            outputStream.close();
                        } catch (Throwable closeError) {
                            error.addSuppressed(closeError);
                        }
                        throw error;
                    }
                } finally {
                    // The bitmap is recycled on every path, success or failure, so the caller must
                    // not use it after this task runs.
                    bitmap.recycle();
                }
            }
            case 7: {
                ConfigFetcher configFetcher = (ConfigFetcher) this.target;
                ConfigSettings configSettings = (ConfigSettings) this.payload;
                ConfigPrefs configPrefs = configFetcher.prefs;
                synchronized (configPrefs.lock) {
                    // The fetch timeout is always written as 60 seconds, and only the minimum
                    // interval comes from the settings. commit() writes synchronously while the
                    // prefs lock is held.
                    configPrefs.preferences.edit().putLong("fetch_timeout_in_seconds", 60L).putLong("minimum_fetch_interval_in_seconds", configSettings.minimumFetchInterval).commit();
                }
                return null;
            }
            default: {
                ConfigWriter configWriter = (ConfigWriter) this.target;
                ConfigValues configValues = (ConfigValues) this.payload;
                ConfigFile configFile = configWriter.configFile;
                synchronized (configFile) {
                    // Mode 0 is private mode, which replaces any existing file, and holding the
                    // ConfigFile lock keeps this write from overlapping the read in LoaderTask.
                    FileOutputStream outputStream = configFile.context.openFileOutput(configFile.fileName, 0);
                    try {
                        // Values are stored as UTF-8 JSON text, the format LoaderTask parses back
                        // into ConfigValues.
                        outputStream.write(configValues.json.toString().getBytes("UTF-8"));
                    } finally {
                        outputStream.close();
                    }
                }
                return null;
            }
        }
    }
}
