/*
 * Shows the club's equipment categories as a list and lets the user pick one or go to category
 * creation. Views are bound in onCreateView, and init then wires the toolbar, adapter and button
 * and observes the view model's status, list and selection through the view lifecycle. A tapped
 * row goes through the view model's selection LiveData. Its observer returns that category to the
 * calling activity as the "category" extra with RESULT_OK and finishes the activity.
 */
package rs.rowe.android.featureequipment.ui.equipment.pickcategory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lt.neworld.spanner.Spanner;
import lt.neworld.spanner.Spans;

import rs.rowe.android.featureequipment.R;
import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.equipment.CategoryViewModel;
import rs.rowe.coremodels.model.domain.equipment.CreateCategoryViewModel;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.viewscommon.RowersLargeButton;

public class PickCategoryFragment extends Hilt_PickCategoryFragment {

    private static final String TAG = "PickCategoryFragment";

    /**
     * Set by PickCategoryFragment_MembersInjector; click handlers use it to open category
     * creation.
     */
    @Inject INavigationRouter navigationRouter;

    private Toolbar toolbar;
    private RecyclerView list;
    private RowersLargeButton btnAddCategory;
    private View progressBar;
    private TextView textEmptyCategories;
    /**
     * Package-visible and assigned in init, because the adapter's row click listeners call
     * selectCategory on it.
     */
    PickCategoriesViewModel viewModel;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pick_category, container, false);
        toolbar = view.findViewById(R.id.toolbar);
        list = view.findViewById(R.id.list);
        btnAddCategory = view.findViewById(R.id.btnAddCategory);
        progressBar = view.findViewById(R.id.progressBar);
        textEmptyCategories = view.findViewById(R.id.textEmptyCategories);

        // The empty-state text joins two strings with a space and colours only the second in the
        // accent colour; the whole TextView opens category creation when tapped.
        Spanner spanner = new Spanner()
                .append(getResources().getString(R.string.categories_empty_vew_part_1))
                .append(" ")
                .append(getResources().getString(R.string.categories_empty_vew_part_2), Spans.foreground(getResources().getColor(R.color.colorAccent)));
        textEmptyCategories.setText(spanner);
        textEmptyCategories.setOnClickListener(v -> navigationRouter.goToCreateCategory(getActivity(), CreateCategoryViewModel.createDefault()));
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init needs the views from onCreateView and a host activity that can take the toolbar as
        // its support action bar.
        init();
    }

    void init() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The adapter starts with an empty list until the first categories value arrives.
        list.setAdapter(new CategoriesAdapter(getContext()));

        btnAddCategory.setOnClickListener(v -> navigationRouter.goToCreateCategory(getActivity(), CreateCategoryViewModel.createDefault()));

        // The view model is scoped to this fragment, so a configuration change reuses the same
        // instance and its loaded list instead of loading again.
        viewModel = new ViewModelProvider(this).get(PickCategoriesViewModel.class);

        viewModel.getLoadCategoriesStatus().observe(getViewLifecycleOwner(), this::showProgress);
        viewModel.getCategories().observe(getViewLifecycleOwner(), list -> {
            // An empty list shows the empty-state text and hides the list, overriding the list
            // visibility that showProgress set on FINISHED just before; otherwise the rows are
            // replaced with the new data.
            if (list.size() == 0) {
                textEmptyCategories.setVisibility(View.VISIBLE);
                this.list.setVisibility(View.GONE);
            } else {
                textEmptyCategories.setVisibility(View.GONE);
                this.list.setVisibility(View.VISIBLE);
                ((CategoriesAdapter) this.list.getAdapter()).setData(list);
            }
        });

        viewModel.getSelectedCategory().observe(getViewLifecycleOwner(), model -> {
            // The selected category is put into the result intent under the "category" key, so the
            // caller reads it by that name.
            Intent intent = new Intent();
            intent.putExtra("category", model);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        });
    }

    /**
     * While LOADING, only the spinner is visible. For any other status, the spinner is hidden, the
     * list and add button are shown, and the empty text keeps its current visibility. For example,
     * ERROR shows the button and the list, which may still be empty.
     */
    private void showProgress(ServiceStatus serviceStatus) {
        textEmptyCategories.setVisibility(serviceStatus.equals(ServiceStatus.LOADING) ? View.GONE : textEmptyCategories.getVisibility());
        progressBar.setVisibility(serviceStatus.equals(ServiceStatus.LOADING) ? View.VISIBLE : View.GONE);
        list.setVisibility(serviceStatus.equals(ServiceStatus.LOADING) ? View.GONE : View.VISIBLE);
        btnAddCategory.setVisibility(serviceStatus.equals(ServiceStatus.LOADING) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

    }


    /**
     * Inner class so that rows can reach the fragment's viewModel.
     */
    class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.CategoryViewHolder> {

        private final Context context;
        private List<CategoryViewModel> data = new ArrayList<>();

        public CategoriesAdapter(Context context) {
            this.context = context;
        }

        /**
         * Replaces the list reference rather than copying it and redraws every row.
         */
        public void setData(List<CategoryViewModel> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CategoryViewHolder(LayoutInflater.from(context).inflate(R.layout.pick_category_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
            holder.setData(data.get(position));
        }

        @Override
        public int getItemCount() {
            return data.size();
        }


        class CategoryViewHolder extends RecyclerView.ViewHolder {

            private final View layoutBackground;
            private final TextView textTitle;
            private final TextView textSubtitle;
            private CategoryViewModel data;

            public CategoryViewHolder(@NonNull View itemView) {
                super(itemView);
                layoutBackground = itemView.findViewById(R.id.layoutBackground);
                textTitle = itemView.findViewById(R.id.textTitle);
                textSubtitle = itemView.findViewById(R.id.textSubtitle);
            }

            void setData(CategoryViewModel data) {
                this.data = data;
                textTitle.setText(data.getCategoryName());
                // The plural form is chosen by the item count, and the count is also the format
                // argument, so a category with 3 items gets the plural form filled in with 3.
                String quantityString = context.getResources().getQuantityString(R.plurals.categories_no_pieces, data.getItemCount(), data.getItemCount());
                textSubtitle.setText(quantityString);
                // The "all" category gets its own background colour; other categories use the
                // regular one.
                layoutBackground.setBackgroundResource(data.isAllCategory() ? R.color.very_light_pink : R.color.whiteTwo);
                // The click stores this row's category as the view model's selection, which the
                // fragment's observer turns into the activity result.
                itemView.setOnClickListener(v -> viewModel.selectCategory(data));
            }
        }
    }
}
