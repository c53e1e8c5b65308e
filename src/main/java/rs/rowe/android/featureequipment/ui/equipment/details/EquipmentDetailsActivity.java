/*
 * Hosts the equipment detail screen. It reads the equipment id from the launching intent, starts
 * the load through the activity-scoped EquipmentDetailScreenViewModel, and puts an
 * EquipmentDetailsFragment in the container. The fragment asks this activity for the same view
 * model instance, so the load started here feeds the fragment's observers.
 */
package rs.rowe.android.featureequipment.ui.equipment.details;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import rs.rowe.android.featureequipment.R;
import rs.rowe.coremodels.model.realm.club.ClubUser;

public class EquipmentDetailsActivity extends Hilt_EquipmentDetailsActivity {

    EquipmentDetailScreenViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        // The id comes from the "equipmentId" int extra; Bundle.getInt returns 0 when that key is
        // absent.
        int id = getIntent().getExtras().getInt("equipmentId");
        viewModel = new ViewModelProvider(this).get(EquipmentDetailScreenViewModel.class);
        viewModel.viewEquipment(id);
        // onCreate runs again when the activity is recreated, so the record is reloaded and a
        // fresh fragment replaces the one the fragment manager restored.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, EquipmentDetailsFragment.newInstance())
                .commit();
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser model) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
