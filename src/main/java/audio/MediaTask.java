package audio;

import app.listener2.ResultDispatcher;
import messaging.MessagingManager;
import observers.SubscribeConsumer;
import app.offline.FileImportTask;
import operators.SingleCreate;
import app.picker.CallbackDispatcher;
import app.editor.popup.RecordPopup;
import rx.Scheduler;
import rx.SingleSource;
import scheduling.IoSchedulers;
import schedulers.SchedulersUtil;

import java.io.File;
import java.util.Objects;

//异步任务
public class MediaTask implements Runnable {
    public final RecordingSession owner;
    public final int kind;

    /**
     * kind selects the branch in run(). 0 forwards the current state, 1 finishes a recording, and
     * any other value only checks listener.
     */
    public MediaTask(RecordingSession owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public MediaTask(RecordingSession owner, String name) {
        // Always kind 2; name is not stored.
        this.kind = 2;
        this.owner = owner;
    }

    public void run() {

        switch (this.kind) {
            case 0:
                RecordingSession recorder = this.owner;
                // listener must be non-null, since this branch does not check it.
                recorder.listener.onStateChanged(recorder.state);
                break;
            case 1:
                RecordingSession owner = this.owner;
                if (owner.listener != null) {
                    // Reports state 5 before the file is handled.
                    owner.listener.onStateChanged(5);
                }
                CallbackDispatcher popup = owner.callback;
                if (popup != null) {
                    File file = owner.outputFile;
                    RecordPopup owner2 = (RecordPopup) popup.payload;
                    // When cancelled is set, the file is imported into the editor on the IO
                    // scheduler. Otherwise it is deleted and the popup is dismissed.
                    if (owner2.cancelled) {
                        FileImportTask task = new FileImportTask(owner2.editorModel, file, 1);
                        SingleSource source = new SingleCreate(task, 2).subscribeOn(IoSchedulers.DEFAULT);
                        Scheduler scheduler = SchedulersUtil.defaultScheduler();
                        ResultDispatcher dispatcher = new ResultDispatcher(owner2, 10);
                        MessagingManager observer = new MessagingManager(owner2, dispatcher, "insertAudio");
                        Objects.requireNonNull(observer, "observer is null");
                        try {
                            source.subscribeActual(new SubscribeConsumer(observer, scheduler));
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            com.bumptech.glide.d_2.m(e);
                            NullPointerException wrapped = new NullPointerException("subscribeActual failed");
                            wrapped.initCause(e);
                            throw wrapped;
                        }
                    } else {
                        file.delete();
                        // Must be applied per element. A null argument fails here, before any
                        // transformation is attempted.
                        owner2.dismiss();
                    }
                }
                break;
            default:
                // getClass() only throws if listener is null.
                this.owner.listener.getClass();
                break;
        }
    }


}
