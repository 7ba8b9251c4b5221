package com.ixronia.rte.toolbar.record.recorder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import audio.AudioFormat;
import audio.RecordingSession;

/**
 * Drives the recorder from intents: extra "action_type" 1 starts a recording into extra "path",
 * 2 stops it, 3 resumes and 4 pauses it.
 */
public class RecordService extends Service {
    /**
     * Settings of the next recording: format (1 MP3, 2 WAV, 3 PCM, MP3 by default) and directory.
     */
    public static final AudioFormat options = new AudioFormat();

    static {
        // MP3 is the default until something sets options.format; each recording reads it only
        // when it starts.
        options.format = 1;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is driven only through start intents.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // No intent means nothing to act on; START_NOT_STICKY keeps the system from recreating the
        // service after killing it.
        if (intent == null) {
            return START_NOT_STICKY;
        }
        RecordingSession session = RecordingSession.getInstance();
        switch (intent.getIntExtra("action_type", 0)) {
            case 1: {
                String path = intent.getStringExtra("path");
                // Without a path nothing starts; the request is only logged.
                if (path == null) {
                    Log.w("RecordService", "no path to record to");
                    break;
                }
                // A fresh AudioFormat per recording takes only the format int from options, so
                // changing options later does not touch a recording already started.
                AudioFormat format = new AudioFormat();
                format.format = options.format;
                session.start(path, format);
                break;
            }
            case 2:
                session.stop();
                break;
            case 3:
                session.resume();
                break;
            case 4:
                session.pause();
                break;
            default:
                break;
        }
        return START_NOT_STICKY;
    }
}
