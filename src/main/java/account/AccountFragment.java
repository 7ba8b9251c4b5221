package account;

import androidx.fragment.app.Fragment;

/**
 * A cloud account page; its toolbar's navigation button (MultiClickListener kind 10) leaves it.
 */
public abstract class AccountFragment extends Fragment {
    /**
     * Acts as a system back press, so the activity's back handling decides where it goes.
     */
    public void onPrimaryAction() {
        requireActivity().onBackPressed();
    }
}
