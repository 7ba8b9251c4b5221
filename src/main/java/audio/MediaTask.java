/*
 * Runnable that carries one action against a RecordingSession, chosen by kind: pass the session's
 * current state to its listener, finish a recording, or report an error string. Finishing sends
 * state 5 to the listener. If the session has a callback, its payload is treated as a RecordPopup:
 * when the popup's cancelled flag is true the output file is imported by a FileImportTask on the
 * io scheduler, with the result observed on the Android main thread; otherwise the file is deleted
 * and the popup dismissed. Instances are meant to be posted to run later, so they read the
 * session's fields at run time.
 */
package audio;

import app.listener2.ResultDispatcher;
import callbacks.RecordObserver;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.offline.FileImportTask;
import io.reactivex.rxjava3.core.Single;
import app.picker.CallbackDispatcher;
import app.editor.popup.RecordPopup;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.Objects;

//异步任务
public class MediaTask implements Runnable {
    /**
     * Session whose listener, state, callback and outputFile are read when run() executes.
     */
    public final RecordingSession owner;
    public final int kind;
    public String name;

    /**
     * kind selects the branch in run(). 0 forwards the current state, 1 finishes a recording, and
     * any other value reports the error message name.
     */
    public MediaTask(RecordingSession owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public MediaTask(RecordingSession owner, String name) {
        // Always kind 2; name is the error message.
        this.kind = 2;
        this.name = name;
        this.owner = owner;
    }

    public void run() {

        switch (this.kind) {
            case 0:
                RecordingSession recorder = this.owner;
                // The state is read when the task runs, not when it was built, so the listener
                // gets whatever state the session holds at that moment.
                recorder.listener.onStateChanged(recorder.state);
                break;
            case 1:
                RecordingSession owner = this.owner;
                if (owner.listener != null) {
                    // 5 is sent as a fixed state code for a finished recording; recorder.state is
                    // not read on this path.
                    owner.listener.onStateChanged(5);
                }
                CallbackDispatcher popup = owner.callback;
                if (popup != null) {
                    File file = owner.outputFile;
                    // The payload is cast without a check, so a callback carrying anything but a
                    // RecordPopup throws ClassCastException here.
                    RecordPopup owner2 = (RecordPopup) popup.payload;
                    if (owner2.cancelled) {
                        FileImportTask task = new FileImportTask(owner2.editorModel, file, 1);
                        // fromCallable defers the import until subscription, and subscribeOn moves
                        // that work onto the io thread pool.
                        Single source = Single.fromCallable(task).subscribeOn(Schedulers.io());
                        Scheduler scheduler = AndroidSchedulers.mainThread();
                        ResultDispatcher dispatcher = new ResultDispatcher(owner2, 10);
                        // The observer gets the import result on the main thread, tagged
                        // "insertAudio", together with a ResultDispatcher built from the popup and
                        // code 10.
                        RecordObserver observer = new RecordObserver(owner2, dispatcher, "insertAudio", null);
                        Objects.requireNonNull(observer, "observer is null");
                        // Follows RxJava's own subscribe handling: a NullPointerException passes
                        // through, fatal errors are rethrown by throwIfFatal, and any other
                        // throwable is wrapped in a NullPointerException with the original as its
                        // cause.
                        try {
                            source.observeOn(scheduler).subscribe(observer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            NullPointerException wrapped = new NullPointerException("subscribeActual failed");
                            wrapped.initCause(e);
                            throw wrapped;
                        }
                    } else {
                        // The result of delete is ignored, so the popup is dismissed even if the
                        // file stays on disk.
                        file.delete();
                        owner2.dismiss();
                    }
                }
                break;
            default:
                // Reports the error message to the state listener.
                this.owner.listener.onError(this.name);
                break;
        }
    }


}
