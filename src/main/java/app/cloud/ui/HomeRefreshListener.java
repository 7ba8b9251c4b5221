package app.cloud.ui;

import swipe.RefreshCallback;

/**
 * Used both as the adapter listener and the swipe-refresh callback; both just reload notes.
 */
public final class HomeRefreshListener implements RefreshCallback {
    public final CloudHomeFragment fragment;

    public HomeRefreshListener(CloudHomeFragment cloudHomeFragment) {
        this.fragment = cloudHomeFragment;
    }

    @Override // RefreshCallback
    public void onRefresh() {
        fragment.loadNotes();
    }
}
