/*
 * Holds fragments and their titles in two parallel lists that only grow, so one position indexes
 * both. Each addition tells the pager at once.
 */
package rs.rowe.viewscommon.pills;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager adapter whose pages are added one by one with their tab titles, in page order.
 */
public class DynamicFragmentAdapter extends FragmentStatePagerAdapter {

    /**
     * addFragment is the only writer of the two lists, so they always have the same length.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public DynamicFragmentAdapter(FragmentManager fm) {
        // Only the page on screen is resumed; the other pages stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A position outside 0 to count - 1 throws from the list.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
