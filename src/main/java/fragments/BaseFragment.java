package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.core.DelegatingHandler;
import androidx.fragment.app.Fragment;
import app.ui.BaseActivity;

/**
 * A screen of the app's navigator: it builds its view in onCreateView(inflater, container) and
 * sets it up in onViewCreated(view); it reaches the activity's navigator and its keyboard helper.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * It returns null by default, so a screen that does not override it has no view.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onViewCreated(View view) {
    }

    /** The screen host's view callbacks, handed to the two above. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // savedInstanceState is dropped; a screen that needs it must override this three-argument
        // form.
        return onCreateView(inflater, container);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        onViewCreated(view);
    }

    /** The activity's navigator. */
    public app.flow.ScreenNavigator getNavigator() {
        // requireActivity() throws when the fragment is detached, and the cast fails unless the
        // host is a BaseActivity.
        return ((BaseActivity) requireActivity()).getNavigator();
    }

    /** The activity's keyboard helper (its delegate is the activity). */
    public DelegatingHandler getHostContainer() {
        // The same rule applies: the fragment must be attached and its host must be a
        // BaseActivity.
        return ((BaseActivity) requireActivity()).getKeyboardHelper();
    }

    /** Back, as the system back button does it: the top screen goes, or the activity ends. */
    public void navigateBack() {
        requireActivity().onBackPressed();
    }
}
