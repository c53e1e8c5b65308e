/*
 * Shows one equipment record: its name, serial number, description, value, purchase and sale
 * dates, a block of device readings shown only for MiniMax categories, and a list of assignment
 * periods. It shares the activity's EquipmentDetailScreenViewModel and observes three things: the
 * status, to toggle progress against content or close the activity; errors, to show a snackbar;
 * and the record, to fill every view. The options menu offers delete, which asks for confirmation
 * before calling deleteEquipment, and edit, which opens the create-equipment flow prefilled from
 * the record. Views are looked up in onCreateView and wired in init, which runs from
 * onActivityCreated.
 */
package rs.rowe.android.featureequipment.ui.equipment.details;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

import rs.rowe.android.featureequipment.R;
import rs.rowe.android.featureequipment.ui.equipment.log.LogDetailsDialog;
import rs.rowe.android.featureequipment.ui.views.EquipmentDetailItem;
import rs.rowe.android.featureequipment.ui.views.LastLogView;
import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.equipment.CreateCategoryViewModel;
import rs.rowe.coremodels.model.domain.equipment.EquipmentAssignementModel;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.utility.utils.StringUtils;
import rs.rowe.viewscommon.RowersAlertDialog;

public class EquipmentDetailsFragment extends Hilt_EquipmentDetailsFragment {

    private static final String TAG = "EquipmentDetailsFragment";

    private static final int REQUEST_PICK_CATEGORY = 3153;

    /**
     * This field is not injected. init fetches it from the activity's ViewModelProvider, so it is
     * the same instance the activity started loading with.
     */
    EquipmentDetailScreenViewModel viewModel;
    /**
     * Assigned by EquipmentDetailsFragment_MembersInjector, so it must stay non-private.
     */
    @Inject
    INavigationRouter navigationRouter;
    private Toolbar toolbar;
    private View progressBar;
    private View layoutContent;
    private TextView title;
    private EquipmentDetailItem itemBasicInfo;
    private EquipmentDetailItem itemDescription;
    private EquipmentDetailItem itemValue;
    private EquipmentDetailItem itemDateBought;
    private EquipmentDetailItem itemDateSold;
    private View coordinatorContainer;
    private View layoutMiniMax;
    private TextView cellHwSettings;
    private TextView cellSamplingRates;
    private TextView cellBatteryStatus;
    private TextView cellCorrectionFactors;
    private TextView cellUnitIntegrity;
    private TextView cellDataStorageCapacity;
    private TextView cellAccuracyFactors;

    public static Fragment newInstance() {
        return new EquipmentDetailsFragment();
    }

    private Button btnViewFullLog;
    private LinearLayout layoutLastLog;
    private LinearLayout layoutLogItems;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu is never invoked and the delete and edit items
        // never appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_equipment_detail, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both menu actions need the loaded record. Until it arrives they do nothing, but they
        // still return true so the click counts as handled.
        if (item.getItemId() == R.id.mnuDeleteEquipment) {
            if (viewModel.getEquipment().getValue() == null) {
                return true;
            }
            RowersAlertDialog.Builder builder = new RowersAlertDialog.Builder(getContext());
            builder.setTitle(R.string.equipment_list_delete_equipment_title);
            // The confirmation text embeds the record's name through a format argument of the
            // string resource.
            builder.setMessage(getResources().getString(R.string.equipment_details_delete_equipment_message, viewModel.getEquipment().getValue().getName()));
            // Deletion starts only on the positive button. A successful delete then sets
            // FINISHED_AND_CLOSE, which the status observer turns into finishing the activity.
            builder.setPositiveButton(R.string.global_yes, view -> {
                viewModel.deleteEquipment();
            });
            builder.setNegativeButton(R.string.global_no, null);
            builder.create().show();
            return true;
        } else if (item.getItemId() == R.id.mnuEditEquipment) {
            if (viewModel.getEquipment().getValue() == null) {
                return true;
            }
            // The create screen receives a CreateCategoryViewModel built from the current record.
            // The view model reloads the record when an EditEquipmentEvent arrives on the bus.
            navigationRouter.goToCreateEquipment(getActivity(), CreateCategoryViewModel.createFrom(viewModel.getEquipment().getValue()));
            return true;
        }
        // Returning false leaves any other menu item to other handlers.
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false for attachToRoot is required, because the fragment manager adds the
        // returned view to the container itself.
        View view = inflater.inflate(R.layout.fragment_equipment_details, container, false);
        toolbar = view.findViewById(R.id.toolbar);
        title = view.findViewById(R.id.title);
        progressBar = view.findViewById(R.id.progressBar);
        itemBasicInfo = view.findViewById(R.id.itemBasicInfo);
        itemDescription = view.findViewById(R.id.itemDescription);
        itemValue = view.findViewById(R.id.itemValue);
        itemDateBought = view.findViewById(R.id.itemDateBought);
        itemDateSold = view.findViewById(R.id.itemDateSold);
        layoutMiniMax = view.findViewById(R.id.layoutMiniMax);
        layoutContent = view.findViewById(R.id.layoutContent);
        coordinatorContainer = view.findViewById(R.id.coordinatorContainer);
        cellHwSettings = view.findViewById(R.id.cellHwSettings);
        cellSamplingRates = view.findViewById(R.id.cellSamplingRates);
        cellBatteryStatus = view.findViewById(R.id.cellBatteryStatus);
        cellCorrectionFactors = view.findViewById(R.id.cellCorrectionFactors);
        cellUnitIntegrity = view.findViewById(R.id.cellUnitIntegrity);
        cellDataStorageCapacity = view.findViewById(R.id.cellDataStorageCapacity);
        cellAccuracyFactors = view.findViewById(R.id.cellAccuracyFactors);
        btnViewFullLog = view.findViewById(R.id.btnViewFullLog);
        layoutLastLog = view.findViewById(R.id.layoutLastLog);
        layoutLogItems = view.findViewById(R.id.layoutLogItems);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init runs here because it casts getActivity to AppCompatActivity and binds observers to
        // getViewLifecycleOwner, and both are available by this point.
        init();
    }

    /**
     * Installs the toolbar as the action bar with its built-in title hidden, because the record
     * name goes into the separate title view. It then attaches the observers. They are bound to
     * the view lifecycle, so they are removed when the view is destroyed and do not pile up if the
     * view is rebuilt.
     */
    void init() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The log screen is opened for the id of whichever record is held at the moment of the
        // click.
        btnViewFullLog.setOnClickListener(view -> {
            navigationRouter.goToEquipmentLog(getContext(), viewModel.getEquipment().getValue().getId());
        });
        // Passing the activity as owner yields the activity-scoped instance rather than a new one
        // owned by this fragment.
        viewModel = new ViewModelProvider(getActivity()).get(EquipmentDetailScreenViewModel.class);
        viewModel.getStatus().observe(getViewLifecycleOwner(), status -> {
            // FINISHED_AND_CLOSE is set only after a successful delete, so in that case the screen
            // closes instead of updating the progress display.
            if (status.equals(ServiceStatus.FINISHED_AND_CLOSE)) {
                getActivity().finish();
            } else {
                // Every other status (LOADING, FINISHED, ERROR) only toggles the progress bar
                // against the content.
                showProgress(status);
            }
        });
        viewModel.getError().observe(getViewLifecycleOwner(), e -> {
            // The snackbar is anchored to coordinatorContainer and shows the RequestError's
            // message for a long duration.
            Snackbar.make(coordinatorContainer, e.getMessage(), Snackbar.LENGTH_LONG).show();
        });
        // Every view is rebuilt on each emission: the first load, and each reload triggered by an
        // edit event.
        viewModel.getEquipment().observe(getViewLifecycleOwner(), model -> {
            title.setText(model.getName());
            // Each text field falls back to "-" when its source is null or empty. For example,
            // serial number "A12" is shown through the formatted subtitle, while "" shows "-".
            String basicInfo = "-";
            if (model.getSerialNumber() != null && !model.getSerialNumber().isEmpty()) {
                basicInfo = getString(R.string.equipment_detail_basic_info_subtitle, model.getSerialNumber());
            }
            itemBasicInfo.setData(getString(R.string.equipment_detail_basic_info_title), basicInfo);
            String description = "-";
            if (model.getDescription() != null && !model.getDescription().isEmpty()) {
                description = model.getDescription();
            }
            itemDescription.setData(getString(R.string.global_description), description);
            String value = "-";
            if (model.getValue() != null && !model.getValue().isEmpty()) {
                value = model.getValue();
            }
            itemValue.setData(getString(R.string.equipment_detail_description_value), value);
            String dateBoghttext = "-";
            if (model.getDateBought() != null) {
                // Dates use the device's long date format for this context. A null date shows "-".
                java.text.DateFormat format = DateFormat.getLongDateFormat(getContext());
                dateBoghttext = format.format(model.getDateBought().toDate());
            }
            itemDateBought.setData(getString(R.string.equipment_detail_date_bought_title), dateBoghttext);

            String dateSoldtext = "-";
            if (model.getDateSold() != null) {
                java.text.DateFormat format = DateFormat.getLongDateFormat(getContext());
                dateSoldtext = format.format(model.getDateSold().toDate());
            }
            itemDateSold.setData(getString(R.string.equipment_detail_date_sold_title), dateSoldtext);

            // A null category counts as not MiniMax, so the device-reading block is hidden.
            if (model.getCategory() != null && model.getCategory().isMiniMax()) {
                layoutMiniMax.setVisibility(View.VISIBLE);

                cellHwSettings.setText(StringUtils.dashIfEmpty(model.getHardwareSettings()));
                cellSamplingRates.setText(StringUtils.dashIfEmpty(model.getSamplingRates()));
                cellBatteryStatus.setText(StringUtils.dashIfEmpty(model.getBatteryStatus()));
                cellCorrectionFactors.setText(StringUtils.dashIfEmpty(model.getCorrectionFactors()));
                cellUnitIntegrity.setText(StringUtils.dashIfEmpty(model.getUnitIntegrity()));
                cellDataStorageCapacity.setText(StringUtils.dashIfEmpty(model.getDataStorageCapacity()));
                cellAccuracyFactors.setText(StringUtils.dashIfEmpty(model.getAccuracyFactors()));
            } else {
                layoutMiniMax.setVisibility(View.GONE);
            }
            // With no assignments the whole last-log section is hidden. Otherwise the old rows are
            // removed first, so a reload does not append duplicates.
            if (model.getAssignements().size() == 0) {
                layoutLastLog.setVisibility(View.GONE);
            } else {
                layoutLastLog.setVisibility(View.VISIBLE);
                layoutLogItems.removeAllViews();
                for (EquipmentAssignementModel assignemnet: model.getAssignements()) {
                    LastLogView logView = new LastLogView(getContext());
                    java.text.DateFormat dateFormat = DateFormat.getLongDateFormat(getContext());

                    // A row reads the assigned date alone, or "<assigned>-<unassigned>" when an
                    // unassigned date also exists. The unassigned date is ignored when there is no
                    // assigned date.
                    StringBuilder sb = new StringBuilder();
                    if (assignemnet.getAssignedDate() != null) {
                        sb.append(dateFormat.format(assignemnet.getAssignedDate().toDate()));
                        if (assignemnet.getUnAssignedDate() != null) {
                            sb.append("-");
                            sb.append(dateFormat.format(assignemnet.getUnAssignedDate().toDate()));
                        }
                        logView.setData(sb.toString());
                        // Only rows that have an assigned date get a click handler, which opens
                        // LogDetailsDialog for that assignment. Rows without one show "-" and do
                        // nothing when tapped.
                        logView.setOnClickListener(view -> {
                            LogDetailsDialog.display(getChildFragmentManager(), assignemnet);
                        });
                    } else {
                        logView.setData("-");
                    }

                    layoutLogItems.addView(logView);
                }
            }
        });
    }

    private void showProgress(ServiceStatus status) {
        // Only LOADING shows the progress bar. Every other status, ERROR included, hides it and
        // shows the content layout, so earlier content stays visible under an error snackbar.
        progressBar.setVisibility(status.equals(ServiceStatus.LOADING) ? View.VISIBLE : View.GONE);
        layoutContent.setVisibility(status.equals(ServiceStatus.LOADING) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser model) {

    }
}
