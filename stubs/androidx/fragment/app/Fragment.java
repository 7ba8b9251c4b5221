// Stand-in for androidx.fragment.app.Fragment: its FragmentManager really drives it through the
// lifecycle, and the view from onCreateView is really added to its container.
package androidx.fragment.app;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class Fragment implements LifecycleOwner, ActivityResultCaller {
    static final int INITIALIZING = 0, CREATED = 1, VIEW_CREATED = 2, STARTED = 3, RESUMED = 4;

    int state = INITIALIZING;
    FragmentManager fragmentManager;
    FragmentManager childFragmentManager;
    Fragment parentFragment;
    int containerId;
    String tag;
    boolean added;
    private Bundle arguments;
    View view;
    ViewGroup container;
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private LifecycleRegistry viewLifecycle;
    private final LifecycleOwner viewLifecycleOwner = () -> viewLifecycle;

    public Fragment() {}

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public LifecycleOwner getViewLifecycleOwner() {
        if (viewLifecycle == null) throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null");
        return viewLifecycleOwner;
    }

    public void setArguments(Bundle args) {
        this.arguments = args;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    public final String getTag() {
        return tag;
    }

    public final int getId() {
        return containerId;
    }

    public final FragmentActivity getActivity() {
        return fragmentManager == null ? null : fragmentManager.activity;
    }

    public final FragmentActivity requireActivity() {
        FragmentActivity a = getActivity();
        if (a == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return a;
    }

    public Context getContext() {
        return getActivity();
    }

    public final Context requireContext() {
        Context c = getContext();
        if (c == null) throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        return c;
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public final Fragment getParentFragment() {
        return parentFragment;
    }

    public final FragmentManager getParentFragmentManager() {
        if (fragmentManager == null) throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        return fragmentManager;
    }

    public final FragmentManager getChildFragmentManager() {
        if (childFragmentManager == null) {
            if (fragmentManager == null) throw new IllegalStateException("Fragment " + this + " has not been attached yet.");
            childFragmentManager = new FragmentManager(fragmentManager.activity, this);
            childFragmentManager.moveToState(Math.min(state, RESUMED));
        }
        return childFragmentManager;
    }

    public View getView() {
        return view;
    }

    public final View requireView() {
        if (view == null) throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        return view;
    }

    public final boolean isAdded() {
        return fragmentManager != null && added;
    }

    public final boolean isStateSaved() {
        return fragmentManager != null && fragmentManager.isStateSaved();
    }

    // ---- lifecycle callbacks, overridden by subclasses ----
    public void onAttach(Context context) {}

    public void onCreate(Bundle savedInstanceState) {}

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {}

    public void onViewStateRestored(Bundle savedInstanceState) {}

    public void onStart() {}

    public void onResume() {}

    public void onPause() {}

    public void onStop() {}

    public void onDestroyView() {}

    public void onDestroy() {}

    public void onDetach() {}

    public void onSaveInstanceState(Bundle outState) {}

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(requireContext());
    }

    // ---- activity results ----
    @Override
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        // Registered on the host when the fragment is attached, as the library does through its
        // activity's registry; until then the launcher waits.
        final ActivityResultLauncher<I>[] delegate = new ActivityResultLauncher[1];
        // Every launcher registers under the one key "fragment_rq", so a later registration takes
        // over that key's results from an earlier one; the library gives each registration its own
        // key.
        Runnable register = () -> delegate[0] = requireActivity().getActivityResultRegistry().register("fragment_rq", contract, callback);
        // A fragment past CREATED still registers here; the library throws IllegalStateException
        // for that.
        if (fragmentManager != null) register.run();
        else pendingRegistrations.add(register);
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input, Object options) {
                if (delegate[0] == null) throw new IllegalStateException("Fragment " + Fragment.this + " is attempting to registerForActivityResult after being created.");
                delegate[0].launch(input, options);
            }

            @Override
            public void unregister() {
                if (delegate[0] != null) delegate[0].unregister();
            }
        };
    }

    private final java.util.ArrayList<Runnable> pendingRegistrations = new java.util.ArrayList<>();

    // ---- driven by FragmentManager ----
    void performAttach(FragmentManager fm) {
        fragmentManager = fm;
        for (Runnable r : pendingRegistrations) r.run();
        pendingRegistrations.clear();
        onAttach(fm.activity);
    }

    void performCreate() {
        // Saved state is never handed on: onCreate, onCreateView, onViewCreated and
        // onViewStateRestored all get null here, where the library passes the saved Bundle when a
        // fragment is recreated.
        onCreate(null);
        state = CREATED;
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    /** Creates the view and adds it to its container, if the fragment has one. */
    void performCreateView(ViewGroup parent) {
        LayoutInflater inflater = onGetLayoutInflater(null);
        container = parent;
        viewLifecycle = new LifecycleRegistry(viewLifecycleOwner);
        view = onCreateView(inflater, parent, null);
        if (view != null) {
            if (parent != null) {
                if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
                parent.addView(view);
            }
            onViewCreated(view, null);
            onViewStateRestored(null);
            viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        } else {
            viewLifecycle = null;
        }
        state = VIEW_CREATED;
        if (childFragmentManager != null) childFragmentManager.moveToState(VIEW_CREATED);
    }

    void performStart() {
        onStart();
        state = STARTED;
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        if (viewLifecycle != null) viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        if (childFragmentManager != null) childFragmentManager.moveToState(STARTED);
    }

    void performResume() {
        onResume();
        state = RESUMED;
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        if (viewLifecycle != null) viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        if (childFragmentManager != null) childFragmentManager.moveToState(RESUMED);
    }

    void performPause() {
        if (childFragmentManager != null) childFragmentManager.moveToState(STARTED);
        if (viewLifecycle != null) viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        onPause();
        state = STARTED;
    }

    void performStop() {
        if (childFragmentManager != null) childFragmentManager.moveToState(VIEW_CREATED);
        if (viewLifecycle != null) viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onStop();
        state = VIEW_CREATED;
    }

    void performDestroyView() {
        if (childFragmentManager != null) childFragmentManager.moveToState(CREATED);
        if (viewLifecycle != null) viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        onDestroyView();
        if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        view = null;
        viewLifecycle = null;
        container = null;
        state = CREATED;
    }

    void performDestroy() {
        if (childFragmentManager != null) childFragmentManager.moveToState(INITIALIZING);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        onDestroy();
        onDetach();
        state = INITIALIZING;
        fragmentManager = null;
        childFragmentManager = null;
    }
}
