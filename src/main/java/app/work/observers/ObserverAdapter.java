/*
 * Observer whose behaviour is chosen by kind. Kind 0 watches a WorkInfo: while the work runs it
 * posts a ProgressInfo on the default EventBus, and once the work is finished it posts a
 * WorkStateEvent and removes itself from the LiveData held in target. Any other kind treats target
 * as a DialogFragment and, when a non-null LifecycleOwner arrives, puts the fragment's view into
 * its dialog.
 */
package app.work.observers;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.work.Data;
import androidx.work.WorkInfo;

import org.greenrobot.eventbus.EventBus;

import androidx.fragment.app.DialogFragment;

/**
 * An {@link Observer} that either reports work progress and state or attaches a dialog's content view.
 */
public final class ObserverAdapter implements Observer {

    public final Object target;
    public final int kind;
    public ObserverAdapter(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(final Object t) {
        switch (kind) {
            case 0 -> {
                final WorkInfo workInfo = (WorkInfo) t;
                if (workInfo.getState() == WorkInfo.State.RUNNING) {
                    final Data progress = workInfo.getProgress();
                    final String message = progress.getString("message");
                    // A missing or non-Integer progress value counts as 0, and message is null
                    // when absent.
                    final int value = progress.getKeyValueMap().get("progress") instanceof Integer num ? num : 0;
                    EventBus.getDefault().post(new ProgressInfo(message, value));
                } else if (workInfo.getState().isFinished()) {
                    EventBus.getDefault().post(new WorkStateEvent(workInfo.getState()));
                    ((LiveData) target).removeObserver(this);
                }
            }
            default -> {
                final LifecycleOwner newDlg = (LifecycleOwner) t;
                if (newDlg != null) {
                    final DialogFragment d = (DialogFragment) target;
                    if (d.getShowsDialog()) {
                        final View view = d.requireView();
                        // A view that already has a parent cannot be given to the dialog, so that
                        // case fails instead of moving the view.
                        if (view.getParent() != null) {
                            throw new IllegalStateException(
                                    "DialogFragment can not be attached to a container view");
                        }
                        // Without a dialog the view is left where it is.
                        if (d.getDialog() != null) {
                            if (Log.isLoggable("FragmentManager", Log.DEBUG)) {
                                Log.d("FragmentManager",
                                        "DialogFragment " + this + " setting the content view on " +
                                                d.getDialog());
                            }
                            d.getDialog().setContentView(view);
                        }
                    }
                }
            }
        }
    }



}
