/*
 * Hosts the category list screen: it inflates a frame layout and places a CategoryListFragment in
 * its container, which does all the loading and display work.
 */
package rs.rowe.android.featureequipment.ui.category.list;

import android.os.Bundle;

import rs.rowe.android.featureequipment.R;
import rs.rowe.coremodels.model.realm.club.ClubUser;

public class CategoryListActivity extends Hilt_CategoryListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);

        // Adds the fragment only on first creation; after recreation the fragment manager restores
        // the existing fragment, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, new CategoryListFragment())
                    .commit();
        }

    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser user) {

    }
}
