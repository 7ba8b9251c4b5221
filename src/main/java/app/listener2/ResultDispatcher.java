/*
 * Routes one result value to one of eleven branches chosen by the kind fixed at construction; the
 * same accept method serves both the androidx Consumer and ValueCallback interfaces. Target and
 * value are cast inside each branch, so callers must pair each kind with the matching target and
 * value types. The branches update the editor sheet and its AI and emoji tabs, fill picker lists
 * and drive sign-in, sign-up and password-flow navigation. Others refresh the cloud note list,
 * store the session and deliver the record popup's text.
 */
package app.listener2;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentTransaction;
import app.flow.ScreenTransition;
import androidx.core.view.WindowInsetsCompat;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.cloud.ui.CloudHomeFragment;
import app.cloud.ui.SignInFragment;
import app.cloud.ui.SignUpFragment;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.velvania.appnote.App;
import com.velvania.appnote.presentation.activity.NoteActivity;
import com.velvania.appnote.presentation.common.editor.EditorBottomSheet;
import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTabAi;
import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTabEmoji;

import common.NoteHolder;

import app.auth.SessionToken;

import app.ui.binding.ListScreenBaseBinding;

import account.NewPasswordFragment;
import importer.ImportSuccessFragment;

import java.text.DateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import app.notes.list.NoteListAdapter;
import app.notes.list.NoteSortKeyFunction;

import app.picker.BasePickerFragment;

import app.editor.popup.RecordPopup;

import q.f0;


import app.editor.bindings.AudioPermissionCallback;
import app.editor.bindings.EditorInsertConsumer;
import app.editor.bindings.SelectorFunction;

import util.DefaultDateSupplier;

public final class ResultDispatcher implements androidx.core.util.Consumer, callback.ValueCallback {
   // Selects which result handling this instance performs
   public final int kind;
   public final Object target;

   public ResultDispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void accept(Object value) {
      Object target = this.target;
      switch (this.kind) {
         case 0:
            ((NoteActivity)((NoteHolder)target).activity).finish();
            return;
         case 1:
            EditorBottomSheet sheet = (EditorBottomSheet)target;
            View rootView = sheet;
            // getRootWindowInsets returns null when the sheet is not attached, which skips the
            // whole branch.
            WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(rootView);
            if (insets != null && insets.isVisible(8)) {
               // When inset type 8 is visible, the toolbar is reset and the sheet content is
               // removed from layout. The insets callback is then enabled and given the current
               // insets at once, instead of waiting for the next dispatch.
               sheet.resetToolbarActivation();
               sheet.getContent().setVisibility(8);
               KeyboardInsetsCallback insetsCallback = sheet.sheetController;
               insetsCallback.enabled = true;
               insetsCallback.onApplyWindowInsets(sheet, insets);
            }

            return;
         case 2:
            String aiResult = (String)value;
            EditorBottomSheetTabAi aiTab = (EditorBottomSheetTabAi)target;
            // A non-null result shows buttonThree and buttonFour, stops the progress indicator and
            // puts the text on buttonOne.
            if (aiResult != null) {
               aiTab.aiBinding.buttonFour.setVisibility(0);
               aiTab.aiBinding.buttonThree.setVisibility(0);
               aiTab.aiBinding.progress.setVisibility(8);
               aiTab.aiBinding.buttonOne.setText(aiResult);
            } else {
               // Re-enable the prompt input after a failed request
               aiTab.aiBinding.inputField.setTextColor(-16777216);
               aiTab.aiBinding.inputField.setFocusable(true);
               aiTab.aiBinding.inputField.setFocusableInTouchMode(true);
               aiTab.aiBinding.buttonTwo.setVisibility(0);
               aiTab.aiBinding.progress.setVisibility(8);
               // The same message resource also appears in the default branch when the recorded
               // text is null.
               Toast.makeText(aiTab.getContext().getApplicationContext(), 2131886515, 0).show();
            }

            return;
         case 3:
            String emoji = (String)value;
            EditorBottomSheetTabEmoji emojiTab = (EditorBottomSheetTabEmoji)target;
            // The emoji is not inserted here; it goes to an EditorInsertConsumer that is passed to
            // hideWithCallback after the haptic feedback.
            emojiTab.performHapticFeedback(0, 1);
            emojiTab.hideWithCallback(false, new EditorInsertConsumer(emoji, 0));
            return;
         case 4:
            List items = (List)value;
            BasePickerFragment pickerFragment = (BasePickerFragment)target;
            // A null or empty list shows only primaryText, carrying the picker's title; otherwise
            // only the recycler view is shown and filled.
            if (items == null || items.isEmpty()) {
               pickerFragment.showOnlyView(pickerFragment.binding.primaryText);
               pickerFragment.binding.primaryText.setText(pickerFragment.getTitle());
            } else {
               pickerFragment.showOnlyView(pickerFragment.binding.recyclerView);
               pickerFragment.setItems(pickerFragment.binding.recyclerView, items);
            }
            break;
         case 5:
            SignInFragment loginFragment = (SignInFragment)target;
            App.logEvent("login_oke");
            // Navigation happens only while the fragment is attached to an activity, and homeShown
            // is set before the push.
            if (loginFragment.getActivity() != null) {
               loginFragment.homeShown = true;
               loginFragment.getNavigator().push(new CloudHomeFragment(), new ScreenTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN));
            }
            break;
         case 6:
            SignUpFragment signUpFragment = (SignUpFragment)target;
            App.logEvent("sign_up_oke");
            // The message is shown only when the fragment is attached and still has a view; the
            // navigation below runs either way.
            if (signUpFragment.getActivity() != null) {
               View anchorView = signUpFragment.getView();
               String message = signUpFragment.getString(2131886241);
               if (anchorView != null) {
                  // Walk up to a CoordinatorLayout or the content frame, falling back to the last FrameLayout seen
                  ViewGroup parentGroup = null;
                  while (true) {
                     if (anchorView instanceof CoordinatorLayout) {
                        parentGroup = (ViewGroup)anchorView;
                        break;
                     }
                     if (anchorView instanceof FrameLayout) {
                        parentGroup = (ViewGroup)anchorView;
                        // A FrameLayout that is the window content frame ends the walk. Any other
                        // FrameLayout is kept as a fallback while climbing continues, so an outer
                        // CoordinatorLayout still wins.
                        if (anchorView.getId() == android.R.id.content) {
                           break;
                        }
                     }
                     ViewParent parent = anchorView.getParent();
                     anchorView = parent instanceof View ? (View)parent : null;
                     if (anchorView == null) {
                        break;
                     }
                  }

                  // Reaching the root without passing any CoordinatorLayout or FrameLayout throws,
                  // rather than showing nothing.
                  if (parentGroup == null) {
                     throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                  }

                  Context context = parentGroup.getContext();
                  LayoutInflater inflater = LayoutInflater.from(context);
                  TypedArray attributes = context.obtainStyledAttributes(r4.h_2.B);
                  // The first layout is chosen only when both styled attributes resolve to a
                  // resource (not -1); otherwise the second layout is inflated.
                  int firstResourceId = attributes.getResourceId(0, -1);
                  int secondResourceId = attributes.getResourceId(1, -1);
                  attributes.recycle();
                  SnackbarContentLayout contentLayout = (SnackbarContentLayout)inflater.inflate(
                        firstResourceId != -1 && secondResourceId != -1 ? 2131558573 : 2131558449, parentGroup, false);
                  r4.h_2 snackbar = new r4.h_2(context, parentGroup, contentLayout, contentLayout);
                  ((SnackbarContentLayout)snackbar.i_3.getChildAt(0)).getMessageView().setText("");
                  // With k set to -1, the -2 test below always passes, so only the SDK level
                  // decides whether f0.b adjusts the duration.
                  snackbar.k = -1;
                  ((SnackbarContentLayout)snackbar.i_3.getChildAt(0)).getMessageView().setText(message);
                  f1.g_2 manager = f1.g_2.k();
                  int duration = snackbar.k;
                  if (duration != -2 && Build.VERSION.SDK_INT >= 29) {
                     duration = f0.b(snackbar.A, duration);
                  }

                  r4.d_2 snackbarCallback = snackbar.t;
                  // Under a lock on manager.a, a record matched by n gets the new duration, its
                  // handler messages are removed and v is called. Otherwise the queued record d is
                  // reused if it wraps the same callback or replaced if not, and x runs when c is
                  // null or c(current, 4) returns false.
                  synchronized (manager.a) {
                     if (manager.n(snackbarCallback)) {
                        r4.i_2 currentRecord = (r4.i_2)manager.c;
                        currentRecord.b = duration;
                        ((Handler)manager.b_2).removeCallbacksAndMessages(currentRecord);
                        manager.v((r4.i_2)manager.c);
                     } else {
                        r4.i_2 nextRecord = (r4.i_2)manager.d;
                        if (nextRecord != null && snackbarCallback != null && nextRecord.a.get() == snackbarCallback) {
                           ((r4.i_2)manager.d).b = duration;
                        } else {
                           manager.d = new r4.i_2(duration, snackbarCallback);
                        }

                        r4.i_2 currentRecord = (r4.i_2)manager.c;
                        if (currentRecord == null || !manager.c(currentRecord, 4)) {
                           manager.c = null;
                           manager.x();
                        }
                     }
                  }
               }
            }

            // With entries on the back stack the screen pops back; otherwise SignInFragment is
            // pushed with a fade.
            if (signUpFragment.getNavigator().stack.getBackStackEntryCount() > 0) {
               signUpFragment.getNavigator().navigateBack(false);
            } else {
               signUpFragment.getNavigator().push(new SignInFragment(), new ScreenTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE));
            }
            break;
         case 7:
            List notes = (List)value;
            CloudHomeFragment homeFragment = (CloudHomeFragment)target;
            // A detached fragment (null context) drops the result entirely.
            if (homeFragment.getContext() != null) {
               ((ListScreenBaseBinding)homeFragment.binding).refreshLayout.setRefreshing(false);
               NoteListAdapter adapter = homeFragment.adapter;
               // The adapter receives the list even when it is null or empty; only the date
               // display below needs at least one note.
               adapter.items = notes;
               adapter.notifyDataSetChanged();
               if (notes != null && !notes.isEmpty()) {
                  // The latest date is the maximum of the values mapped by SelectorFunction,
                  // compared by NoteSortKeyFunction's long key, and is formatted in DateFormat
                  // MEDIUM date and SHORT time style.
                  Date latestDate = ((Date)notes.stream().map(new SelectorFunction(14))
                        .max(Comparator.comparingLong(new NoteSortKeyFunction(1)))
                        .orElseGet(new DefaultDateSupplier(2)));
                  ((ListScreenBaseBinding)homeFragment.binding).contentContainer.setVisibility(0);
                  ((ListScreenBaseBinding)homeFragment.binding).emptyText.setText(DateFormat.getDateTimeInstance(2, 3).format(latestDate));
               }
            }
            break;
         case 8:
            NewPasswordFragment importFragment = (NewPasswordFragment)target;
            // The password pages are dropped from the back stack before the success page is pushed.
            importFragment.getNavigator().navigateBack(false);
            importFragment.getNavigator().push(new ImportSuccessFragment(), new ScreenTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE));
            break;
         case 9:
            // The runnable runs only after the session is stored.
            app.auth.SessionStore.set((SessionToken)value);
            ((Runnable)target).run();
            break;
         default:
            String audioText = (String)value;
            RecordPopup recordPopup = (RecordPopup)target;
            AudioPermissionCallback callbacks = recordPopup.callbacks;
            // With no callbacks nothing is delivered, but the popup is still dismissed.
            if (callbacks != null) {
               View tab = callbacks.tab;
               if (audioText != null) {
                  // Non-null text goes to the callbacks' value callback if one is set; null text
                  // shows the error toast using the tab's context.
                  callback.ValueCallback valueCallback = callbacks.callback;
                  if (valueCallback != null) {
                     valueCallback.accept(audioText);
                  }
               } else {
                  Toast.makeText(tab.getContext().getApplicationContext(), 2131886515, 0).show();
               }
            }

            recordPopup.dismiss();
      }
   }
}
