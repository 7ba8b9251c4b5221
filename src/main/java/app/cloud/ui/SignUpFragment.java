/*
 * Sign-up form screen that works with its presenter through the FormView callbacks. onViewCreated
 * wires the toolbar and two buttons to SignUpClickListener action codes and binds all three input
 * layouts to the shared title text. showValidation routes a general message to the title and field
 * errors to the matching layouts, while showLoading and hideLoading delegate to the Preconditions
 * progress helpers.
 */
package app.cloud.ui;

import app.ui.binding.AbstractFormScreenBinding;

import app.editor.bindings.FontResolverConsumer;
import app.editor.bindings.SelectorFunction;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.velvania.appnote.App;

import models.ErrorInfo;
import base.BindingFragment;
import contract.FormView;
import app.services.NoteStore;
import app.util.Preconditions;
import app.view.ViewUtils;

import java.util.Optional;

/**
 * Sign-up form screen; it owns a NoteStore presenter created on attach and dropped on detach.
 */
public class SignUpFragment extends BindingFragment<AbstractFormScreenBinding> implements FormView {
    public NoteStore presenter;

    /**
     * A null layout or any step yielding null ends in an empty Optional, so the method returns
     * null rather than throwing.
     */
    public static String getInputText(TextInputLayout inputLayout) {
        return (String) Optional.ofNullable(inputLayout)
                .map(new SelectorFunction(11))
                .map(new SelectorFunction(12))
                .map(new SelectorFunction(13))
                .orElse(null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.presenter = new NoteStore();
        this.presenter.attachView(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Detaching before nulling stops the presenter from calling back into a fragment that is
        // gone; any call on presenter after this will throw.
        this.presenter.detachView();
        this.presenter = null;
    }

    @Override
    public Class getBindingClass() {
        return AbstractFormScreenBinding.class;
    }

    @Override
    public void onViewCreated(View view) {
        view.setClickable(true);
        App.logEvent("cloud_sign_up_fragment");
        this.binding.toolbar.setNavigationOnClickListener(new SignUpClickListener(this, 0));

        bindErrorText(this.binding.titleText, this.binding.thirdInput);
        bindErrorText(this.binding.titleText, this.binding.firstInput);
        bindErrorText(this.binding.titleText, this.binding.secondInput);

        ViewUtils.setOnClickListener(this.binding.primaryButton, new SignUpClickListener(this, 1));
        ViewUtils.setOnClickListener(this.binding.secondaryButton, new SignUpClickListener(this, 2));
    }

    @Override // FormView
    public void showValidation(ErrorInfo validation) {
        // Without field errors the whole message goes to titleText, made visible first; with field
        // errors titleText is left unchanged.
        if (!validation.hasFieldErrors()) {
            this.binding.titleText.setVisibility(View.VISIBLE);
            this.binding.titleText.setText(validation.getMessage());
        } else {
            // Only "password" and "username" are mapped, to firstInput and thirdInput; secondInput
            // and any other field name get no error here.
            if (validation.hasError("password")) {
                setLayoutError(binding.firstInput, validation.getError("password"));
            }
            if (validation.hasError("username")) {
                setLayoutError(binding.thirdInput, validation.getError("username"));
            }
        }
    }

    @Override
    public void showLoading() {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        Preconditions.showProgress(requireActivity());
    }

    @Override
    public void hideLoading() {
        Preconditions.hideProgress();
    }

    @Override // FormView
    public void onRetry() {
    }

    public void bindErrorText(TextView textView, TextInputLayout inputLayout) {
        // The consumer runs only when the layout is non-null and the first selector step yields a
        // value.
        Optional.ofNullable(inputLayout)
                .map(new SelectorFunction(11))
                .ifPresent(new FontResolverConsumer(this, textView, inputLayout, 2));
    }

    public void setLayoutError(TextInputLayout inputLayout, String message) {
        // The field's edit text goes to the host container's showKeyboard before the error is set;
        // a layout without an edit text just gets the error.
        if (inputLayout.getEditText() != null) {
            getHostContainer().showKeyboard(inputLayout.getEditText());
        }
        inputLayout.setError(message);
    }
}
