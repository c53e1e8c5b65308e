/*
 * Shows the form for naming a category and drives the activity's CreateCategoriesViewModel. Views
 * are looked up in onCreateView, and init, run from onActivityCreated, wires the toolbar,
 * listeners and observers. Save or the editor action validates the name and calls createCategory.
 * Status changes swap the progress bar with the save button and finish the activity on
 * FINISHED_AND_CLOSE, while request errors appear on the input field.
 */
package rs.rowe.android.featureequipment.ui.category.form;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import rs.rowe.android.featureequipment.R;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.utility.utils.KeyboardUtils;
import rs.rowe.viewscommon.RowersLargeButton;
import rs.rowe.viewscommon.inputs.edittext.BoxInputField;

public class CreateCategoryFragment extends Hilt_CreateCategoryFragment {
    private static final String TAG = CreateCategoryFragment.class.getSimpleName();
    private RowersLargeButton btnSave;
    private View progressBar;
    private Toolbar toolbar;
    private BoxInputField inputCategoryName;
    CreateCategoriesViewModel viewModel;

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {
    }

    public static CreateCategoryFragment newInstance() {
        return new CreateCategoryFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_create_category, container, false);
        toolbar = view.findViewById(R.id.toolbar);
        btnSave = view.findViewById(R.id.btnSave);
        progressBar = view.findViewById(R.id.progressBar);
        inputCategoryName = view.findViewById(R.id.inputCategoryName);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    void init() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);

        inputCategoryName.setOnEditorActionListener(this::enterListener);

        // The owner is the activity, not the fragment, so this is the instance the activity filled
        // with the category.
        viewModel = new ViewModelProvider(getActivity()).get(CreateCategoriesViewModel.class);

        viewModel.getCreateStatus().observe(getViewLifecycleOwner(), status -> {
            // On FINISHED_AND_CLOSE the activity finishes, and showProgress still runs afterwards,
            // hiding the progress bar because the status is not LOADING.
            if (status.equals(ServiceStatus.FINISHED_AND_CLOSE))
                getActivity().finish();
            showProgress(status);
        });

        viewModel.getError().observe(getViewLifecycleOwner(), error ->
                inputCategoryName.setError(error.getMessage())
        );
        btnSave.setOnClickListener(v -> crateCategory());

        // The field is prefilled from the category; a null name, as for a new category, leaves it
        // empty.
        inputCategoryName.setText(viewModel.getCategory().getName() != null ? viewModel.getCategory().getName() : "");

    }

    @SuppressWarnings("ConstantConditions")
    boolean enterListener(TextView v, int actionId, KeyEvent event) {
        // Saves for the action id from R.integer.createCategory or for IME_NULL (hardware Enter).
        // When a key event is present, only ACTION_DOWN counts, so the key-up of the same press
        // does not save a second time.
        if ((actionId == getResources().getInteger(R.integer.createCategory) || actionId == EditorInfo.IME_NULL)
                && (event == null || event.getAction() == KeyEvent.ACTION_DOWN)) {
            Log.d(TAG, "enterListener: " + actionId);
            crateCategory();
            return true;
        }
        return false;
    }

    private void crateCategory() {
        String name = inputCategoryName.getText();

        // An empty name blocks the request and shows the required message. A non-empty name clears
        // any earlier error before the request is sent.
        if (name.isEmpty()) {
            inputCategoryName.setError(getString(R.string.global_required));
            return;
        } else {
            inputCategoryName.setError(null);
        }

        KeyboardUtils.hideKeyboard(getActivity());
        viewModel.createCategory(name);
    }

    private void showProgress(ServiceStatus status) {
        // During LOADING only the progress bar shows and the save button is gone, so save cannot
        // be tapped again mid-request.
        progressBar.setVisibility(status.equals(ServiceStatus.LOADING) ? View.VISIBLE : View.GONE);
        btnSave.setVisibility(status.equals(ServiceStatus.LOADING) ? View.GONE : View.VISIBLE);
    }
}
