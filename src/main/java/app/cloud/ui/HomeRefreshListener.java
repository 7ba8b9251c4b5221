/*
 * Forwards swipe-to-refresh and adapter refresh requests to the home fragment's loadNotes, which
 * clears the list and fetches again.
 */
package app.cloud.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class HomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CloudHomeFragment fragment;

    public HomeRefreshListener(CloudHomeFragment cloudHomeFragment) {
        this.fragment = cloudHomeFragment;
    }

    @Override // SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        fragment.loadNotes();
    }
}
