/*
 * Equipment create/edit form. onCreateView binds the views, and onActivityCreated then calls init.
 * init takes the activity-scoped screen view model, observes its status and error LiveData, wires
 * the category picker and the save button, and fills the fields from the model the activity
 * stored. Saving checks name and category locally, builds a fresh CreateEquipmentViewModel from
 * every input and hands it to the view model. Success finishes the activity; field validation
 * errors land on their inputs, and other errors appear in a Snackbar. The picker's reply comes
 * back through onActivityResult and updates the spinner and the MiniMax section.
 */
package rs.rowe.android.featureequipment.ui.equipment.form;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;

import javax.inject.Inject;

import rs.rowe.android.featureequipment.R;
import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.equipment.CategoryViewModel;
import rs.rowe.coremodels.model.domain.equipment.CreateEquipmentViewModel;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.utility.utils.KeyboardUtils;
import rs.rowe.viewscommon.RowersLargeButton;
import rs.rowe.viewscommon.inputs.BoxDatePicker;
import rs.rowe.viewscommon.inputs.edittext.BoxInputField;
import rs.rowe.viewscommon.labeledspinner.BoxClickableSpinner;

public class CreateEquipmentFragment extends Hilt_CreateEquipmentFragment {

    /**
     * Request code matched in onActivityResult to tell the category picker's reply apart from
     * other results.
     */
    private static final int REQUEST_PICK_CATEGORY = 3153;

    private static final String TAG = "CreateEquipmentFragment";

    @Inject
    INavigationRouter navigationRouter;

    private Toolbar toolbar;
    private RowersLargeButton btnSave;
    private View progressBar;


    /** UI fields */
    private BoxInputField inputEquipmentName;
    private BoxInputField inputEquipmentSerial;
    private BoxClickableSpinner clickableSpinnerCategory;
    private BoxInputField inputDescription;
    private BoxInputField inputValue;
    private BoxDatePicker dateBought;
    private BoxDatePicker dateSold;
    /**
     * Container for the MiniMax-only inputs; it is visible only while the chosen category reports
     * isMiniMax.
     */
    private View layoutMiniMax;
    private BoxInputField inputHardwareSettings;
    private BoxInputField inputSamplingRate;
    private BoxInputField inputCorrectionFactors;
    private BoxInputField inputAccuracyFactors;
    private BoxInputField inputBatteryStatus;
    private BoxInputField inputUnitIntegrity;
    private BoxInputField inputDataStorageCapacity;
    private View coordinatorContainer;

    /** ViewModel */
    CreateEquipmentScreenViewModel viewModel;

    @Override
    protected void onNewSubscriptionInfo(ClubUser user) {

    }

    /**
     * Packs the model, which may be null, under the same key that CreateEquipmentActivity reads
     * from its intent.
     */
    public static Fragment newInstance(CreateEquipmentViewModel createEquipmentViewModel){
        Bundle bundle = new Bundle();
        bundle.putSerializable("createEquipmentViewModel", createEquipmentViewModel);
        Fragment fragment = new CreateEquipmentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_equipment, container, false);

        toolbar = view.findViewById(R.id.toolbar);
        btnSave = view.findViewById(R.id.btnSave);
        progressBar = view.findViewById(R.id.progressBar);
        inputEquipmentName = view.findViewById(R.id.inputEquipmentName);
        inputEquipmentSerial = view.findViewById(R.id.inputEquipmentSerial);
        clickableSpinnerCategory = view.findViewById(R.id.clickableSpinnerCategory);
        inputDescription = view.findViewById(R.id.inputDescription);
        inputValue = view.findViewById(R.id.inputValue);
        dateBought = view.findViewById(R.id.dateBought);
        dateSold = view.findViewById(R.id.dateSold);
        layoutMiniMax = view.findViewById(R.id.layoutMiniMax);
        inputHardwareSettings = view.findViewById(R.id.inputHardwareSettings);
        inputSamplingRate = view.findViewById(R.id.inputSamplingRate);
        inputCorrectionFactors = view.findViewById(R.id.inputCorrectionFactors);
        inputAccuracyFactors = view.findViewById(R.id.inputAccuracyFactors);
        inputBatteryStatus = view.findViewById(R.id.inputBatteryStatus);
        inputUnitIntegrity = view.findViewById(R.id.inputUnitIntegrity);
        inputDataStorageCapacity = view.findViewById(R.id.inputDataStorageCapacity);
        coordinatorContainer = view.findViewById(R.id.coordinatorContainer);

        return view;
    }

    /**
     * init runs here, after onCreateView has bound every view field, because it reads those fields
     * and the view lifecycle owner.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        init();
    }

    /**
     * The host must be an AppCompatActivity or the casts fail. The view model comes from the
     * activity's provider, so it is the instance CreateEquipmentActivity already seeded with the
     * opened model.
     */
    void init() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);

        viewModel = new ViewModelProvider(getActivity()).get(CreateEquipmentScreenViewModel.class);

        // FINISHED_AND_CLOSE closes the host activity. Every status, that one included, also
        // passes through showProgress, so LOADING hides the save button and any other status
        // brings it back.
        viewModel.getCreateStatus().observe(getViewLifecycleOwner(), s -> {
            if (s.equals(ServiceStatus.FINISHED_AND_CLOSE)){
                getActivity().finish();
            }
            showProgress(s);
        });

        // The four field errors are cleared first so messages from an earlier failed save do not
        // linger. Keys "name", "category", "date_bought" and "date_sold" are routed to their
        // inputs, and any other key is ignored. An error without validation errors shows its
        // message in a Snackbar instead.
        viewModel.getError().observe(getViewLifecycleOwner(), e -> {
            inputEquipmentName.setError(null);
            clickableSpinnerCategory.setError(null);
            dateBought.setError(null);
            dateSold.setError(null);
            if (e.hasValidationErrors()){
                HashMap<String, String> validationErrors = e.getValidationErrors();
                for (String key : validationErrors.keySet()){
                    if (key.equals("name")){
                        inputEquipmentName.setError(validationErrors.get(key));
                    }
                    if (key.equals("category")){
                        clickableSpinnerCategory.setError(validationErrors.get("category"));
                    }
                    if (key.equals("date_bought")){
                        dateBought.setError(validationErrors.get("date_bought"));
                    }
                    if (key.equals("date_sold")){
                        dateSold.setError(validationErrors.get("date_sold"));
                    }
                }
            } else {
                Snackbar.make(coordinatorContainer, e.getMessage(), Snackbar.LENGTH_SHORT).show();
            }
        });

        // Passes this fragment as the caller, so the picker's result is delivered to this
        // fragment's onActivityResult with REQUEST_PICK_CATEGORY.
        clickableSpinnerCategory.setOnClickListener(v -> {
            navigationRouter.goToPickCategory(getContext(), this, REQUEST_PICK_CATEGORY);
        });

        btnSave.setOnClickListener(v -> crateEquipment());

        // Reads the value the activity set before adding this fragment; null means a fresh form.
        CreateEquipmentViewModel createEquipmentViewModel = viewModel.getCreateEquipmentViewModel().getValue();
        initFields(createEquipmentViewModel);
    }

    /**
     * With a null model only the MiniMax section is hidden and every input stays blank. Otherwise
     * the common fields are copied. The spinner receives the category object as its data, labelled
     * with its name, or with an empty label when there is no category. MiniMax inputs are filled
     * only when the category is MiniMax.
     */
    private void initFields(CreateEquipmentViewModel viewModel) {
        if (viewModel == null) {
            layoutMiniMax.setVisibility(View.GONE);
            return;
        }
        CategoryViewModel categoryViewModel = viewModel.getCategoryViewModel();
        inputEquipmentName.setText(viewModel.getName());
        inputEquipmentSerial.setText(viewModel.getSerialNo());
        clickableSpinnerCategory.setData(categoryViewModel, categoryViewModel != null ? categoryViewModel.getCategoryName() : "");
        inputDescription.setText(viewModel.getDescription());
        inputValue.setText(viewModel.getValue());
        dateBought.setDate(viewModel.getDateBought());
        dateSold.setDate(viewModel.getDateSold());
        if (categoryViewModel != null && categoryViewModel.isMiniMax()){
            layoutMiniMax.setVisibility(View.VISIBLE);
            inputHardwareSettings.setText(viewModel.getHardwareSettings());
            inputSamplingRate.setText(viewModel.getSamplingRates());
            inputCorrectionFactors.setText(viewModel.getCorrectionFactors());
            inputAccuracyFactors.setText(viewModel.getAccuracyFactors());
            inputBatteryStatus.setText(viewModel.getBatteryStatus());
            inputUnitIntegrity.setText(viewModel.getUnitIntegrity());
            inputDataStorageCapacity.setText(viewModel.getDataStorageCapacity());
        } else {
            layoutMiniMax.setVisibility(View.GONE);
        }
    }

    /**
     * Checks stop at the first failure. For example, an empty name with no category flags only the
     * name; the name "Oar" with no category flags the category. MiniMax inputs are read whatever
     * the section's visibility, so values typed before switching category are still sent.
     */
    private void crateEquipment() {
        inputEquipmentName.setError(null);
        clickableSpinnerCategory.setError(null);
        String equipmentName = inputEquipmentName.getText();
        Object category = clickableSpinnerCategory.getData();
        if (equipmentName.isEmpty()){
            inputEquipmentName.setError(getString(R.string.global_required));
            return;
        }
        if (category == null){
            clickableSpinnerCategory.setError(getString(R.string.global_required));
            return;
        }

        CreateEquipmentViewModel createEquipmentViewModel = new CreateEquipmentViewModel();
        CreateEquipmentViewModel opened = viewModel.getCreateEquipmentViewModel().getValue();
        // Keeps the opened equipment's id, or 0 when the form was opened without a model.
        createEquipmentViewModel.setEquipmentId(opened != null ? opened.getEquipmentId() : 0);
        createEquipmentViewModel.setName(inputEquipmentName.getText());
        createEquipmentViewModel.setSerialNo(inputEquipmentSerial.getText());
        // The spinner data is the CategoryViewModel stored by initFields or onActivityResult,
        // which makes this cast hold.
        createEquipmentViewModel.setCategoryViewModel(category != null ? (CategoryViewModel) category : null);
        createEquipmentViewModel.setDescription(inputDescription.getText());
        createEquipmentViewModel.setValue(inputValue.getText());
        createEquipmentViewModel.setDateBought(dateBought.getDate());
        createEquipmentViewModel.setDateSold(dateSold.getDate());
        createEquipmentViewModel.setHardwareSettings(inputHardwareSettings.getText());
        createEquipmentViewModel.setSamplingRates(inputSamplingRate.getText());
        createEquipmentViewModel.setCorrectionFactors(inputCorrectionFactors.getText());
        createEquipmentViewModel.setAccuracyFactors(inputAccuracyFactors.getText());
        createEquipmentViewModel.setBatteryStatus(inputBatteryStatus.getText());
        createEquipmentViewModel.setUnitIntegrity(inputUnitIntegrity.getText());
        createEquipmentViewModel.setDataStorageCapacity(inputDataStorageCapacity.getText());

        // The keyboard is hidden before the request starts so it does not cover the progress bar
        // or a Snackbar.
        KeyboardUtils.hideKeyboard(getActivity());
        viewModel.createEquipment(createEquipmentViewModel);
    }

    /**
     * Progress bar and save button are shown alternately. While LOADING the button is gone, so a
     * second tap cannot start another request; every other status reverses that.
     */
    private void showProgress(ServiceStatus s) {
        progressBar.setVisibility(s.equals(ServiceStatus.LOADING) ? View.VISIBLE : View.GONE);
        btnSave.setVisibility(s.equals(ServiceStatus.LOADING) ? View.GONE : View.VISIBLE);
    }


    /**
     * Handles only an OK result for REQUEST_PICK_CATEGORY, whose category comes back as the
     * serializable extra "category". It becomes the spinner's data, which crateEquipment later
     * casts, and the MiniMax section is shown or hidden to match it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK){
            if (requestCode == REQUEST_PICK_CATEGORY){
                CategoryViewModel categoryViewModel = (CategoryViewModel) data.getSerializableExtra("category");
                clickableSpinnerCategory.setData(categoryViewModel, categoryViewModel.getCategoryName());
                if (categoryViewModel != null && categoryViewModel.isMiniMax()){
                    layoutMiniMax.setVisibility(View.VISIBLE);
                } else {
                    layoutMiniMax.setVisibility(View.GONE);
                }
            }
        }
    }
}
