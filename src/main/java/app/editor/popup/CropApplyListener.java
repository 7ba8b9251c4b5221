package app.editor.popup;

import android.view.View;
import android.widget.ProgressBar;

import com.ixronia.rte.toolbar.common.simplecropview.CropImageView;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import async.AsyncSource;
import async.ExecutionContext;
import ui.binding.CropEditBinding;
import crop.CropResultHandler;
import mainthread.MainThread;
import observe.NamedObserver;
import app.picker.CallbackDispatcher;
import pools.BackgroundPools;
import sources.TaskSource;
import stream.ChainedStep;
import stream.DeliveringObserver;
import stream.FallbackStep;
import stream.TimedStep;
import task.CropSourceTask;
import worker.WorkerContext;

public final class CropApplyListener implements View.OnClickListener {

    public final CropImagePopup dialog;
    public final int kind;

    public CropApplyListener(CropImagePopup dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0 -> dialog.dismiss();
            default -> {

                CropEditBinding binding = (CropEditBinding)dialog.binding;

                // The ratio is a percentage chosen from the toggle group; -1 means no option
                // matched and also selects the larger output bounds.
                float ratioValue;
                int checked = binding.toggleGroup.getCheckedButtonId();

                if (checked == 2131362528) {
                    ratioValue = 16.6667f;
                } else if (checked == 2131362527) {
                    ratioValue = 33.3333f;
                } else if (checked == 2131362526) {
                    ratioValue = 50f;
                } else {
                    ratioValue = -1f;
                }

                ProgressBar progressBar = binding.progressBar;
                progressBar.setIndeterminate(true);
                progressBar.setVisibility(View.VISIBLE);

                CropImageView cropImage = binding.cropView;
                // The crop view is disabled and dimmed while the pipeline runs so the frame cannot
                // change mid-crop.
                cropImage.setEnabled(false);
                cropImage.setAlpha(0.38f);
                // With a ratio the output is capped at 512x768; without one at 720x1280.
                cropImage.outputMaxWidth = ratioValue != -1f ? 512 : 720;
                cropImage.outputMaxHeight = ratioValue == -1f ? 1280 : 768;

                // Builds the crop pipeline and hands its result to ImageInsertCallback.
                CropSourceTask loadTask = new CropSourceTask(cropImage, 7, dialog.imageUri);
                TaskSource source = new TaskSource(loadTask, 2);
                ChainedStep scaled = new ChainedStep(source, 1, new com.bumptech.glide.f_2(cropImage, 13));
                ChainedStep cropped = new ChainedStep(scaled, 0, new CropResultHandler(cropImage));
                TimeUnit unit = TimeUnit.MILLISECONDS;
                WorkerContext timerContext = BackgroundPools.computation;
                // Both checks fail fast with a NullPointerException before the timed step is
                // built.
                Objects.requireNonNull(unit, "unit is null");
                Objects.requireNonNull(timerContext, "scheduler is null");
                TimedStep timed = new TimedStep(cropped, unit, timerContext);
                // The chain runs on the io pool and delivers its result on the main thread.
                AsyncSource pipeline = new FallbackStep(timed, new CallbackDispatcher(dialog.model, 21), 0)
                        .runOn(BackgroundPools.io);
                ExecutionContext resultContext = MainThread.get();
                NamedObserver observer = new NamedObserver(dialog, new ImageInsertCallback(dialog, ratioValue), "insertImage");
                Objects.requireNonNull(observer, "observer is null");
                try {
                    pipeline.subscribe(new DeliveringObserver(observer, resultContext));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    com.bumptech.glide.d_2.m(e);
                    NullPointerException wrapped = new NullPointerException("subscribeActual failed");
                    wrapped.initCause(e);
                    throw wrapped;
                }
            }
        }
    }

}
