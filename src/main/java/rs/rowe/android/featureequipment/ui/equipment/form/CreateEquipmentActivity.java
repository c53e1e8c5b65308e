/*
 * Hosts the equipment form. onCreate reads an optional serialized CreateEquipmentViewModel from
 * the intent extras and stores it in the activity-scoped CreateEquipmentScreenViewModel. It then
 * places CreateEquipmentFragment in the frame container, unless the activity is being recreated.
 */
package rs.rowe.android.featureequipment.ui.equipment.form;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import rs.rowe.android.featureequipment.R;
import rs.rowe.coremodels.model.domain.equipment.CreateEquipmentViewModel;
import rs.rowe.coremodels.model.realm.club.ClubUser;

public class CreateEquipmentActivity extends Hilt_CreateEquipmentActivity {

    CreateEquipmentScreenViewModel viewModel;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser user) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_frame_layout);
        // Stays null when the intent has no extras, which the fragment treats as an empty form.
        CreateEquipmentViewModel createEquipmentViewModel = null;
        if (getIntent().getExtras() != null){
            createEquipmentViewModel = (CreateEquipmentViewModel) getIntent().getExtras().getSerializable("createEquipmentViewModel");
        }
        // Scoped to this activity, so the fragment, which asks a provider built on getActivity(),
        // gets this same instance already holding the value set below.
        viewModel = new ViewModelProvider(this).get(CreateEquipmentScreenViewModel.class);
        viewModel.setCreateEquipmentViewModel(createEquipmentViewModel);

        // On recreation the fragment manager restores the existing fragment; replacing it again
        // would discard that restored instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, CreateEquipmentFragment.newInstance(createEquipmentViewModel))
                    .commit();
        }
    }
}
