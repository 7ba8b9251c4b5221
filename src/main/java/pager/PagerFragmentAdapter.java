package pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A ViewPager adapter over a list of page fragments, in the order they were added.
 */
public class PagerFragmentAdapter extends FragmentPagerAdapter {
    public final List<Fragment> fragments = new ArrayList<>();

    public PagerFragmentAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    @Override
    public Fragment getItem(int position) {
        // Position is the order of addFragment calls. Pages added after attaching need
        // notifyDataSetChanged before ViewPager shows them.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
