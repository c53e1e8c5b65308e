/*
 * Shows a filterable list of equipment items, lets the user pick one by tapping a row, and assigns
 * the pick through a screen view model shared with the host activity. onCreateView only caches
 * view references. onActivityCreated then calls init, which wires the filter box and the assign
 * button to the view model and observes its LiveData to switch the empty text, progress bar, list
 * and assign bar. The inner adapter draws the rows and reads the current selection straight from
 * the view model to check each radio button. A finished assignment closes the host activity.
 */
package rs.rowe.featuresessioncrews.ui.equipment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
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

import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.equipment.EquipmentViewModel;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuresessioncrews.R;
import rs.rowe.viewscommon.RowersLargeButton;
import rs.rowe.viewscommon.inputs.edittext.BoxInputField;

public class AssignEquipmentFragment extends Hilt_AssignEquipmentFragment {

    private static final String TAG = "AssignEquipmentFragment";

    private AppCompatEditText filter;
    private View coordinatorContainer;
    /**
     * Package-visible and assigned only inside init; the filter and button lambdas registered
     * before that assignment read it when they fire, not when they are registered.
     */
    AssignEquipmentScreenViewModel viewModel;
    private Toolbar toolbar;
    private TextView textEmpty;
    private TextView title;
    private View progressBar;
    private RecyclerView list;
    private RowersLargeButton btnAssign;

    private View layoutBtnAssign;

    /**
     * Set by the members injector before use; row info icons use it to open an item's detail
     * screen.
     */
    @Inject
    INavigationRouter navigationRouter;

    /**
     * The arguments bundle is empty; nothing in this fragment reads it.
     */
    public static AssignEquipmentFragment newInstance() {
        Bundle bundle = new Bundle();
        AssignEquipmentFragment fragment = new AssignEquipmentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false so the fragment manager adds the view itself; all
        // listeners and observers are attached later in init.
        View view = inflater.inflate(R.layout.fragment_assign_equipment_list, container, false);
        toolbar = view.findViewById(R.id.toolbar);
        title = view.findViewById(R.id.title);
        list = view.findViewById(R.id.list);
        progressBar = view.findViewById(R.id.progressBar);
        textEmpty = view.findViewById(R.id.textEmpty);
        filter = view.findViewById(R.id.filter);
        coordinatorContainer = view.findViewById(R.id.coordinatorContainer);
        btnAssign = view.findViewById(R.id.btnAssign);
        layoutBtnAssign = view.findViewById(R.id.layoutBtnAssign);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    /**
     * Requires the host to be an AppCompatActivity, since both casts throw otherwise; the toolbar
     * becomes the action bar with its built-in title hidden.
     */
    void init() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        list.setAdapter(new EquipmentAdapter(getContext()));
        // After every edit the visible list is replaced by the view model's name filter of the
        // text typed so far.
        filter.addTextChangedListener(new BoxInputField.DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                viewModel.filterEquipment(s.toString());
            }
        });
        btnAssign.setOnClickListener(view -> viewModel.assignEquipment());
        // Scoping the provider to the activity returns the same instance to any other caller that
        // asks the same activity, so state set there is what this screen shows.
        viewModel = new ViewModelProvider(getActivity()).get(AssignEquipmentScreenViewModel.class);
        viewModel.getLoadEquipmentStatus().observe(getViewLifecycleOwner(), status -> showProgress(status));
        // Errors from the category load, the equipment load and the assignment all arrive on this
        // one LiveData and show as a long snackbar.
        viewModel.getLoadEquipmentError().observe(getViewLifecycleOwner(),
                error -> Snackbar.make(coordinatorContainer, error.getMessage(), Snackbar.LENGTH_LONG).show());
        // An empty result shows the empty text instead of the list; for example a query matching
        // no name yields size 0, so textEmpty becomes visible and the adapter keeps its previous
        // rows.
        viewModel.getEquipment().observe(getViewLifecycleOwner(), categories -> {
            if (categories.size() == 0) {
                textEmpty.setVisibility(View.VISIBLE);
                list.setVisibility(View.GONE);
            } else {
                textEmpty.setVisibility(View.GONE);
                list.setVisibility(View.VISIBLE);
                ((EquipmentAdapter)list.getAdapter()).setData(categories);
            }
        });

        // Rows decide their checked state by object identity, so every row is rebound on a
        // selection change to uncheck the old row and check the new one.
        viewModel.getSelectedEquipment().observe(
                getViewLifecycleOwner(), equipment -> list.getAdapter().notifyDataSetChanged());

        // The assign bar is hidden while nothing is selected; setCategory resets the selection to
        // null, which hides it again.
        viewModel.getSelectedEquipment()
                .observe(getViewLifecycleOwner(), model -> layoutBtnAssign.setVisibility(model == null ? View.GONE : View.VISIBLE));

        // FINISHED_AND_CLOSE ends the host activity; every status, including that one, also drives
        // the progress views, so LOADING shows the spinner and ERROR brings the list back.
        viewModel.getAssignEquipmentStatus()
                .observe(getViewLifecycleOwner(), status -> {
                    if (status.equals(ServiceStatus.FINISHED_AND_CLOSE)) {
                        getActivity().finish();
                    }
                    showProgress(status);
                });
    }

    /**
     * LOADING hides the empty text and the list and shows the spinner; any other status hides the
     * spinner and shows the list, leaving the empty text as it was.
     */
    private void showProgress(ServiceStatus serviceStatus) {
        textEmpty.setVisibility(serviceStatus.equals(ServiceStatus.LOADING) ? View.GONE : textEmpty.getVisibility());
        progressBar.setVisibility(serviceStatus.equals(ServiceStatus.LOADING) ? View.VISIBLE : View.GONE);
        list.setVisibility(!serviceStatus.equals(ServiceStatus.LOADING) ? View.VISIBLE : View.GONE);
    }

    /**
     * Keeps the list reference passed to setData as is, rather than a copy.
     */
    class EquipmentAdapter extends RecyclerView.Adapter<EquipmentAdapter.CategoryViewHolder> {

        private final Context context;
        private List<EquipmentViewModel> data = new ArrayList<>();

        public EquipmentAdapter(Context context) {
            this.context = context;
        }

        /**
         * Replaces the whole list and redraws every row.
         */
        public void setData(List<EquipmentViewModel> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CategoryViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.assign_equipment_list_item, parent, false));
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
            private final RadioButton radioButton;
            private final View imgInfo;
            private EquipmentViewModel data;
            public CategoryViewHolder(@NonNull View itemView) {
                super(itemView);
                layoutBackground = itemView.findViewById(R.id.layoutBackground);
                textTitle = itemView.findViewById(R.id.textTitle);
                textSubtitle = itemView.findViewById(R.id.textSubtitle);
                radioButton = itemView.findViewById(R.id.radioButton);
                imgInfo = itemView.findViewById(R.id.imgInfo);
            }

            /**
             * Listeners are set again on every bind so that a recycled holder acts on the item it
             * now shows.
             */
            void setData(EquipmentViewModel data) {
                this.data = data;
                textTitle.setText(data.getName());
                String serialNumber = data.getSerialNumber();
                textSubtitle.setText(serialNumber);

                // Checked only when this item is the very object held as the selection; an equal
                // item from a later load stays unchecked.
                radioButton.setChecked(data == viewModel.getSelectedEquipment().getValue());
                // Opens the item's detail by id through the router; this does not change the
                // selection.
                imgInfo.setOnClickListener(v -> navigationRouter.goToEquipmentDetail(getActivity(), data.getId()));
                itemView.setOnClickListener(v -> {
                    // The selection is set 100 ms after the tap, through a Handler bound to the
                    // Looper of the thread that handles the click.
                    new Handler().postDelayed(() -> viewModel.setEquipment(data), 100);
                });
            }
        }
    }
}
