/*
 * Shows the club's equipment categories as a searchable list with an add button and a clickable
 * empty-state message. The fragment builds its views in onCreateView, then init obtains
 * CategoryListScreenViewModel and observes its status and filtered list. Text typed in the filter
 * field goes to the view model, which pushes a new filtered list back through the same observer.
 * Rows, the empty message and the add button all navigate through the injected navigationRouter.
 * Visibility is decided by two observers in turn: showProgress reacts to the load status, and the
 * list observer then chooses between the list and the empty message.
 */
package rs.rowe.android.featureequipment.ui.category.list;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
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
import rs.rowe.viewscommon.inputs.edittext.BoxInputField;

public class CategoryListFragment extends Hilt_CategoryListFragment {

    private static final String TAG = "CategoryListFragment";

    /**
     * Assigned by CategoryListFragment_MembersInjector before the click listeners that use it can
     * fire.
     */
    @Inject
    INavigationRouter navigationRouter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private Toolbar toolbar;
    private RecyclerView list;
    private RowersLargeButton btnAddCategory;
    private View progressBar;
    private TextView textEmptyCategories;
    private AppCompatEditText filter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_categorie_list, container, false);

        // Initialize views
        toolbar = view.findViewById(R.id.toolbar);
        list = view.findViewById(R.id.list);
        btnAddCategory = view.findViewById(R.id.btnAddCategory);
        progressBar = view.findViewById(R.id.progressBar);
        textEmptyCategories = view.findViewById(R.id.textEmptyCategories);
        filter = view.findViewById(R.id.filter);

        // Set empty view text and annotate part of it
        Spanner spannable = new Spanner()
                .append(getResources().getString(R.string.categories_empty_vew_part_1)).append(" ")
                .append(getResources().getString(R.string.categories_empty_vew_part_2), Spans.foreground(getResources().getColor(R.color.colorAccent)));
        // The empty message is the first string, a space, then the second string drawn in the
        // accent colour as a visible link.
        textEmptyCategories.setText(spannable);
        // Tapping the empty message opens category creation with default values, just like the add
        // button.
        textEmptyCategories.setOnClickListener(clickedView -> navigationRouter.goToCreateCategory(getActivity(), CreateCategoryViewModel.createDefault()));

        // Search categories
        filter.addTextChangedListener(new BoxInputField.DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // viewModel is assigned only in init, which runs after onCreateView, so this
                // watcher depends on that ordering.
                viewModel.filterList(s.toString());
            }
        });

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init runs here because it needs both the view fields set in onCreateView and an attached
        // activity to serve as the action bar host.
        init();
    }

    void init() {

        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Starts with an empty adapter; rows arrive only through the categories observer below.
        list.setAdapter(new CategoriesAdapter(getContext()));
        btnAddCategory.setOnClickListener(clickedView -> navigationRouter.goToCreateCategory(getActivity(), CreateCategoryViewModel.createDefault()));

        // A provider built on the fragment returns the same view model after recreation, so loaded
        // data and the current query are kept.
        viewModel = new ViewModelProvider(this).get(CategoryListScreenViewModel.class);

        viewModel.getLoadCategoriesStatus().observe(getViewLifecycleOwner(), this::showProgress);
        // The list of size 0 shows the empty message and hides the list without updating the
        // adapter, so the old rows stay in the hidden list. This observer runs after showProgress
        // has already made the list visible, because the view model sets FINISHED before it
        // publishes the data.
        viewModel.getCategories().observe(getViewLifecycleOwner(), l -> {
            if (l.size() == 0) {
                textEmptyCategories.setVisibility(View.VISIBLE);
                list.setVisibility(View.GONE);
            } else {
                textEmptyCategories.setVisibility(View.GONE);
                list.setVisibility(View.VISIBLE);
                ((CategoriesAdapter) list.getAdapter()).setData(l);
            }
        });
    }

    /**
     * Shared by the filter watcher and init; it is null until init runs.
     */
    CategoryListScreenViewModel viewModel;

    /**
     * If loading is happening data will be hidden
     *
     * @param serviceStatus indicator of current loading state
     */
    private void showProgress(ServiceStatus serviceStatus) {
        // During LOADING the empty message is hidden; for any other status it keeps its current
        // visibility, leaving the choice to the categories observer.
        textEmptyCategories.setVisibility(serviceStatus.equals(ServiceStatus.LOADING) ? View.GONE : textEmptyCategories.getVisibility());
        progressBar.setVisibility(serviceStatus.equals(ServiceStatus.LOADING) ? View.VISIBLE : View.GONE);
        list.setVisibility(serviceStatus.equals(ServiceStatus.LOADING) ? View.GONE : View.VISIBLE);
        btnAddCategory.setVisibility(!serviceStatus.equals(ServiceStatus.LOADING) ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows one row per CategoryViewModel; it reads its data and the navigation router from the
     * enclosing fragment.
     */
    class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.CategoryViewHolder> {

        private List<CategoryViewModel> data = new ArrayList<>();
        private final Context context;

        public CategoriesAdapter(Context context) {
            this.context = context;
        }

        /**
         * Keeps the given list reference itself and redraws every row, since any change, including
         * a new filter result, replaces the whole list.
         */
        public void setData(List<CategoryViewModel> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        @Override
        public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CategoryViewHolder(LayoutInflater.from(context).inflate(R.layout.categories_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(CategoryViewHolder holder, int position) {
            holder.setData(data.get(position));
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * Binds one category row; holders are reused for different categories as the list scrolls.
         */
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

                // The item count both chooses the plural form and fills the number in the text;
                // for example, 1 gives the singular form with 1 and 5 gives the plural form with
                // 5.
                String subtitle = context.getResources().getQuantityString(R.plurals.categories_no_pieces, data.getItemCount(), data.getItemCount());
                textSubtitle.setText(subtitle);

                // The all-categories entry gets a different background so it stands apart from the
                // ordinary categories.
                layoutBackground.setBackgroundResource(data.isAllCategory() ? R.color.very_light_pink : R.color.whiteTwo);

                // Rebinding replaces the listener, so a reused row always opens the equipment list
                // for the category it currently shows.
                itemView.setOnClickListener(view -> navigationRouter.goToEquipmentList(context, data));
            }
        }
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser user) {

    }
}
