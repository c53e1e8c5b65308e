/*
 * Hosts the equipment assignment flow in one container, switching between the category list and
 * the equipment list. It creates the activity-scoped AssignEquipmentScreenViewModel that both
 * fragments also fetch, hands it the crew from the "crew" intent extra, and replaces the fragment
 * whenever the screen mode changes. Pressing back from the equipment list returns to the
 * categories instead of leaving.
 */
package rs.rowe.featuresessioncrews.ui.equipment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.AndroidEntryPoint;
import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuresessioncrews.R;

@AndroidEntryPoint
public class AssignEquipmentActivity extends Hilt_AssignEquipmentActivity {

    AssignEquipmentScreenViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);

        viewModel = new ViewModelProvider(this).get(AssignEquipmentScreenViewModel.class);
        viewModel.setCrew((CrewViewModel)getIntent().getSerializableExtra("crew"));
        // Any mode other than CATEGORY opens AssignEquipmentFragment, and every emission builds a
        // new fragment.
        viewModel.getScreenMode().observe(this, mode -> {
            if (mode.equals(AssignEquipmentScreenViewModel.ScreenMode.CATEGORY)) {
                getSupportFragmentManager().beginTransaction().replace(R.id.container, new AssignCategoryFragment()).commit();
            }
            else {
                getSupportFragmentManager().beginTransaction().replace(R.id.container, new AssignEquipmentFragment()).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
            }
        });
    }

    /**
     * Setting CATEGORY triggers the mode observer, which puts the category list back; in any other
     * mode the default back handling runs.
     */
    @Override
    public void onBackPressed() {
        if (viewModel.getScreenMode().getValue().equals(AssignEquipmentScreenViewModel.ScreenMode.EQUIPMENT)) {
            viewModel.getScreenMode().setValue(AssignEquipmentScreenViewModel.ScreenMode.CATEGORY);
        }
        else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onNewSubscriptionInfo(@Nullable ClubUser clubUser) {

    }
}
