/*
 * Shows the equipment list for one category: the category comes serialized from the intent extras
 * and seeds the activity-scoped EquipmentScreenViewModel, and an EquipmentListFragment for it is
 * placed in R.id.container. The fragment fetches the same view model from this activity, so both
 * share its state.
 */
package rs.rowe.android.featureequipment.ui.equipment.list;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import rs.rowe.android.featureequipment.R;
import rs.rowe.coremodels.model.domain.equipment.CategoryViewModel;
import rs.rowe.coremodels.model.realm.club.ClubUser;

public class EquipmentListActivity extends Hilt_EquipmentListActivity {

    EquipmentScreenViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);

        CategoryViewModel category = null;
        if (getIntent().getExtras() != null) {
            category = (CategoryViewModel) getIntent().getExtras().getSerializable("category");
        }

        viewModel = new ViewModelProvider(this).get(EquipmentScreenViewModel.class);
        // Seeding only when the view model has no category keeps a recreated activity from
        // reloading through setCategory.
        if (viewModel.getCategory().getValue() == null) {
            viewModel.setCategory(category);
        }
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, EquipmentListFragment.newInstance(category)).commit();
        }
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser current) {

    }

}
