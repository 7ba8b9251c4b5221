/*
 * Handles the crop popup's back and confirm buttons: kind 0 dismisses, and any other kind runs the
 * crop. The crop reads the checked toggle into a scale value, shows an indeterminate progress bar,
 * dims and disables the crop view, then crops dialog.imageUri off the main thread. The result
 * passes through a CallbackDispatcher built with dialog.model and reaches ImageInsertCallback on
 * the main thread through a RecordObserver.
 */
package app.editor.popup;

import android.view.View;
import android.widget.ProgressBar;

import com.ixronia.rte.toolbar.common.simplecropview.CropImageView;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Scheduler;
import ui.binding.CropEditBinding;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import callbacks.RecordObserver;
import app.picker.CallbackDispatcher;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.exceptions.Exceptions;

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

                float ratioValue;
                int checked = binding.toggleGroup.getCheckedButtonId();

                // Each of three known checked ids maps to a fixed value, and any other id gives
                // -1, which later selects the larger output limits.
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
                cropImage.setEnabled(false);
                cropImage.setAlpha(0.38f);
                // Example: a value of 50 gives limits of 512 by 768, while -1 gives 720 by 1280.
                cropImage.outputMaxWidth = ratioValue != -1f ? 512 : 720;
                cropImage.outputMaxHeight = ratioValue == -1f ? 1280 : 768;

                // Builds the crop pipeline and hands its result to ImageInsertCallback.
                Single source = Single.fromCallable(() -> cropImage.cropFromUri(dialog.imageUri));
                // isCropping is true from subscription until doFinally resets it on success, error
                // or disposal.
                Single scaled = source.doOnSubscribe(disposable -> cropImage.isCropping.set(true));
                Single cropped = scaled.doFinally(() -> cropImage.isCropping.set(false));
                TimeUnit unit = TimeUnit.MILLISECONDS;
                Scheduler timerContext = Schedulers.computation();
                Objects.requireNonNull(unit, "unit is null");
                Objects.requireNonNull(timerContext, "scheduler is null");
                // A zero delay on the computation scheduler still moves the emission onto a
                // computation thread before flatMap runs.
                Single timed = cropped.delay(0L, unit, timerContext);
                // subscribeOn(io) makes the crop callable itself run on an io thread.
                Single pipeline = timed.flatMap(new CallbackDispatcher(dialog.model, 21))
                        .subscribeOn(Schedulers.io());
                Scheduler resultContext = AndroidSchedulers.mainThread();
                // The observer is tagged insertImage and carries the value chosen above into
                // ImageInsertCallback as its scale.
                RecordObserver observer = new RecordObserver(dialog, new ImageInsertCallback(dialog, ratioValue), "insertImage", null);
                Objects.requireNonNull(observer, "observer is null");
                // A NullPointerException passes through unchanged, throwIfFatal rethrows fatal
                // errors, and any other throwable is wrapped in a NullPointerException with it as
                // the cause.
                try {
                    pipeline.observeOn(resultContext).subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    NullPointerException wrapped = new NullPointerException("subscribeActual failed");
                    wrapped.initCause(e);
                    throw wrapped;
                }
            }
        }
    }

}
