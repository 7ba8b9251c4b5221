/*
 * Click handler shared by many unrelated screens; kind selects the type the target is cast to and
 * the action. The actions range from closing screens and dialogs to account forms, a storage
 * permission prompt, a password visibility toggle and the audio recorder button. The account forms
 * share one pattern: read the field, validate it locally, and on failure show an error resource
 * and the keyboard. Otherwise they call the store's beginRequest and subscribe a callback to the
 * DatabaseProvider request.
 */
package app.listener2;

import ads.PaidEventListener;
import ads.ViewActionConsumer;
import app.cloud.ui.BackNavigationFragment;
import app.dialog.LayoutSheet;
import app.dialog.SheetDialog;
import app.editor.popup.UrlPopup;
import app.core.DelegatingHandler;
import app.onboarding.MonthYearPickerDialog;
import app.picker.BasePickerFragment;
import app.picker.CallbackDispatcher;
import app.picker.MediaPickerFragment;
import app.ui.binding.InputFieldBinding;
import app.ui.binding.InputFieldWithButtonBinding;
import app.ui.binding.PinCodeBinding;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputLayout;
import com.ixronia.rte.toolbar.record.recorder.RecordService;
import com.velvania.appnote.App;
import com.velvania.appnote.R;
import com.velvania.appnote.presentation.activity.BackgroundSettingActivity;
import com.velvania.appnote.presentation.activity.CategoryActivity;
import com.velvania.appnote.presentation.activity.PrivacyActivity;
import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTabEmoji;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Optional;

import account.AccountFragment;
import account.EmailInputFragment;
import account.NewPasswordFragment;
import account.PasswordInputFragment;
import holders.CategoryHolder;
import app.ui2.CategoryDataHolder;
import app.services.NoteStore;
import app.services.SignInCallback;
import app.services.SignUpCallback;
import app.database.DatabaseProvider;
import files.FileUtil;
import errors.ExceptionHelper;
import logging.RecordLogger;
import app.editor.bindings.SelectorFunction;
import permission.PermissionProvider;
import audio.RecordingSession;
import audio.AudioFormat;

public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Cast in onClick to the type its kind expects; a mismatch throws ClassCastException on click.
     */
    public final Object target;

    /**
     * The label argument is not stored; this constructor always produces kind 2, the category lock
     * action.
     */
    public MultiClickListener(CategoryDataHolder holder, String label) {
        this.kind = 2;
        this.target = holder;
    }

    public MultiClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0: {
                ((BackgroundSettingActivity) obj).onBackPressed();
                return;
            }
            case 1: {
                ((PrivacyActivity) obj).onBackPressed();
                return;
            }
            case 2: {
                // A null payload makes the click do nothing.
                CategoryHolder categoryHolder = (CategoryHolder) ((CategoryDataHolder) obj).payload;
                if (categoryHolder != null) {
                    CategoryActivity categoryActivity = (CategoryActivity) categoryHolder.activity;
                    // When a password is already set, the click only logs and shows the success
                    // toast. Otherwise a request dialog opens first, with its payload built from
                    // the category holder.
                    if (categoryActivity.prefs.getBoolean("HAVE_PASS", false)) {
                        App.logEvent("lock_category");
                        Toast.makeText(categoryActivity, "Lock Success", 0).show();
                    } else {
                        App.logEvent("open_set_pass_dialog");
                        LayoutSheet layoutSheet = new LayoutSheet(categoryActivity, 1, false);
                        layoutSheet.setContentView(R.layout.layout_dialog_request);
                        layoutSheet.params.gravity = 17;
                        layoutSheet.show();
                        layoutSheet.payload = new PaidEventListener(categoryHolder, 18);
                    }
                }
                return;
            }
            case 3: {
                EditorBottomSheetTabEmoji editorBottomSheetTabEmoji = (EditorBottomSheetTabEmoji) obj;
                editorBottomSheetTabEmoji.getClass();
                // Constants 0 and 1 are HapticFeedbackConstants.LONG_PRESS and
                // FLAG_IGNORE_VIEW_SETTING, so the vibration plays even if the view turns haptics
                // off.
                editorBottomSheetTabEmoji.performHapticFeedback(0, 1);
                editorBottomSheetTabEmoji.hideWithCallback(false, new ViewActionConsumer(6));
                return;
            }
            case 4: {
                BasePickerFragment basePickerFragment = (BasePickerFragment) obj;
                // Nothing happens when the fragment has no context or its parent already has
                // storage permission; the parent must be a MediaPickerFragment or the cast fails.
                if (basePickerFragment.getContext() != null && !((MediaPickerFragment) basePickerFragment.getParentFragment()).hasStoragePermission()) {
                    MediaPickerFragment mediaPickerFragment = (MediaPickerFragment) basePickerFragment.getParentFragment();
                    if (mediaPickerFragment.getActivity() != null) {
                        androidx.fragment.app.FragmentActivity hostActivity = mediaPickerFragment.getActivity();
                        String[] permissions = PermissionProvider.getPermissions();
                        int length = permissions.length;
                        for (int index = 0; index < length; index++) {
                            // Ask again while the system still allows a rationale for any permission
                            if (hostActivity.shouldShowRequestPermissionRationale(permissions[index])) {
                                androidx.activity.result.ActivityResultLauncher permissionLauncher = mediaPickerFragment.permissionRequester;
                                permissionLauncher.launch(PermissionProvider.getPermissions());
                                return;
                            }
                        }
                        // When no permission can show a rationale, the user is sent to this app's
                        // page in the system settings, and pendingPermissionRefresh is set before
                        // leaving.
                        mediaPickerFragment.pendingPermissionRefresh = true;
                        androidx.fragment.app.FragmentActivity settingsHost = mediaPickerFragment.getActivity();
                        if (settingsHost != null) {
                            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.setData(Uri.parse("package:" + settingsHost.getPackageName()));
                            settingsHost.startActivity(intent);
                        }
                        return;
                    }
                }
                return;
            }
            case 5: {
                MonthYearPickerDialog monthYearPickerDialog = (MonthYearPickerDialog) obj;
                // The bottom sheet dismisses with its animation where it has one.
                monthYearPickerDialog.dismiss();
                return;
            }
            case 6:
                ((BackNavigationFragment) obj).onPrimaryAction();
                return;
            case 7: {
                EmailInputFragment emailInputFragment = (EmailInputFragment) obj;
                // Optional.ofNullable turns a missing inputLayout, or any mapping step that
                // returns null, into a null email instead of an exception.
                String email = (String) Optional.ofNullable(((InputFieldBinding) emailInputFragment.binding).inputLayout)
                        .map(new SelectorFunction(11)).map(new SelectorFunction(12)).map(new SelectorFunction(13)).orElse(null);
                emailInputFragment.store.getClass();
                // validateEmail returns a string resource id, where 0 means valid; a non-zero id
                // is shown as the field error and the keyboard reopens on the field.
                int errorRes = NoteStore.validateEmail(email);
                if (errorRes != 0) {
                    TextInputLayout inputLayout = ((InputFieldBinding) emailInputFragment.binding).inputLayout;
                    inputLayout.setError(emailInputFragment.getString(errorRes));
                    if (inputLayout.getEditText() != null) {
                        emailInputFragment.getHostContainer().showKeyboard(inputLayout.getEditText());
                    }
                } else {
                    NoteStore store = emailInputFragment.store;
                    // The callback keeps the entered email together with the fragment for the
                    // reset result.
                    TextResultCallback callback = new TextResultCallback(emailInputFragment, 5, email);
                    // beginRequest runs before subscribing, so the store enters its request state
                    // before any callback can arrive.
                    store.beginRequest();
                    DatabaseProvider.getInstance().requestReset(email).subscribe(new SignUpCallback(store, callback, 1));
                }
                return;
            }
            case 8: {
                PasswordInputFragment passwordInputFragment = (PasswordInputFragment) obj;
                String password = (String) Optional.ofNullable(((PinCodeBinding) passwordInputFragment.binding).pinView)
                        .map(new SelectorFunction(12)).map(new SelectorFunction(13)).orElse(null);
                // Fewer than 4 characters shows incorrect_password and makes no request.
                if (password.length() < 4) {
                    ((PinCodeBinding) passwordInputFragment.binding).label.setVisibility(0);
                    ((PinCodeBinding) passwordInputFragment.binding).label.setText(R.string.incorrect_password);
                } else {
                    NoteStore store = passwordInputFragment.store;
                    String email = passwordInputFragment.email;
                    TextResultCallback callback = new TextResultCallback(passwordInputFragment, 6, password);
                    store.beginRequest();
                    // Signs in with the email stored on the fragment and the entered code;
                    // SignInCallback reports to the TextResultCallback of kind 6.
                    DatabaseProvider.getInstance().signIn(email, password).subscribe(new SignInCallback(store, callback, 1));
                }
                return;
            }
            case 9: {
                NewPasswordFragment newPasswordFragment = (NewPasswordFragment) obj;
                String password = (String) Optional.ofNullable(((InputFieldWithButtonBinding) newPasswordFragment.binding).inputLayout)
                        .map(new SelectorFunction(11)).map(new SelectorFunction(12)).map(new SelectorFunction(13)).orElse(null);
                newPasswordFragment.store.getClass();
                // Same validation contract as the email case, using validatePassword.
                int errorRes = NoteStore.validatePassword(password);
                if (errorRes != 0) {
                    TextInputLayout inputLayout = ((InputFieldWithButtonBinding) newPasswordFragment.binding).inputLayout;
                    inputLayout.setError(newPasswordFragment.getString(errorRes));
                    if (inputLayout.getEditText() != null) {
                        newPasswordFragment.getHostContainer().showKeyboard(inputLayout.getEditText());
                    }
                } else {
                    NoteStore store = newPasswordFragment.store;
                    String email = newPasswordFragment.email;
                    String currentPassword = newPasswordFragment.currentPassword;
                    ResultDispatcher dispatcher = new ResultDispatcher(newPasswordFragment, 8);
                    store.beginRequest();
                    // Sends the stored email and current password together with the new one; the
                    // result goes to ResultDispatcher kind 8.
                    DatabaseProvider.getInstance().updatePassword(email, currentPassword, password)
                            .subscribe(new SignUpCallback(store, dispatcher, 2));
                }
                return;
            }
            case 10:
                ((AccountFragment) obj).onPrimaryAction();
                return;
            case 11: {
                SheetDialog sheetDialog = (SheetDialog) obj;
                LayoutSheet layoutSheet = new LayoutSheet(sheetDialog.context, 0);
                // Here the payload is set before show, unlike the other sheets in these listeners.
                layoutSheet.payload = new CallbackDispatcher(sheetDialog, 5);
                layoutSheet.show();
                return;
            }
            case 12:
                ((com.google.android.material.datepicker.j_2) obj).i0();
                throw null;
            case 13: {
                t4.c_2 clearTextDelegate = (t4.c_2) obj;
                // Clears the delegate's edit field in place when it exists and has text; q() is
                // called only when the field exists.
                EditText editText = clearTextDelegate.i;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextDelegate.q();
                }
                return;
            }
            case 14:
                ((t4.i_2) obj).u();
                return;
            case 15: {
                t4.s_2 passwordToggleDelegate = (t4.s_2) obj;
                TextView textView = passwordToggleDelegate.f;
                if (textView != null) {
                    // getSelectionEnd returns -1 when there is no selection, and then the cursor
                    // is not restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggleDelegate.f;
                    // A PasswordTransformationMethod means the text is masked, so the toggle
                    // removes it; any other method, including none, is replaced by the password
                    // mask.
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggleDelegate.f.setTransformationMethod(null);
                    } else {
                        passwordToggleDelegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // Changing the transformation method sets the text again and can move the
                    // cursor, so the saved end is put back.
                    if (selectionEnd >= 0) {
                        passwordToggleDelegate.f.setSelection(selectionEnd);
                    }
                    passwordToggleDelegate.q();
                }
                return;
            }
            case 16: {
                // Starts, resumes or pauses recording depending on the current recorder state
                ((DelegatingHandler) obj).getClass();
                AudioFormat currentSettings = RecordService.options;
                // Recorder states 1, 2 and 3 map to service action types 1, 4 and 3; any other
                // state makes the click do nothing.
                int state = RecordingSession.getInstance().state;
                if (state == 1) {
                    DelegatingHandler delegate = DelegatingHandler.getInstance();
                    // Without the application context, an error is logged and no service is
                    // started.
                    if ((Application) delegate.delegate == null) {
                        RecordLogger.error("b", "未进行初始化");
                    } else {
                        RecordLogger.info("b", "start...");
                        Context context = (Application) delegate.delegate;
                        Intent intent = new Intent(context, RecordService.class);
                        intent.putExtra("action_type", 1);
                        AudioFormat settings = RecordService.options;
                        String directory = settings.directory;
                        String path = null;
                        // If the directory cannot be created, a warning is logged and path stays
                        // null, but the service is still started with that null path.
                        if (!FileUtil.createDirectory(directory)) {
                            String message = RecordLogger.format("文件夹创建失败：%s", new Object[]{directory});
                            Log.w(RecordLogger.buildTag(28, "^_^".concat("RecordService")), message);
                        } else {
                            Locale.getDefault();
                            DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HH_mm_ss", Locale.SIMPLIFIED_CHINESE);
                            long currentTimeMillis = System.currentTimeMillis();
                            // Names follow record_yyyyMMdd_HH_mm_ss; the fixed locale keeps the
                            // name independent of the device's locale.
                            String fileName = "record_" + dateFormat.format(new Date(currentTimeMillis));
                            Locale.getDefault();
                            int format = settings.format;
                            String extension;
                            // Format 1 gives .mp3, 2 gives .wav and 3 gives .pcm; for example,
                            // format 2 yields record_<timestamp>.wav, joined to the directory by
                            // ExceptionHelper.concat.
                            if (format != 1) {
                                if (format != 2) {
                                    if (format != 3) {
                                        throw null;
                                    }
                                    extension = ".pcm";
                                } else {
                                    extension = ".wav";
                                }
                            } else {
                                extension = ".mp3";
                            }
                            path = ExceptionHelper.concat(directory, fileName, extension);
                        }
                        intent.putExtra("path", path);
                        context.startService(intent);
                    }
                } else if (state == 2) {
                    // The two follow-up actions need only the application context; when it is null
                    // the click does nothing.
                    Context context = (Application) DelegatingHandler.getInstance().delegate;
                    if (context != null) {
                        Intent intent = new Intent(context, RecordService.class);
                        intent.putExtra("action_type", 4);
                        context.startService(intent);
                    }
                } else if (state == 3) {
                    Context context = (Application) DelegatingHandler.getInstance().delegate;
                    if (context != null) {
                        Intent intent = new Intent(context, RecordService.class);
                        intent.putExtra("action_type", 3);
                        context.startService(intent);
                    }
                }
                return;
            }
            // Any kind above 16 lands here and casts the target to UrlPopup.
            default:
                ((UrlPopup) obj).dismiss();
                return;
        }
    }
}
