/*
 * Hosts the equipment log screen. It reads the equipment id from the launch intent, starts loading
 * the log in the activity-scoped view model, then puts LogListFragment in the container. The
 * fragment reaches the same view model through this activity.
 */
package rs.rowe.android.featureequipment.ui.equipment.log;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.AndroidEntryPoint;

import rs.rowe.android.featureequipment.R;
import rs.rowe.coremodels.model.realm.club.ClubUser;

@AndroidEntryPoint
public class LogListActivity extends Hilt_LogListActivity {

    LogListScreenViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);

        // Requires the launch intent to carry extras. getExtras returns null without them and this
        // throws; a missing equipmentId key yields 0.
        int equipmentId = getIntent().getExtras().getInt("equipmentId");
        viewModel = new ViewModelProvider(this).get(LogListScreenViewModel.class);
        viewModel.loadEquipment(equipmentId);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, LogListFragment.newInstance()).commit();
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

    }
}
