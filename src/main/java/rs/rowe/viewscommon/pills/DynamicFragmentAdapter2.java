package rs.rowe.viewscommon.pills;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager2 adapter whose pages are added one by one, in page order. Item ids start at the
 * creation time, so a new adapter set on the same pager never reuses the pages of the one it
 * replaces.
 */
public class DynamicFragmentAdapter2 extends FragmentStateAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final long firstId = System.currentTimeMillis();

    public DynamicFragmentAdapter2(@NonNull Fragment fragment) {
        super(fragment);
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        return firstId + position;
    }

    @Override
    public boolean containsItem(long itemId) {
        return itemId >= firstId && itemId < firstId + fragments.size();
    }
}
