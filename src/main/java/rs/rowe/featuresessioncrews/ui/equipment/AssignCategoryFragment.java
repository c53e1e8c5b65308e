/*
 * Lists equipment categories for the assign-equipment screen and reports the one the user taps. It
 * takes AssignEquipmentScreenViewModel from the host activity, so it shares state with
 * AssignEquipmentActivity. The load status drives the progress bar, while the category list either
 * fills the inner CategoriesAdapter or shows an empty message. Tapping a row passes its category
 * to viewModel.setCategory.
 */
package rs.rowe.featuresessioncrews.ui.equipment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.equipment.CategoryViewModel;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuresessioncrews.R;

@AndroidEntryPoint
public class AssignCategoryFragment extends Hilt_AssignCategoryFragment {

    private static final String TAG = "AssignCategoryFragment";

    @Inject
    INavigationRouter navigationRouter;

    private Toolbar toolbar;
    private RecyclerView list;
    private View progressBar;
    private TextView textEmptyCategories;

    /**
     * Assigned in init; row click listeners read it, and rows are bound only after init has
     * assigned it.
     */
    AssignEquipmentScreenViewModel viewModel;
    
    public AssignCategoryFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assign_categorie_list, container, false);
        toolbar = view.findViewById(R.id.toolbar);
        list = view.findViewById(R.id.list);
        progressBar = view.findViewById(R.id.progressBar);
        textEmptyCategories = view.findViewById(R.id.textEmptyCategories);
        return view;
    }

    /**
     * init needs the host activity and casts it to AppCompatActivity to install the toolbar, so a
     * host of any other type throws ClassCastException.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    void init() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The adapter is set before the observers, so the cast in the categories observer finds a
        // CategoriesAdapter.
        list.setAdapter(new CategoriesAdapter(getContext()));

        viewModel = new ViewModelProvider(getActivity()).get(AssignEquipmentScreenViewModel.class);
        viewModel.getLoadCategoriesStatus().observe(getViewLifecycleOwner(), status -> showProgress(status));
        viewModel.getCategories().observe(getViewLifecycleOwner(), categories -> {
            // An empty list shows the message and hides the list without touching the adapter,
            // which keeps its previous rows.
            if (categories.size() == 0) {
                textEmptyCategories.setVisibility(View.VISIBLE);
                list.setVisibility(View.GONE);
            }
            else {
                textEmptyCategories.setVisibility(View.GONE);
                list.setVisibility(View.VISIBLE);
                ((CategoriesAdapter) list.getAdapter()).setData(categories);
            }
        });
    }

    /**
     * LOADING hides the empty message and the list and shows the progress bar. Every other status
     * hides the progress bar and shows the list while keeping the empty message as it was, so the
     * final state after loading depends on whether the categories emit before or after the status.
     */
    private void showProgress(ServiceStatus serviceStatus) {
        textEmptyCategories.setVisibility(serviceStatus.equals(ServiceStatus.LOADING) ? View.GONE : textEmptyCategories.getVisibility());
        progressBar.setVisibility(serviceStatus.equals(ServiceStatus.LOADING) ? View.VISIBLE : View.GONE);
        list.setVisibility(serviceStatus.equals(ServiceStatus.LOADING) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onNewSubscriptionInfo(@Nullable ClubUser clubUser) {

    }

    /**
     * Inner, non-static class so row clicks can reach the fragment's viewModel; it starts with an
     * empty list, giving zero rows until setData.
     */
    class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.CategoryViewHolder> {

        private List<CategoryViewModel> data = new ArrayList<>();
        private final Context context;

        public CategoriesAdapter(Context context) {
            this.context = context;
        }

        /**
         * Keeps the given list itself, not a copy, and redraws every row.
         */
        public void setData(List<CategoryViewModel> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        @Override
        public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CategoryViewHolder(LayoutInflater.from(context).inflate(R.layout.assign_categories_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(CategoryViewHolder holder, int position) {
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

            public CategoryViewHolder(View itemView) {
                super(itemView);
                layoutBackground = itemView.findViewById(R.id.layoutBackground);
                textTitle = itemView.findViewById(R.id.textTitle);
                textSubtitle = itemView.findViewById(R.id.textSubtitle);
            }

            void setData(CategoryViewModel data) {
                this.data = data;
                textTitle.setText(data.getCategoryName());

                // The item count both picks the plural form and fills the placeholder; under
                // English rules a count of 1 uses the one form, while 0 or 3 use the other form.
                String quantityString = context.getResources().getQuantityString(R.plurals.categories_no_pieces, data.getItemCount(), data.getItemCount());
                textSubtitle.setText(quantityString);
                // The listener is replaced on each bind and captures this bind's category, so a
                // recycled row reports its current item.
                itemView.setOnClickListener(v -> viewModel.setCategory(data));
            }
        }
    }
}
