/*
 * Shared ValueCallback in which kind selects how a result is applied, with target and extra
 * holding the objects that branch needs. Both fields are untyped and cast inside the branch, so
 * each kind must come with the matching types or a ClassCastException follows. The branches cover
 * a note save result, a URL popup, icon visibility, a bitmap handed to ImageLoader, removing a
 * deleted cloud note from a list, the email and OTP steps of account creation, the signed-in user
 * for analytics, and turning a JSON reply into a success flag.
 */
package app.listener2;

import app.ui.binding.ListScreenBaseBinding;
import app.ui.binding.ToolbarEditorBinding;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import app.flow.ScreenTransition;

import com.google.gson.JsonElement;
import com.velvania.appnote.App;
import com.velvania.appnote.model.smodel.note.Note;
import com.velvania.appnote.presentation.activity.NoteActivity;
import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTabOther;
import app.notes.list.NoteListAdapter;
import app.check.ThreadCheck;
import app.cloud.auth.CreateAccountFragment;
import app.cloud.auth.QuickAuthFragment;
import app.cloud.auth.VerifyOtpFragment;
import app.cloud.model.CloudUser;
import app.data.AccountRepository;
import app.services.NoteStore;
import app.editor.popup.UrlPopup;
import app.cloud.ui.CloudHomeFragment;
import app.picker.ImageLoader;
import ads.PaidEventListener;
import app.task.DeferredTask;
import threading.MainThread;
import app.util.Callbacks;
import callback.ValueCallback;

import java.util.List;
import java.util.function.BiConsumer;

public final class ResultConsumer implements ValueCallback {
    public final int kind;
    public final Object target;
    public final Object extra;

    /**
     * Argument order is target, then kind, then extra, which differs from the field order.
     */
    public ResultConsumer(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void accept(Object arg) {
        Object target = this.target;
        Object extra = this.extra;
        switch (kind) {
            case 0: {
                Boolean bool = (Boolean) arg;
                NoteActivity activity = (NoteActivity) target;
                // Nothing happens once the activity is destroyed or finishing, so neither the
                // binding nor the chained callback is touched. Otherwise the subtitle is set to
                // GONE (8) and the result is forwarded to extra when extra is non-null.
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    ((ToolbarEditorBinding) activity.binding).bottomSheetContent.subtitleText.setVisibility(8);
                    ValueCallback callback = (ValueCallback) extra;
                    if (callback != null) {
                        callback.accept(bool);
                        break;
                    }
                    break;
                }
                break;
            }
            case 1: {
                String str = (String) arg;
                // extra must be a BiConsumer. It is wrapped in a PaidEventListener with code 28
                // and given to the popup, which is shown on the target view's window with offsets
                // 0, 0.
                UrlPopup popup = new UrlPopup(((View) target).getContext(), str, new PaidEventListener((BiConsumer) extra, 28));
                View view = (View) target;
                popup.showAtLocation(view, 17, 0, 0);
                break;
            }
            case 2: {
                Boolean bool2 = (Boolean) arg;
                // true maps to VISIBLE (0) and false to GONE (8), applied to both image views. A
                // null result throws on unboxing.
                int i2 = bool2.booleanValue() ? 0 : 8;
                ((ImageView) target).setVisibility(i2);
                int i3 = bool2.booleanValue() ? 0 : 8;
                ((ImageView) extra).setVisibility(i3);
                break;
            }
            case 3: {
                Bitmap bitmap = (Bitmap) arg;
                ImageLoader loader = (ImageLoader) target;
                // Clears the loader's task and pending runnable first. It then posts a
                // DeferredTask (code 5) with extra's String and the bitmap to the main-thread
                // handler, so the result is applied on the UI thread whichever thread delivered
                // it.
                loader.task = null;
                loader.pendingRunnable = null;
                Handler handler = MainThread.handler;
                DeferredTask task = new DeferredTask(loader, (String) extra, bitmap, 5);
                handler.post(task);
                break;
            }
            case 4: {
                Boolean bool3 = (Boolean) arg;
                CloudHomeFragment homeFragment = (CloudHomeFragment) target;
                homeFragment.getClass();
                ThreadCheck.checkMainThread();
                // Identity check against Boolean.TRUE, so both null and false show the Delete fail
                // toast.
                if (bool3 == Boolean.TRUE) {
                    NoteListAdapter noteListAdapter = homeFragment.adapter;
                    List list = noteListAdapter.items;
                    if (list != null) {
                        // indexOf relies on Note.equals. At -1 nothing is removed, but the empty
                        // check and the success toast still run. notifyItemRemoved uses the same
                        // index that was removed, keeping the adapter in step with its list.
                        int indexOf = list.indexOf((Note) extra);
                        if (indexOf != -1) {
                            noteListAdapter.items.remove(indexOf);
                            noteListAdapter.notifyItemRemoved(indexOf);
                        }
                    }
                    // Once the last item is gone the container becomes INVISIBLE (4) rather than
                    // GONE, so it keeps its layout space.
                    if (homeFragment.adapter.getItemCount() == 0) {
                        ((ListScreenBaseBinding) homeFragment.binding).contentContainer.setVisibility(4);
                    }
                    Toast.makeText(App.instance, "Delete success!", 0).show();
                } else {
                    Toast.makeText(App.instance, "Delete fail", 0).show();
                }
                break;
            }
            case 5: {
                final String verificationId = (String) arg;
                QuickAuthFragment quickAuthFragment = (QuickAuthFragment) target;
                var navigator = quickAuthFragment.getNavigator();
                Bundle bundle = new Bundle();
                // The email for VerifyOtpFragment comes from extra; the new screen is pushed with
                // a fade transition.
                bundle.putString("email", (String) extra);
                VerifyOtpFragment verifyOtpFragment = new VerifyOtpFragment();
                verifyOtpFragment.setArguments(bundle);
                navigator.push(verifyOtpFragment, new ScreenTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE));
                break;
            }
            case 6: {
                final String code = (String) arg;
                final VerifyOtpFragment fragment = (VerifyOtpFragment) target;
                var navigator2 = fragment.getNavigator();
                // The email comes from the fragment's own field and the OTP from extra; both are
                // passed in the bundle to CreateAccountFragment.
                String email = fragment.email;
                String otp = (String) extra;
                Bundle bundle2 = new Bundle();
                bundle2.putString("email", email);
                bundle2.putString("otp", otp);
                CreateAccountFragment createAccountFragment = new CreateAccountFragment();
                createAccountFragment.setArguments(bundle2);
                navigator2.push(createAccountFragment, new ScreenTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE));
                break;
            }
            case 7: {
                CloudUser user = (CloudUser) arg;
                AccountRepository repository = (AccountRepository) target;
                // Only a non-null user sets the analytics user id. The callback in extra receives
                // the user in every case, null included, through Callbacks.deliver.
                if (user != null) {
                    repository.getClass();
                    com.google.firebase.analytics.FirebaseAnalytics.getInstance(App.instance).setUserId(user.getUserId());
                }
                repository.store.getClass();
                Callbacks.deliver((ValueCallback) extra, user);
                break;
            }
            default: {
                JsonElement json = (JsonElement) arg;
                NoteStore manager = (NoteStore) target;
                manager.getClass();
                // Kind 8 and every other unmatched kind come here. A non-null JSON element becomes
                // true and null becomes false; the JSON content itself is not inspected.
                Callbacks.deliver((ValueCallback) extra, json != null);
                break;
            }
        }
    }
}
