package com.velvania.appnote.cloud;

import static com.velvania.appnote.cloud.CloudScreens.pause;
import static com.velvania.appnote.cloud.CloudScreens.screen;
import static com.velvania.appnote.cloud.CloudScreens.signIn;
import static com.velvania.appnote.cloud.CloudScreens.signedIn;
import static com.velvania.appnote.cloud.CloudScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.auth.SessionStore;
import app.auth.SessionToken;
import app.cloud.ui.CloudHomeFragment;
import app.cloud.ui.SignInFragment;
import app.cloud.ui.SignUpFragment;
import account.EmailInputFragment;
import account.NewPasswordFragment;
import account.PasswordInputFragment;
import importer.ImportSuccessFragment;

import cloudserver.CloudServer;

import com.google.gson.Gson;
import com.velvania.appnote.AppStart;
import com.velvania.appnote.Flow;
import com.velvania.appnote.presentation.activity.CloudActivity;
import com.velvania.appnote.presentation.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CloudRulesTest {
    private static final String ANN = "ann@example.com";
    private CloudServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // This test has no fresh-store rule, so the earlier app's singletons are reset here before
        // the app starts.
        Flow.freshProcess();
        server = AppStart.startServer();
        // The account exists before any step: sign-in works, and signing up with ANN is refused as
        // taken.
        server.addAccount(ANN, "secret7");
        main = CloudScreens.premiumStart();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void signInAndSignUpRefuseBadInput() {
        CloudActivity cloud = CloudScreens.open(main);
        SignInFragment form = (SignInFragment) screen(cloud);

        // A bad address and a short password are refused on the device, before any request.
        signIn(cloud, "ann@example", "secret7");
        // On the sign-in form, inputLayoutSecond holds the address and inputLayoutFirst the
        // password (see CloudScreens.signIn).
        assertEquals("Invalid email address", String.valueOf(form.binding.inputLayoutSecond.getError()));
        signIn(cloud, ANN, "12345");
        assertEquals("The password must have at least 6 characters", String.valueOf(form.binding.inputLayoutFirst.getError()));
        // No login request at all, which proves both refusals happened on the device.
        assertEquals(0, server.requests("POST /api/auth/login"));

        // A wrong password is refused by the server: the form says so and no session is kept.
        signIn(cloud, ANN, "wrong77");
        // Waits for the server's answer, which arrives on a background thread.
        Flow.waitFor(() -> form.binding.titleText.getVisibility() == View.VISIBLE);
        assertEquals("Wrong email or password", form.binding.titleText.getText().toString());
        // A refused sign-in must not store a session.
        assertNull(SessionStore.get());
        assertTrue(screen(cloud) instanceof SignInFragment);

        // Sign-up: mismatched passwords are refused on the device; a taken address by the server, on its field.
        pause();
        // buttonSecond opens sign-up.
        form.binding.buttonSecond.performClick();
        Flow.waitFor(() -> screen(cloud) instanceof SignUpFragment);
        SignUpFragment signUp = (SignUpFragment) screen(cloud);
        type(signUp.binding.thirdInput, ANN);
        type(signUp.binding.firstInput, "secret7");
        type(signUp.binding.secondInput, "secret8");
        signUp.binding.secondaryButton.performClick();
        // The mismatch error is set on the confirm field, secondInput.
        assertEquals("Passwords do not match", String.valueOf(signUp.binding.secondInput.getError()));
        // No register request was made, so the mismatch was caught on the device.
        assertEquals(0, server.requests("POST /api/auth/register"));
        type(signUp.binding.secondInput, "secret7");
        // The earlier tap on this button was less than 500 ms ago in looper time. Without the
        // pause this tap would be ignored.
        pause();
        signUp.binding.secondaryButton.performClick();
        Flow.waitFor(() -> signUp.binding.thirdInput.getError() != null);
        // The server's message is shown as it comes.
        assertEquals("The username has already been taken.", signUp.binding.thirdInput.getError().toString());
        assertTrue(screen(cloud) instanceof SignUpFragment);
    }

    /** Back from the cloud home goes to sign-in and stays there, after a sign-in and after a return with the session kept. */
    @Test
    public void backFromTheCloudHomeIsNotUndone() {
        CloudActivity cloud = CloudScreens.open(main);
        signedIn(cloud, ANN, "secret7");
        cloud.getOnBackPressedDispatcher().onBackPressed();
        Flow.waitFor(() -> screen(cloud) instanceof SignInFragment);
        // Half a second of looper time for any late navigation back to the home to show before the
        // check.
        pause();
        assertTrue(screen(cloud) instanceof SignInFragment);
        cloud.getOnBackPressedDispatcher().onBackPressed();
        // A second back press from sign-in closes the cloud screen.
        assertTrue(cloud.isFinishing());

        // The session is still stored, so reopening goes straight to the home.
        CloudActivity back = CloudScreens.open(main);
        Flow.waitFor(() -> screen(back) instanceof CloudHomeFragment);
        back.getOnBackPressedDispatcher().onBackPressed();
        Flow.waitFor(() -> screen(back) instanceof SignInFragment);
        pause();
        assertTrue(screen(back) instanceof SignInFragment);
    }

    /** A kept session without its user is refreshed once on return; a refused refresh leaves the user at sign-in. */
    @Test
    public void storedSessionIsRefreshedOnReturn() {
        CloudActivity cloud = CloudScreens.open(main);
        signedIn(cloud, ANN, "secret7");
        SessionToken signedIn = SessionStore.get();
        // The token is built from JSON holding only the refresh token, with no user and no access
        // token. This is what makes the app refresh on return.
        SessionToken withoutUser = new Gson().fromJson("{\"refresh_token\":\"" + signedIn.getRefreshToken() + "\"}", SessionToken.class);
        SessionStore.set(withoutUser);
        cloud.finish();

        CloudActivity back = CloudScreens.open(main);
        Flow.waitFor(() -> screen(back) instanceof CloudHomeFragment);
        // Exactly one refresh request.
        assertEquals(1, server.requests("POST /api/auth/refresh"));
        assertEquals(ANN, SessionStore.get().getUser().getEmail());
        // The refresh issued a new access token.
        assertNotEquals(signedIn.getToken(), SessionStore.get().getToken());

        // The same refresh token again: the server took it back, so it is refused, once, and the progress goes.
        SessionStore.set(withoutUser);
        back.finish();
        CloudActivity third = CloudScreens.open(main);
        // Waits until the second refresh is answered and the progress dialog has closed.
        Flow.waitFor(() -> server.requests("POST /api/auth/refresh") == 2 && !ShadowDialog.getLatestDialog().isShowing());
        pause();
        // Two pauses give one second of looper time: the refresh count staying at 2 shows the
        // refused refresh is not retried.
        pause();
        assertTrue(screen(third) instanceof SignInFragment);
        assertEquals(2, server.requests("POST /api/auth/refresh"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Forgot password: the address, the mailed code, a new password; then the new one signs in. */
    @Test
    public void forgotPasswordResetsItWithTheMailedCode() {
        CloudActivity cloud = CloudScreens.open(main);
        // Back from the first page returns to sign-in (the page below it does not push it again).
        ((SignInFragment) screen(cloud)).binding.buttonFirst.performClick();
        Flow.waitFor(() -> screen(cloud) instanceof EmailInputFragment);
        cloud.getOnBackPressedDispatcher().onBackPressed();
        Flow.waitFor(() -> screen(cloud) instanceof SignInFragment);
        // The pause is needed before tapping buttonFirst a second time.
        pause();
        ((SignInFragment) screen(cloud)).binding.buttonFirst.performClick();
        Flow.waitFor(() -> screen(cloud) instanceof EmailInputFragment);
        EmailInputFragment address = (EmailInputFragment) screen(cloud);
        // The server has no such account, so it refuses the address on its field.
        type(address.binding.inputLayout, "bob@example.com");
        address.binding.button.performClick();
        Flow.waitFor(() -> address.binding.inputLayout.getError() != null);
        type(address.binding.inputLayout, ANN);
        // Same button twice: the pause keeps the second tap from being ignored.
        pause();
        address.binding.button.performClick();
        Flow.waitFor(() -> screen(cloud) instanceof PasswordInputFragment);

        PasswordInputFragment code = (PasswordInputFragment) screen(cloud);
        // The code is the one the server mailed for this account.
        code.binding.pinView.setText(server.mailedResetCode(ANN));
        code.binding.button.performClick();
        Flow.waitFor(() -> screen(cloud) instanceof NewPasswordFragment);
        NewPasswordFragment newPassword = (NewPasswordFragment) screen(cloud);
        type(newPassword.binding.inputLayout, "better8");
        newPassword.binding.button.performClick();
        Flow.waitFor(() -> screen(cloud) instanceof ImportSuccessFragment);

        // The code signed the user in: the done page leads to the cloud home.
        ((ImportSuccessFragment) screen(cloud)).binding.button.performClick();
        Flow.waitFor(() -> screen(cloud) instanceof CloudHomeFragment);

        // Signed out, the new password signs in.
        SessionStore.set(null);
        cloud.finish();
        CloudActivity again = CloudScreens.open(main);
        signedIn(again, ANN, "better8");
    }
}
