/*
 * Shows one category's equipment as a filterable list, backed by the EquipmentScreenViewModel that
 * the host activity owns. onCreate reads the category from the arguments. onCreateView binds the
 * views, the filter watcher and the empty-state text. init, run from onActivityCreated, installs
 * the adapter and observes the view model's status, category, error and filtered equipment. Menu
 * actions and item taps go through the injected navigation router, and deleting a category goes
 * through the view model and ends by finishing the activity.
 */
package rs.rowe.android.featureequipment.ui.equipment.list;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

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
import rs.rowe.coremodels.model.domain.equipment.CreateEquipmentViewModel;
import rs.rowe.coremodels.model.domain.equipment.EquipmentViewModel;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.viewscommon.RowersAlertDialog;
import rs.rowe.viewscommon.RowersLargeButton;
import rs.rowe.viewscommon.inputs.edittext.BoxInputField;

public class EquipmentListFragment extends Hilt_EquipmentListFragment {

    private static final String TAG = "EquipmentListFragment";

    @Inject
    INavigationRouter navigationRouter;

    private RecyclerView list;
    private RowersLargeButton btnAddCategory;
    private TextView title;
    private Toolbar toolbar;
    private View progressBar;
    private TextView textEmpty;
    /**
     * Category passed in through newInstance; it decides whether the menu exists and is used to
     * prefill new equipment.
     */
    private CategoryViewModel category;
    private AppCompatEditText filter;
    /**
     * Assigned in init; the filter watcher and the delete dialog use it, so they rely on init
     * having run first.
     */
    EquipmentScreenViewModel viewModel;
    private View coordinatorContainer;

    /**
     * Stores the category under the "category" key, the key onCreate reads it back from.
     */
    public static EquipmentListFragment newInstance(CategoryViewModel category) {
        Bundle args = new Bundle();
        EquipmentListFragment fragment = new EquipmentListFragment();
        args.putSerializable("category", category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments exist only when the fragment was built by newInstance, and the category
        // must be non-null because the next line calls isAllCategory on it.
        category = (CategoryViewModel) getArguments().getSerializable("category");

        // The edit and delete menu is offered only for a real category, not for the "all"
        // category.
        setHasOptionsMenu(!category.isAllCategory());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_equipment_list, menu);
        menu.findItem(R.id.mnuDeleteCategory).setVisible(!category.isAllCategory());
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Opens the category editor prefilled with the current id and name; when an
        // EditCategoryEvent arrives, the view model renames the category and the title observer
        // updates the toolbar.
        if (item.getItemId() == R.id.mnuEditCategory) {
            navigationRouter.goToCreateCategory(getContext(),
                    new CreateCategoryViewModel(category.getCategoryId(), category.getCategoryName()));
            return true;
        } else if (item.getItemId() == R.id.mnuDeleteCategory) {
            RowersAlertDialog.Builder dialog = new RowersAlertDialog.Builder(getContext());
            dialog.setTitle(R.string.equipment_list_delete_category_title);
            dialog.setMessage(getResources().getString(R.string.equipment_list_delete_category_message, category.getCategoryName()));
            // On success deleteCategory posts FINISHED_AND_CLOSE, which the status observer in
            // init turns into finishing the activity.
            dialog.setPositiveButton(R.string.global_yes, view -> {
                viewModel.deleteCategory();
            });
            dialog.setNegativeButton(R.string.global_no, null);
            dialog.create().show();
            return true;
        }
        // Returning false leaves items that are not handled here to other handlers.
        return false;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_equipment_list, container, false);

        toolbar = v.findViewById(R.id.toolbar);
        title = v.findViewById(R.id.title);
        list = v.findViewById(R.id.list);
        btnAddCategory = v.findViewById(R.id.btnAddCategory);
        progressBar = v.findViewById(R.id.progressBar);
        textEmpty = v.findViewById(R.id.textEmpty);
        filter = v.findViewById(R.id.filter);
        coordinatorContainer = v.findViewById(R.id.coordinatorContainer);

        // Joins the two empty-state strings with a space and colours the second one with the
        // accent colour; the click listener below makes the whole text open the create-equipment
        // screen.
        Spanner spanner = new Spanner()
                .append(getResources().getString(R.string.equipment_empty_vew_part_1))
                .append(" ")
                .append(getResources().getString(R.string.equipment_empty_vew_part_2), Spans.foreground(getResources().getColor(R.color.colorAccent)));

        textEmpty.setText(spanner);
        textEmpty.setOnClickListener(v1 -> navigationRouter.goToCreateEquipment(getActivity(), CreateEquipmentViewModel.createDefault(category)));
        // Every edit refilters the loaded list through filterList, which also stores the text so
        // later reloads apply the same query.
        filter.addTextChangedListener(new BoxInputField.DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                viewModel.filterList(s.toString());
            }
        });

        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    /**
     * Makes the layout's toolbar the action bar and hides its default title, since the title
     * TextView shows the category name instead.
     */
    void init() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The adapter starts empty and is filled by the equipment observer below.
        list.setAdapter(new EquipmentAdapter(getContext()));
        btnAddCategory.setOnClickListener(v -> {
            navigationRouter.goToCreateEquipment(getActivity(), CreateEquipmentViewModel.createDefault(category));
        });

        // Scoped to the activity so this is the instance the activity seeded with setCategory; a
        // fragment-scoped provider would return a view model with no category.
        viewModel = new ViewModelProvider(getActivity()).get(EquipmentScreenViewModel.class);
        viewModel.getLoadEquipmentStatus().observe(getViewLifecycleOwner(), status -> {
            // The finish call comes first, but showProgress still runs for the same status
            // afterwards.
            if (ServiceStatus.FINISHED_AND_CLOSE.equals(status)) {
                getActivity().finish();
            }
            showProgress(status);
        });
        viewModel.getCategory().observe(getViewLifecycleOwner(), categoryViewModel -> {
            title.setText(categoryViewModel.getCategoryName());
        });

        viewModel.getError().observe(getViewLifecycleOwner(), requestError -> {
            Snackbar.make(coordinatorContainer, requestError.getMessage(), Snackbar.LENGTH_LONG).show();
        });

        // Emits the filtered list, so a query that matches nothing also shows the empty hint.
        viewModel.getEquipment().observe(getViewLifecycleOwner(), list -> {

            // When the list is empty the adapter is not updated, so it keeps the previous rows
            // while the RecyclerView is hidden.
            if (list.size() == 0) {
                textEmpty.setVisibility(View.VISIBLE);
                this.list.setVisibility(View.GONE);
            } else {
                textEmpty.setVisibility(View.GONE);
                this.list.setVisibility(View.VISIBLE);
                ((EquipmentAdapter) this.list.getAdapter()).setData(list);
            }
        });
    }

    /**
     * While the status is LOADING it shows only the spinner. Any other status hides the spinner,
     * shows the list and button, and leaves the empty hint as it was. A load posts FINISHED before
     * the new list, so the equipment observer runs last, and its empty or non-empty choice decides
     * the final visibility of the list and the hint.
     */
    private void showProgress(ServiceStatus serviceStatus) {
        textEmpty.setVisibility(serviceStatus.equals(ServiceStatus.LOADING) ? View.GONE : textEmpty.getVisibility());
        progressBar.setVisibility(serviceStatus.equals(ServiceStatus.LOADING) ? View.VISIBLE : View.GONE);
        list.setVisibility(serviceStatus.equals(ServiceStatus.LOADING) ? View.GONE : View.VISIBLE);
        btnAddCategory.setVisibility(serviceStatus.equals(ServiceStatus.LOADING) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser current) {

    }

    /**
     * Renders EquipmentViewModel rows; setData keeps the given list reference and rebinds every
     * row with notifyDataSetChanged.
     */
    class EquipmentAdapter extends RecyclerView.Adapter<EquipmentAdapter.CategoryViewHolder> {

        private List<EquipmentViewModel> data = new ArrayList<>();
        private final Context context;

        public EquipmentAdapter(Context context) {
            this.context = context;
        }

        public void setData(List<EquipmentViewModel> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CategoryViewHolder(LayoutInflater.from(context).inflate(R.layout.equipment_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull EquipmentAdapter.CategoryViewHolder holder, int position) {
            holder.setData(data.get(position));
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * A bind sets the name as the title and the serial number as the subtitle, and replaces
         * the click listener, so a recycled row always opens the detail screen of the item it now
         * shows.
         */
        class CategoryViewHolder extends RecyclerView.ViewHolder {

            private EquipmentViewModel data;

            private final View layoutBackground;
            private final TextView textTitle;
            private final TextView textSubtitle;

            public CategoryViewHolder(@NonNull View itemView) {
                super(itemView);

                layoutBackground = itemView.findViewById(R.id.layoutBackground);
                textTitle = itemView.findViewById(R.id.textTitle);
                textSubtitle = itemView.findViewById(R.id.textSubtitle);
            }

            void setData(EquipmentViewModel data) {
                this.data = data;
                textTitle.setText(data.getName());
                String serialNumber = data.getSerialNumber();
                textSubtitle.setText(serialNumber);
                itemView.setOnClickListener(v -> {
                    Log.d(TAG, "setData: " + data.getId());
                    // Opens the detail screen using only the item's id.
                    navigationRouter.goToEquipmentDetail(context, data.getId());
                });
            }
        }
    }

}
