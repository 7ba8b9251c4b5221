/*
 * Bottom sheet that starts a note sync when its view is created and shows progress sent over the
 * default EventBus. onStart registers it, and onDismiss unregisters it. ProgressInfo events update
 * the bar and text, and a WorkStateEvent closes the sheet. Events that arrive while the sheet is
 * not showing are ignored.
 */
package app.dialog;

import app.ui.binding.ProgressDetailsBinding;

import app.work.observers.WorkStateEvent;
import app.work.observers.ProgressInfo;
import app.popup.AnimatedBottomSheet;
import app.sync.NoteSync;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class SyncProgressDialog extends AnimatedBottomSheet {

    public SyncProgressDialog(Context context) {
        super(context);
    }

    public ProgressDetailsBinding binding;

    @Override
    public final void onViewCreated(View view) {
        binding = (ProgressDetailsBinding) ViewDataBinding.bind(null, view, 2131558505);

        binding.titleText.setOnClickListener(new SyncDialogClickListener(this, 0));
        binding.subtitleText.setOnClickListener(new SyncDialogClickListener(this, 1));

        // Shows 0% before syncNotes is called, so the bar starts empty.
        updateProgress(0, "Initializing...");

        NoteSync.syncNotes(false);
    }

    public final void updateProgress(int progress, String message) {
        if (binding == null) {
            return;
        }

        binding.progressBar.setProgress(progress);
        // The percentage goes to statusText and the message to percentText, so progress 40 shows
        // '40%' beside the message.
        binding.statusText.setText(progress + "%");
        binding.percentText.setText(message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ProgressInfo message) {

        if (!isShowing()) {
            return;
        }

        updateProgress(message.progress, message.message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WorkStateEvent message) {

        if (!isShowing()) {
            return;
        }

        dismiss();
    }

    @Override
    public final void onDismiss() {
        super.onDismiss();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final void onStart() {
        // The isRegistered check keeps a repeated onStart from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

}
