package binding;

import androidx.fragment.app.Fragment;

/**
 * The fragment type a screen-hosting activity (base.BaseInsetsActivity) names as the kind of
 * screen it hosts.
 */
public class HostFragment extends Fragment {
}
