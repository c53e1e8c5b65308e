/*
 * Hosts the create-category screen. It reads the category passed in the intent extra "category",
 * stores it in the activity-scoped CreateCategoriesViewModel, and shows CreateCategoryFragment in
 * the container.
 */
package rs.rowe.android.featureequipment.ui.category.form;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import rs.rowe.android.featureequipment.R;
import rs.rowe.coremodels.model.domain.equipment.CreateCategoryViewModel;
import rs.rowe.coremodels.model.realm.club.ClubUser;

public class CreateCategoryActivity extends Hilt_CreateCategoryActivity {

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {
    }

    CreateCategoriesViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        CreateCategoryViewModel data = (CreateCategoryViewModel) getIntent().getSerializableExtra("category");

        // The view model is scoped to this activity. The fragment asks ViewModelProvider with the
        // activity as owner, so it receives this same instance with the category already set.
        viewModel = new ViewModelProvider(this).get(CreateCategoriesViewModel.class);
        viewModel.setCategory(data);

        getSupportFragmentManager()
                .beginTransaction()
                .replace(
                        R.id.container,
                        CreateCategoryFragment.newInstance()
                )
                .commit();
    }
}
