/*
 * Lets the user tick any number of training focuses and returns the ticked focus ids to the
 * calling screen. onCreate reads the optional "selected" id list and "sessionType" from the intent
 * extras. init then picks the SC or ERGO focus list from the view model and hands it, with the
 * ids, to FocusesMetaAdapter. The adapter keeps the ids in the very list object it received, so
 * row taps edit the selection directly. onDoneClick returns that list under "focuses" with
 * RESULT_OK.
 */
package rs.rowe.featurecreatesession.ui.additionaldetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.general.FocusMeta;
import rs.rowe.coremodels.model.realm.general.SessionType;
import rs.rowe.featurecreatesession.R;
import rs.rowe.featurecreatesession.ui.viewmodel.PickFocusViewModel;

public class PickFocusesActivity extends Hilt_PickFocusesActivity {
    private static final String TAG = "PickFocusesActivity";

    Toolbar toolbar;
    ListView list;
    /**
     * Focus ids that start ticked; null when the extra is absent, in which case the adapter starts
     * with its own empty list.
     */
    ArrayList<Integer> selected;
    PickFocusViewModel viewModel;
    /**
     * Only decides which focus catalogue is shown; a null value falls through to the ERGO list.
     */
    SessionType sessionType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getExtras()!=null){
            Bundle extras = getIntent().getExtras();
            if (extras.containsKey("selected")){
                selected = extras.getIntegerArrayList("selected");
            }
            if (extras.containsKey("sessionType")){
                sessionType = (SessionType) extras.getSerializable("sessionType");
            }
        }

        setContentView(R.layout.activity_pick_focuses);
        toolbar = findViewById(R.id.toolbar);
        list = findViewById(R.id.list);

        // The Done button is the only path here that sets a result; leaving by Back sets none.
        findViewById(R.id.btnDone).setOnClickListener(view -> onDoneClick());

        // init needs the views and extras read above, so it runs last.
        init();
    }

    void init(){
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        viewModel = new ViewModelProvider(this).get(PickFocusViewModel.class);

        List<FocusMeta> focuses;
        // Example: a session type whose isSCSportGroup() is true gets getSCFocuses(); a missing
        // type or any other type gets getERGOFocuses().
        if (sessionType!=null && sessionType.isSCSportGroup()){
            focuses = viewModel.getSCFocuses();
        } else {
            focuses = viewModel.getERGOFocuses();
        }
        FocusesMetaAdapter focusesMetaAdapter = new FocusesMetaAdapter(this, focuses, selected);
        list.setAdapter(focusesMetaAdapter);
        // Multiple choice mode is set on the ListView, but ticks are tracked in the adapter's id
        // list, not in the ListView's checked positions.
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
    }

    void onDoneClick() {
        //first we need to get selected items from list
        ArrayList<Integer> selectedFocusIds =
                ((FocusesMetaAdapter) list.getAdapter()).getSelectedIntensities();

        Intent data = new Intent();
        data.putIntegerArrayListExtra("focuses", selectedFocusIds);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {}


    /**
     * Each row shows a focus name and a checkbox. Selection is stored as focus ids rather than
     * positions, so it survives rows being rebuilt.
     */
    class FocusesMetaAdapter extends ArrayAdapter<FocusMeta> {

        /**
         * Replaced in the constructor by the caller's list when one is given, so toggles also
         * change the activity's selected field.
         */
        private ArrayList<Integer> selectedItems = new ArrayList<>();

        public FocusesMetaAdapter(@NonNull Context context, List<FocusMeta> focuses,
                                    ArrayList<Integer> selectedFocuses) {
            super(context, android.R.layout.simple_list_item_1, focuses);
            if (selectedFocuses != null) {
                selectedItems = selectedFocuses;
            }
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            // A row is inflated on every call, and its checkbox state is always re-derived from
            // selectedItems, so no view holds selection state.
            View row = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_intensity, parent, false);
            CheckBox checkBox = row.findViewById(R.id.intensityCheckbox);
            TextView textView = row.findViewById(R.id.simpleTextView);
            View intesityColor = row.findViewById(R.id.viewIntensityColor);
            // Focuses have no colour, so the colour swatch in the shared row layout is hidden.
            intesityColor.setVisibility(View.GONE);
            FocusMeta focus = getItem(position);
            textView.setText(focus.getName());
            // The checkbox ignores direct taps; the row listener below flips it and the id list
            // together so they stay in step.
            checkBox.setClickable(false);
            checkBox.setChecked(isFocusChecked(focus));
            row.setOnClickListener(view -> {
                if (checkBox.isChecked()) {
                    checkBox.setChecked(false);
                    unselectItem(focus);
                } else {
                    checkBox.setChecked(true);
                    selectItem(focus);
                }
            });

            return row;
        }

        /**
         * Linear scan that returns true as soon as any stored id matches the focus id.
         */
        private boolean isFocusChecked(FocusMeta focus) {
            for (Integer focusId : selectedItems){
                if (focusId == focus.getId()){
                    return true;
                }
            }
            return false;
        }

        /**
         * No duplicate check here; the row listener only calls this when the box was unticked.
         */
        private void selectItem(FocusMeta focus) {
            selectedItems.add(focus.getId());
        }


        /**
         * Removes only the first matching id, then stops; if an id was passed in twice, one copy
         * stays and the row still shows ticked when rebuilt.
         */
        private void unselectItem(FocusMeta selectedFocus) {

            for (Iterator<Integer> iterator = selectedItems.iterator(); iterator.hasNext();){
                int focus = iterator.next();
                if (focus == selectedFocus.getId()){
                    iterator.remove();
                    break;
                }
            }
        }

        /**
         * Returns the live id list itself, not a copy.
         */
        public ArrayList<Integer> getSelectedIntensities() {
            return selectedItems;
        }
    }
}
