/*
 * Abstract page of the media picker that must be hosted inside a MediaPickerFragment, whose
 * selection it uses as presenter from attach to detach. It inflates a view binding using an
 * inflater themed by the selection's configured theme. When its view is created, it either shows a
 * permission prompt or shows progress and asks the shared selection for items. Loading is shared:
 * items already loaded are dispatched at once, otherwise a ResultDispatcher joins the selection's
 * pending list and only the first caller starts a background task. Subclasses supply the title and
 * how a list of items is bound to a RecyclerView.
 */
package app.picker;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.observers.BiConsumerSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.listener2.MultiClickListener;
import app.listener2.ResultDispatcher;
import app.selection.MediaSelection;
import app.mediapicker.databinding.MediaDataBinding;
import app.tasks.TaskCallable;
import app.config.PickerTheme;
import app.config.ThemeStack;

/**
 * Every lifecycle override here is final, so subclasses can only provide getTitle and setItems and
 * optionally override bindContent.
 */
public abstract class BasePickerFragment extends Fragment {
    /**
     * Non-null only between onCreateView and onDestroyView; bindContent and showOnlyView
     * dereference it without a check.
     */
    public MediaDataBinding binding;
    /**
     * The parent's selection, shared by every page; set in onAttach and cleared in onDetach, so
     * code running after detach sees null.
     */
    public MediaSelection presenter;

    /**
     * Fails fast when not hosted by a MediaPickerFragment, because presenter, bindContent and the
     * subclasses cast getParentFragment() to that type.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        Fragment parent = getParentFragment();
        if (!(parent instanceof MediaPickerFragment)) {
            throw new IllegalArgumentException("Parent fragment must be PickerFragment");
        }
        this.presenter = ((MediaPickerFragment) parent).selection;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        MediaDataBinding inflate = MediaDataBinding.inflate(layoutInflater);
        this.binding = inflate;
        return inflate.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the binding because the fragment can outlive its view, for example on the back
        // stack.
        this.binding = null;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.presenter = null;
    }

    /**
     * Depends on onAttach having set presenter, which the fragment lifecycle does before the
     * inflater is requested; getClass throws a NullPointerException if no theme is configured.
     * Views inflated for this page use the context from ThemeStack.wrap, built from the configured
     * theme followed by PickerTheme.DEFAULT.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        PickerTheme theme = this.presenter.getConfig().theme;
        Context context = requireContext();
        theme.getClass();
        return super.onGetLayoutInflater(bundle).cloneInContext(new ThemeStack(new PickerTheme[]{theme, PickerTheme.DEFAULT}).wrap(context));
    }

    public abstract String getTitle();

    public abstract void setItems(RecyclerView recyclerView, List list);

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs on every view creation, including recreation after onDestroyView, so each new view
        // restarts the display flow.
        bindContent();
    }

    public void bindContent() {
        // Returns early when detached or not yet attached, since both the context and the shared
        // selection are needed below.
        if (getContext() == null || this.presenter == null) {
            return;
        }
        // Without storage permission only the secondary text is shown and tapping it goes to
        // MultiClickListener kind 4; no load starts.
        if (!((MediaPickerFragment) getParentFragment()).hasStoragePermission()) {
            showOnlyView(this.binding.secondaryText);
            this.binding.secondaryText.setOnClickListener(new MultiClickListener(this, 4));
            return;
        }
        showOnlyView(this.binding.progressBar);
        MediaSelection selection = this.presenter;
        Context context = getContext();
        ResultDispatcher resultDispatcher = new ResultDispatcher(this, 4);
        // When the selection has no listener nothing further runs and the progress bar stays
        // visible.
        if (selection.listener != null) {
            if (!selection.loadedItems.isEmpty()) {
                resultDispatcher.accept(selection.loadedItems);
                return;
            }
            // The cast assumes pendingCallbacks is an ArrayList. Queuing before checking loadTask
            // lets a page that arrives while a load is running be served by that same load.
            ArrayList arrayList = (ArrayList) selection.pendingCallbacks;
            arrayList.add(resultDispatcher);
            // Only the first caller starts a load; a non-null loadTask means one is already
            // running or done.
            if (selection.loadTask == null) {
                TaskCallable backgroundTask = new TaskCallable(selection, 2, context);
                // fromCallable defers the work until subscription; subscribeOn runs it on the io
                // pool and observeOn below delivers the result on the main thread.
                Single single = Single.fromCallable(backgroundTask).subscribeOn(Schedulers.io());
                Scheduler scheduler = AndroidSchedulers.mainThread();
                Objects.requireNonNull(arrayList);
                // doFinally calls it after SelectionCallback's success or error handler returns,
                // so the pending list is handed to ListClearer only after the outcome is
                // delivered.
                ListClearer listClearer = new ListClearer(arrayList);
                BiConsumerSingleObserver observer = new BiConsumerSingleObserver(new SelectionCallback(selection));
                Objects.requireNonNull(observer, "observer is null");
                // The nested try blocks follow Single.subscribe: a NullPointerException passes
                // through unchanged, fatal errors are rethrown by throwIfFatal, and any other
                // throwable becomes the cause of a new NullPointerException.
                try {
                    Single clearingObserver = single.observeOn(scheduler).doFinally(listClearer);
                    Objects.requireNonNull(clearingObserver, "observer is null");
                    try {
                        clearingObserver.subscribe(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable th) {
                        Exceptions.throwIfFatal(th);
                        NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                        nullPointerException.initCause(th);
                        throw nullPointerException;
                    }
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                    nullPointerException.initCause(th);
                    throw nullPointerException;
                }
                // Assigned after subscribe returns; delivery is posted to the main thread, which
                // is the thread running this code, so the field is set before SelectionCallback
                // can run.
                selection.loadTask = observer;
            }
        }
    }

    /**
     * Sets the given view to VISIBLE (0) and the others of the four to GONE (8); passing a view
     * outside these four hides all of them.
     */
    public final void showOnlyView(View view) {
        MediaDataBinding mediaDataBinding = this.binding;
        for (View other : new View[]{mediaDataBinding.progressBar, mediaDataBinding.secondaryText, mediaDataBinding.primaryText, mediaDataBinding.recyclerView}) {
            other.setVisibility(view == other ? 0 : 8);
        }
    }
}
