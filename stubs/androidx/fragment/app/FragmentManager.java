// Stand-in for androidx.fragment.app.FragmentManager: runs transactions (posted to the main thread on
// commit, as the library does), keeps the back stack and moves its fragments with its host's state.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    final FragmentActivity activity;
    final Fragment parent;
    final ArrayList<Fragment> added = new ArrayList<>();
    final ArrayList<FragmentTransaction> backStack = new ArrayList<>();
    private final ArrayList<FragmentTransaction> pending = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    int state = Fragment.INITIALIZING;
    boolean stateSaved;

    final OnBackPressedCallback backCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            popBackStackImmediate();
        }
    };

    FragmentManager(FragmentActivity activity, Fragment parent) {
        this.activity = activity;
        this.parent = parent;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public Fragment findFragmentByTag(String tag) {
        if (tag == null) return null;
        // Only fragments currently added are searched; the library also finds fragments that were
        // removed but are kept by a back-stack entry.
        for (int i = added.size() - 1; i >= 0; i--) if (tag.equals(added.get(i).tag)) return added.get(i);
        return null;
    }

    public Fragment findFragmentById(int id) {
        for (int i = added.size() - 1; i >= 0; i--) if (added.get(i).containerId == id) return added.get(i);
        return null;
    }

    public List<Fragment> getFragments() {
        return new ArrayList<>(added);
    }

    public int getBackStackEntryCount() {
        return backStack.size();
    }

    public boolean isStateSaved() {
        return stateSaved;
    }

    /** Queues a pop behind the transactions committed before it (null marks a pop in the queue). */
    public void popBackStack() {
        pending.add(null);
        handler.post(this::executePendingTransactions);
    }

    public boolean popBackStackImmediate() {
        executePendingTransactions();
        return pop();
    }

    private boolean pop() {
        if (backStack.isEmpty()) return false;
        FragmentTransaction t = backStack.remove(backStack.size() - 1);
        t.undo();
        backStackChanged();
        return true;
    }

    public boolean executePendingTransactions() {
        boolean any = false;
        while (!pending.isEmpty()) {
            FragmentTransaction t = pending.remove(0);
            if (t == null) pop();
            else execute(t);
            any = true;
        }
        return any;
    }

    void enqueue(FragmentTransaction t) {
        pending.add(t);
        handler.post(this::executePendingTransactions);
    }

    void execute(FragmentTransaction t) {
        t.run();
        if (t.addToBackStack) {
            backStack.add(t);
            backStackChanged();
        }
    }

    private void backStackChanged() {
        backCallback.setEnabled(!backStack.isEmpty());
    }

    void addFragment(Fragment f) {
        if (added.contains(f)) throw new IllegalStateException("Fragment already added: " + f);
        added.add(f);
        f.added = true;
        if (f.fragmentManager == null) {
            f.parentFragment = parent;
            f.performAttach(this);
        }
        moveFragmentToState(f, state);
    }

    void removeFragment(Fragment f) {
        added.remove(f);
        f.added = false;
        // A removed fragment is always taken down to INITIALIZING, so onDestroy and onDetach run,
        // and popping the back stack attaches and creates it anew; the library stops such a
        // fragment at CREATED when its removal is on the back stack.
        moveFragmentToState(f, Fragment.INITIALIZING);
    }

    void moveToState(int newState) {
        state = newState;
        if (newState >= Fragment.STARTED) stateSaved = false;
        for (Fragment f : new ArrayList<>(added)) moveFragmentToState(f, newState);
        if (newState >= Fragment.CREATED) executePendingTransactions();
    }

    private ViewGroup findContainer(Fragment f) {
        if (f.containerId == 0) return null;
        View found = parent != null ? (parent.view != null ? parent.view.findViewById(f.containerId) : null) : activity.findViewById(f.containerId);
        if (!(found instanceof ViewGroup)) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(f.containerId) + " for fragment " + f);
        }
        return (ViewGroup) found;
    }

    void moveFragmentToState(Fragment f, int target) {
        if (f.fragmentManager == null && target > Fragment.INITIALIZING) f.performAttach(this);
        while (f.state < target) {
            switch (f.state) {
                case Fragment.INITIALIZING:
                    f.performCreate();
                    break;
                case Fragment.CREATED:
                    if (parent != null && parent.view == null && f.containerId != 0) return;
                    f.performCreateView(findContainer(f));
                    break;
                case Fragment.VIEW_CREATED:
                    f.performStart();
                    break;
                case Fragment.STARTED:
                    f.performResume();
                    break;
                default:
                    return;
            }
        }
        while (f.state > target) {
            switch (f.state) {
                case Fragment.RESUMED:
                    f.performPause();
                    break;
                case Fragment.STARTED:
                    f.performStop();
                    break;
                case Fragment.VIEW_CREATED:
                    f.performDestroyView();
                    break;
                case Fragment.CREATED:
                    f.performDestroy();
                    break;
                default:
                    return;
            }
        }
    }

    void dispatchDestroy() {
        moveToState(Fragment.INITIALIZING);
    }
}
