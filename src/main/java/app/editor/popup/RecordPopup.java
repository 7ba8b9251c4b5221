/*
 * Full-width popup that drives audio recording from the editor. Construction points
 * DelegatingHandler at the application, may start the record service, sets the output directory
 * under the cache, and attaches this popup as RecordingSession's listener, frame listener and
 * callback. Save goes to MultiClickListener kind 16, discard to ButtonClickListener kind 0 and
 * pause to kind 1. Dismissal runs DismissListener kind 0, which starts the record service and
 * disposes presenter.
 */
package app.editor.popup;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;

import com.ixronia.rte.toolbar.record.recorder.RecordService;

import ui.binding.RecordToolbarBinding;
import app.core.DelegatingHandler;
import handlers.FinishRecordHandler;
import androidx.databinding.ViewDataBinding;
import app.listener2.MultiClickListener;
import app.offline.ContentStore;
import app.editor.bindings.AudioPermissionCallback;
import app.picker.CallbackDispatcher;
import record.RecordFlags;
import audio.RecordingSession;
import touch.PopupTouchListener;

public final class RecordPopup extends EditorPopup {

    public final ContentStore editorModel;
    public final AudioPermissionCallback callbacks;

    /**
     * Set to true by the pause button's listener just before it starts the record service.
     */
    public boolean cancelled = false;
    public boolean autoStart = true;

    public RecordPopup(Context context, ContentStore model, AudioPermissionCallback callbacks) {
        super(context);
        this.editorModel = model;
        this.callbacks = callbacks;

        DelegatingHandler handler = DelegatingHandler.getInstance();

        handler.delegate = (Application) binding.getRoot().getContext().getApplicationContext();
        RecordFlags.recordViewVisible = false;
        // The state is read again after the start call, so format 1 is set only when the state is
        // 1 at that point.
        if (RecordingSession.getInstance().state != 1)
            handler.startRecordService();
        if (RecordingSession.getInstance().state == 1)
            RecordService.options.format = 1;

        String path = binding.getRoot().getContext().getCacheDir().getAbsolutePath();
        // options is reached through the RecordService class, so the directory is shared, and the
        // latest popup's path replaces any earlier one.
        RecordService.options.directory = path + "/rte/record/";

        // listener and callback get separate CallbackDispatcher instances, both built with kind
        // 20.
        RecordingSession.getInstance().listener = new CallbackDispatcher(this, 20);
        RecordingSession.getInstance().frameListener = new FinishRecordHandler(this);
        RecordingSession.getInstance().callback = new CallbackDispatcher(this, 20);

        setTouchInterceptor(new PopupTouchListener(this, 1));

        setOnDismissListener(new DismissListener(this, 0));

        ((RecordToolbarBinding)binding).saveButton.setOnClickListener(new MultiClickListener(handler ,16));
        ((RecordToolbarBinding)binding).discardButton.setOnClickListener(new ButtonClickListener(this, 0));
        ((RecordToolbarBinding)binding).pauseButton.setOnClickListener(new ButtonClickListener(this,1));

    }

    @Override
    public final int popupAnimationStyle() {
        return 2131951621;
    }

    @Override
    public final ViewDataBinding inflateBinding(Context context) {
        return RecordToolbarBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public final GradientDrawable createBackground(Context context) {
        return createRoundedBackground(context);
    }

    @Override
    public final float popupElevation() {
        return 0;
    }

    @Override
    public final int computeWidth(int screenWidth) {
        return screenWidth;
    }
}
