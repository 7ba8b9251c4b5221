package app.picker;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.listener2.MultiClickListener;
import app.listener2.ResultDispatcher;
import media.MediaSelection;
import app.mediapicker.databinding.MediaDataBinding;
import task.BackgroundTask;
import ui.Theme;
import ui.ThemeWrapper;

/**
 * Base for the picker pages; it only works when nested inside a MediaPickerFragment.
 */
public abstract class BasePickerFragment extends q0.s_2 {
    public MediaDataBinding binding;
    public MediaSelection presenter;

    @Override
    public final void F(Context context) {
        super.F(context);
        q0.s_2 parent = this.U_3;
        if (!(parent instanceof MediaPickerFragment)) {
            throw new IllegalArgumentException("Parent fragment must be PickerFragment");
        }
        this.presenter = ((MediaPickerFragment) parent).selection;
    }

    @Override
    public final View J(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        MediaDataBinding inflate = MediaDataBinding.inflate(layoutInflater);
        this.binding = inflate;
        return inflate.root;
    }

    @Override
    public final void L() {
        // The binding is dropped with the view so the destroyed view hierarchy is not retained.
        this.c0 = true;
        this.binding = null;
    }

    @Override
    public final void M() {
        this.c0 = true;
        this.presenter = null;
    }

    @Override
    public final LayoutInflater N(Bundle bundle) {
        // The selection must be set by this point; it is assigned on attach and cleared only on
        // detach.
        Theme theme = this.presenter.getOptions().theme;
        Context context = Y();
        theme.getClass();
        // Picker theme layered over the base theme, so the page styles apply on top of defaults.
        return super.N(bundle).cloneInContext(new ThemeWrapper(new Theme[]{theme, Theme.BASE}).wrap(context));
    }

    public abstract String getTitle();

    public abstract void setItems(RecyclerView recyclerView, List list);

    @Override
    public final void S(View view) {
        bindContent();
    }

    public void bindContent() {
        // Skips when detached or already released, since both context and selection are needed.
        if (s() == null || this.presenter == null) {
            return;
        }
        if (!((MediaPickerFragment) this.U_3).hasStoragePermission()) {
            // Without permission only the prompt text is shown; tapping it asks for access.
            showOnlyView(this.binding.secondaryText);
            this.binding.secondaryText.setOnClickListener(new MultiClickListener(this, 4));
            return;
        }
        showOnlyView(this.binding.progressBar);
        MediaSelection selection = this.presenter;
        Context context = s();
        ResultDispatcher resultDispatcher = new ResultDispatcher(this, 4);
        if (selection.stateListener != null) {
            // Cached items are delivered at once; otherwise the callback waits for the load.
            if (!selection.items.isEmpty()) {
                resultDispatcher.accept(selection.items);
                return;
            }
            ArrayList arrayList = (ArrayList) selection.pendingCallbacks;
            arrayList.add(resultDispatcher);
            // Only one load runs at a time; later callers just queue a callback.
            if (selection.loadObserver == null) {
                BackgroundTask backgroundTask = new BackgroundTask(selection, 2, context);
                o7.j_2 single = new x7.d_2(backgroundTask, 2).d(G7.e_2.b_2);
                o7.i_2 scheduler = n7.c_2.a();
                Objects.requireNonNull(arrayList);
                // Clears the queued callbacks when the load ends, so each one fires only once.
                ListClearer listClearer = new ListClearer(arrayList);
                y7.a_2 observer = new y7.a_2(new SelectionCallback(selection), 1);
                Objects.requireNonNull(observer, "observer is null");
                try {
                    y7.e_2 clearingObserver = new y7.e_2(observer, listClearer);
                    Objects.requireNonNull(clearingObserver, "observer is null");
                    try {
                        single.b(new y7.g_2(clearingObserver, scheduler));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable th) {
                        com.bumptech.glide.d_2.m(th);
                        NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                        nullPointerException.initCause(th);
                        throw nullPointerException;
                    }
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable th) {
                    com.bumptech.glide.d_2.m(th);
                    NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                    nullPointerException.initCause(th);
                    throw nullPointerException;
                }
                // Set only after subscribing succeeded, so a failed subscribe leaves room for a
                // retry.
                selection.loadObserver = observer;
            }
        }
    }

    public final void showOnlyView(View view) {
        MediaDataBinding mediaDataBinding = this.binding;
        // Exactly one of the four views is visible; all others are set to gone.
        for (View other : new View[]{mediaDataBinding.progressBar, mediaDataBinding.secondaryText, mediaDataBinding.primaryText, mediaDataBinding.recyclerView}) {
            other.setVisibility(view == other ? 0 : 8);
        }
    }
}
