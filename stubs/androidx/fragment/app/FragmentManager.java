// Stand-in for androidx.fragment.app.FragmentManager (AndroidX Fragment): the fragments of an activity (or
// of a parent fragment). Added fragments get their view put into the container of the given id (looked up
// in the parent fragment's view, else the activity's), or none for a headless or dialog fragment.
package androidx.fragment.app;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    final FragmentActivity host;
    final Fragment parent;
    final ArrayList<Fragment> added = new ArrayList<>();
    final ArrayList<FragmentTransaction> pending = new ArrayList<>();
    final Handler handler = new Handler(Looper.getMainLooper());
    boolean stateSaved;

    public FragmentManager(FragmentActivity host, Fragment parent) {
        this.host = host;
        this.parent = parent;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public List<Fragment> getFragments() {
        return new ArrayList<>(added);
    }

    public Fragment findFragmentByTag(String tag) {
        executePendingTransactions();
        for (Fragment fragment : added) {
            if (tag != null && tag.equals(fragment.mTag)) {
                return fragment;
            }
        }
        return null;
    }

    public Fragment findFragmentById(int id) {
        executePendingTransactions();
        for (Fragment fragment : added) {
            if (fragment.mContainerId == id) {
                return fragment;
            }
        }
        return null;
    }

    public boolean isStateSaved() {
        return stateSaved;
    }

    public boolean isDestroyed() {
        return host == null || host.isDestroyed();
    }

    public int getBackStackEntryCount() {
        return 0;
    }

    public boolean executePendingTransactions() {
        boolean ran = !pending.isEmpty();
        while (!pending.isEmpty()) {
            run(pending.remove(0));
        }
        return ran;
    }

    void enqueue(FragmentTransaction transaction) {
        pending.add(transaction);
        handler.post(this::executePendingTransactions);
    }

    void run(FragmentTransaction transaction) {
        pending.remove(transaction);
        for (FragmentTransaction.Op op : transaction.ops) {
            if (op.cmd == FragmentTransaction.OP_ADD) {
                if (added.contains(op.fragment)) {
                    continue;
                }
                Fragment fragment = op.fragment;
                fragment.mContainerId = op.containerId;
                fragment.mTag = op.tag;
                added.add(fragment);
                fragment.performAttach(host, this, parent);
                fragment.performCreateView(op.containerId == 0 ? null : findContainer(op.containerId));
                fragment.performStart();
            } else if (added.remove(op.fragment)) {
                op.fragment.performRemove();
            }
        }
    }

    ViewGroup findContainer(int id) {
        View found = null;
        if (parent != null && parent.getView() != null) {
            found = parent.getView().findViewById(id);
        }
        if (found == null && host != null) {
            found = host.findViewById(id);
        }
        if (!(found instanceof ViewGroup)) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(id) + " for fragment");
        }
        return (ViewGroup) found;
    }

    void removeAll() {
        for (Fragment fragment : new ArrayList<>(added)) {
            added.remove(fragment);
            fragment.performRemove();
        }
    }

    void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        for (Fragment fragment : new ArrayList<>(added)) {
            fragment.dispatchActivityResult(requestCode, resultCode, data);
        }
    }
}
