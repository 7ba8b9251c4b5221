/*
 * Cloud home screen that lists notes from a NoteStore presenter and reloads them on swipe, on
 * adapter callbacks and after background sync work reports a state. The presenter and the event
 * bus subscription are set up in onAttach and torn down in onDestroy, so the fragment receives
 * WorkStateEvent posts while it exists between those calls. onViewCreated wires the toolbar and
 * two buttons to HomeClickListener action codes and starts the first load.
 */
package app.cloud.ui;

import app.ui.binding.ListScreenBaseBinding;

import app.listener2.ResultDispatcher;
import app.notes.list.NoteListAdapter;

import base.BindingFragment;
import app.services.NoteStore;
import app.work.observers.WorkStateEvent;
import ads2.RunnableTask;
import app.view.ViewUtils;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.work.WorkInfo;

import com.velvania.appnote.App;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CloudHomeFragment extends BindingFragment<ListScreenBaseBinding> {
    public NoteStore presenter;
    public NoteListAdapter adapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.presenter = new NoteStore();
        this.presenter.attachView(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        this.presenter.detachView();
        this.presenter = null;
    }

    @Override
    public Class getBindingClass() {
        return ListScreenBaseBinding.class;
    }

    @Override
    public void onViewCreated(View view) {
        view.setClickable(true);
        App.logEvent("cloud_home_fragment");
        // Action 0 navigates back and action 1 opens the sync dialog; 2 falls into
        // HomeClickListener's default branch and opens the settings screen.
        this.binding.toolbar.setNavigationOnClickListener(new HomeClickListener(this, 0));
        ViewUtils.setOnClickListener(this.binding.backButton, new HomeClickListener(this, 1));
        ViewUtils.setOnClickListener(this.binding.closeButton, new HomeClickListener(this, 2));
        this.adapter = new NoteListAdapter(3);
        // The adapter and the swipe layout each get a HomeRefreshListener, so both reload through
        // loadNotes.
        this.adapter.owner = new HomeRefreshListener(this);
        binding.itemList.setAdapter(this.adapter);
        binding.refreshLayout.setOnRefreshListener(new HomeRefreshListener(this));
        loadNotes();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WorkStateEvent syncState) {
        // A detached fragment has no context, so the event is dropped before any view or toast is
        // touched.
        if (getContext() == null) {
            return;
        }

        String toast = null;
        // Only the three finished WorkInfo states pick a toast; any other state, such as RUNNING,
        // shows none but still reaches the refresh below.
        if (syncState.state == WorkInfo.State.SUCCEEDED) {
            toast = "Sync complete";
        }

        if (syncState.state == WorkInfo.State.FAILED) {
            toast = "Sync failed";
        }

        if (syncState.state == WorkInfo.State.CANCELLED) {
            toast = "Sync canceled";
        }

        if (null != toast) {
            Toast.makeText(App.instance, toast, Toast.LENGTH_SHORT).show();
        }

        this.binding.refreshLayout.setRefreshing(true);
        // The spinner is shown at once and the task is posted to run 400 ms later on the refresh
        // layout's handler.
        this.binding.refreshLayout.postDelayed(new RunnableTask(this, 17), 400);
    }

    public void loadNotes() {
        if (getContext() == null) {
            return;
        }

        this.binding.refreshLayout.setRefreshing(true);
        // Clearing the items and hiding the container before the request keeps stale notes from
        // showing while the presenter loads; the ResultDispatcher receives the result.
        this.adapter.items = null;
        this.adapter.notifyDataSetChanged();
        this.binding.contentContainer.setVisibility(View.INVISIBLE);

        presenter.getAll(new ResultDispatcher(this, 7));
    }
}
