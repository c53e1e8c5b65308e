/*
 * Gives each page an id derived from the clock at construction, so adapters created at different
 * moments hand out different ids for the same positions. Ids are now plus position, e.g. now=1000
 * with three pages gives 1000, 1001 and 1002.
 */
package rs.rowe.viewscommon;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public abstract class DifferentIdFragmentAdapter extends FragmentStateAdapter {

    private long[] ids;

    public DifferentIdFragmentAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        init();
    }

    public DifferentIdFragmentAdapter(Fragment fragment) {
        super(fragment);
        init();
    }

    private void init() {
        long now = System.currentTimeMillis();

        // getItemCount runs here, inside the constructor, before any subclass fields are set, so
        // its count must not depend on them.
        ids = new long[getItemCount()];
        for (int i = 0; i < getItemCount(); i++) {
            ids[i] = now + i;
        }
    }

    @Override
    public long getItemId(int position) {
        return ids[position];
    }

    @Override
    public boolean containsItem(long itemId) {
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] == itemId)
                return true;
        }

        return false;
    }
}
