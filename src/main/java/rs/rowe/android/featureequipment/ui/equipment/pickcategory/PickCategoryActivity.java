/*
 * Hosts PickCategoryFragment inside a frame-layout container and does nothing extra when
 * subscription info changes.
 */
package rs.rowe.android.featureequipment.ui.equipment.pickcategory;

import android.os.Bundle;

import rs.rowe.android.featureequipment.R;
import rs.rowe.coremodels.model.realm.club.ClubUser;

public class PickCategoryActivity extends Hilt_PickCategoryActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);

        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing one, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new PickCategoryFragment()).commit();
        }
    }


    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

    }
}
