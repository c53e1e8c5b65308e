/*
 * Lets the user tick training intensities, keeps a bar preview of the ticked set in step, and
 * returns the set to the caller. onCreate reads an optional serializable "selected" list of
 * IntensityViewModel. init then observes the view model: each emitted intensity list gets a fresh
 * IntensityMetaAdapter over that same selected list, and each load status toggles a progress
 * state. The adapter adds or removes entries on row taps and calls back through IIntensityChecked,
 * and the activity redraws the bar from the adapter's whole list. onDoneClick returns that list
 * under "intensities" with RESULT_OK.
 */
package rs.rowe.featurecreatesession.ui.additionaldetails;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.createsession.intensity.IntensityViewModel;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.general.IntensityMeta;
import rs.rowe.featurecreatesession.R;
import rs.rowe.featurecreatesession.ui.viewmodel.PickIntensityViewModel;
import rs.rowe.viewscommon.createsession.intensity.IntensityBarView;

public class PickIntensityActivity extends Hilt_PickIntensityActivity implements IIntensityChecked {
    private static final String TAG = "PickIntensityActivity";

    private Toolbar toolbar;
    private ListView list;
    /**
     * Shared by every adapter built in init, so ticks made before a reload of intensities are
     * kept.
     */
    ArrayList<IntensityViewModel> selected;
    PickIntensityViewModel viewModel;
    private View progressBar;
    private View layoutBtnDone;
    private IntensityBarView intensityBarView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            if (extras.containsKey("selected")) {
                selected = (ArrayList<IntensityViewModel>) extras.getSerializable("selected");
            }
        }

        setContentView(R.layout.activity_pick_intensity);
        toolbar = findViewById(R.id.toolbar);
        list = findViewById(R.id.list);
        intensityBarView = findViewById(R.id.intensityBarView);
        progressBar = findViewById(R.id.progressBar);
        layoutBtnDone = findViewById(R.id.layoutBtnDone);


        findViewById(R.id.btnDone).setOnClickListener(view -> onDoneClick());

        init();
    }

    void init() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        viewModel = new ViewModelProvider(this).get(PickIntensityViewModel.class);

        // Runs on each emission; a fresh adapter replaces the old one, but both wrap the same
        // selected list.
        viewModel.getAllIntensities().observe(this, intensities -> {
            IntensityMetaAdapter intensityMetaAdapter = new IntensityMetaAdapter(this, intensities, this, selected);
            this.list.setAdapter(intensityMetaAdapter);
        });

        viewModel.getLoadIntensityStatus().observe(this, status -> {
            // Example: LOADING shows the spinner and hides the list and Done button; any other
            // status shows them again.
            showProgress(status.equals(ServiceStatus.LOADING));
        });

        // Draws the initial ticked set with false as the second argument; later changes pass true.
        intensityBarView.setIntensities(selected, false);

    }

    private void showProgress(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the space of the list and button reserved while
        // loading.
        list.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
        layoutBtnDone.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
    }

    void onDoneClick() {
        //first we need to get selected items from list
        ArrayList<IntensityViewModel> intensities =
                (ArrayList<IntensityViewModel>) ((IntensityMetaAdapter) list.getAdapter()).getSelectedIntensities();

        Intent data = new Intent();
        // Stored as a Serializable extra, so callers read it back with getSerializableExtra.
        data.putExtra("intensities", intensities);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onIntesityChecked(IntensityMeta intensity) {
        List<IntensityViewModel> selected = ((IntensityMetaAdapter) list.getAdapter()).getSelectedIntensities();
        intensityBarView.setIntensities(selected, true);
    }

    @Override
    public void onIntesityUnChecked(IntensityMeta intensity) {
        onIntesityChecked(intensity);
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {}


    class IntensityMetaAdapter extends ArrayAdapter<IntensityMeta> {

        /**
         * Told after each successful add or remove, so the activity can redraw the bar.
         */
        private final IIntensityChecked listener;
        /**
         * Used directly, not copied; adds and removes here change the activity's selected list.
         */
        private final List<IntensityViewModel> selectedItems;

        public IntensityMetaAdapter(Context context, List<IntensityMeta> intensities,
                                    IIntensityChecked listener, List<IntensityViewModel> selected) {
            super(context, android.R.layout.simple_list_item_1, intensities);
            this.selectedItems = selected;
            this.listener = listener;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is built on every call; its checkbox state is re-read from selectedItems
            // each time.
            View row = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_intensity, null);
            CheckBox checkBox = row.findViewById(R.id.intensityCheckbox);
            TextView textView = row.findViewById(R.id.simpleTextView);
            View intesityColor = row.findViewById(R.id.viewIntensityColor);
            IntensityMeta intensityMeta = getItem(position);
            textView.setText(intensityMeta.getName());
            // Color.parseColor throws IllegalArgumentException for a colour string it cannot
            // parse.
            intesityColor.setBackgroundColor(Color.parseColor(intensityMeta.getColor()));
            // Taps go to the row listener, which flips the box and the list together.
            checkBox.setClickable(false);
            checkBox.setChecked(isSelectItem(intensityMeta));
            row.setOnClickListener(view -> {
                if (checkBox.isChecked()) {
                    checkBox.setChecked(false);
                    unselectItem(intensityMeta);
                } else {
                    checkBox.setChecked(true);
                    selectItem(intensityMeta);
                }
            });

            return row;
        }

        /**
         * True when any ticked entry has this intensity's id; entries are matched by id, not by
         * object identity.
         */
        private boolean isSelectItem(IntensityMeta meta) {
            for (IntensityViewModel item : selectedItems) {
                if (item.getId() == meta.getId()) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Stores an entry built by IntensityViewModel.fromMeta, then notifies the listener.
         */
        private void selectItem(IntensityMeta intensity) {
            IntensityViewModel intensityViewModel = IntensityViewModel.fromMeta(intensity);
            selectedItems.add(intensityViewModel);
            listener.onIntesityChecked(intensity);
        }


        /**
         * Removes the first entry with the same id and notifies only when one was removed; no
         * match leaves both the list and the listener untouched.
         */
        private void unselectItem(IntensityMeta intensity) {

            for (Iterator<IntensityViewModel> iterator = selectedItems.iterator(); iterator.hasNext();) {
                IntensityViewModel meta = iterator.next();
                if (meta.getId() == intensity.getId()) {
                    iterator.remove();
                    listener.onIntesityUnChecked(intensity);
                    break;
                }
            }
        }

        /**
         * Returns the live list, which onDoneClick and the bar redraw both read.
         */
        public List<IntensityViewModel> getSelectedIntensities() {
            return selectedItems;
        }
    }
}
