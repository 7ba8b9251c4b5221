package app.listener2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import app.flow.ScreenTransition;

import account.EmailInputFragment;
import account.NewPasswordFragment;
import account.PasswordInputFragment;

/**
 * Success callback of the "forgot password" requests; kind 5: the reset code was mailed to the
 * address (text), so the code page opens; kind 6: signing in with the code (text) worked, so the
 * new-password page opens with the email and the code as the current password.
 */
public final class TextResultCallback implements androidx.core.util.Consumer {
    public final Fragment fragment;
    public final int kind;
    public final String text;

    public TextResultCallback(Fragment fragment, int kind, String text) {
        this.fragment = fragment;
        this.kind = kind;
        this.text = text;
    }

    /**
     * result is not read; kind and text alone decide which page opens.
     */
    @Override
    public void accept(Object result) {
        Bundle args = new Bundle();
        // Every kind other than 5 takes the default branch, which needs the fragment to be a
        // PasswordInputFragment.
        switch (kind) {
            case 5: {
                // The cast ties kind 5 to an EmailInputFragment; any other fragment throws
                // ClassCastException here.
                EmailInputFragment page = (EmailInputFragment) fragment;
                args.putString("email", text);
                PasswordInputFragment next = new PasswordInputFragment();
                next.setArguments(args);
                page.getNavigator().push(next, new ScreenTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE));
                return;
            }
            default: {
                PasswordInputFragment page = (PasswordInputFragment) fragment;
                // The email comes from the page's own field, because text holds the code in this
                // branch.
                args.putString("email", page.email);
                args.putString("current_password", text);
                NewPasswordFragment next = new NewPasswordFragment();
                next.setArguments(args);
                page.getNavigator().push(next, new ScreenTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE));
            }
        }
    }
}
