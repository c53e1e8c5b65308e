/*
 * Shows a filterable list of session types and returns the one the user taps. Each edit in the
 * filter field calls the view model's filterList. The view model's LiveData then emits a pair of
 * lists: the first is shown under a favorites header and the second under an all header. The
 * adapter flattens the pair into one list of header strings and SessionType rows. Tapping a type
 * row hides the keyboard, sets RESULT_OK with the type's id in the "id" extra, and finishes.
 */
package rs.rowe.featurecreatesession.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.general.SessionType;
import rs.rowe.featurecreatesession.R;
import rs.rowe.featurecreatesession.ui.viewmodel.PickSessionTypeViewModel;
import rs.rowe.viewscommon.inputs.edittext.BoxInputField;
import rs.rowe.viewscommon.session.SessionTypeImageView;

public class PickSessionTypeActivity extends Hilt_PickSessionTypeActivity {

    private static final String TAG = "PickSessionTypeActivity";
    Toolbar toolbar;

    PickSessionTypeViewModel viewModel;

    ListView listSessionType;
    private AppCompatEditText filterSports;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_session_type);
        toolbar = findViewById(R.id.toolbar);

        filterSports = findViewById(R.id.filterSports);

        listSessionType = findViewById(R.id.listSessionType);
        // Header rows are plain strings in the adapter, so this check makes taps on headers do
        // nothing.
        listSessionType.setOnItemClickListener((parent, view, position, id) -> {
            SessionTypeAdapter adapter = (SessionTypeAdapter) parent.getAdapter();
            if (adapter.getItem(position) instanceof SessionType) {
                onItemClicked(((SessionType) adapter.getItem(position)));
            }
        });
        // init() needs the toolbar, list and filter field found above.
        init();
    }

    void init() {

        // The view model is scoped to this activity, so it survives configuration changes.
        viewModel = new ViewModelProvider(this).get(PickSessionTypeViewModel.class);
        viewModel.getQueriedSportLists().observe(this, filteredLists -> {
            ListAdapter adapter = listSessionType.getAdapter();
            // The adapter is created on the first emission only. Later emissions reuse it and just
            // replace its data.
            if (adapter == null) {
                adapter = new SessionTypeAdapter(this);
                listSessionType.setAdapter(adapter);
            }
            ((SessionTypeAdapter) adapter).setData(filteredLists);
        });
        setSupportActionBar(toolbar);

        // Depends on setSupportActionBar just above having installed the toolbar as the action
        // bar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        filterSports.addTextChangedListener(new BoxInputField.DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Each edit refilters with the whole current text. For example, typing "ru" and
                // then deleting to "r" calls filterList with "ru" and then with "r".
                viewModel.filterList(s.toString());
            }
        });
    }


    @Override
    protected void onNewSubscriptionInfo(ClubUser subscriptionInfo) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    void onItemClicked(SessionType sportsType) {
        // Hides the soft keyboard if a view, such as the filter field, still has focus.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        Intent returnIntent = new Intent();
        // The caller receives only the type's id.
        returnIntent.putExtra("id", sportsType.getId());
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Holds a mixed list of String section headers and SessionType rows, in display order. getItem
     * and getCount read this list, not ArrayAdapter's own storage.
     */
    class SessionTypeAdapter extends ArrayAdapter<Object> {
        private List<Object> data = new ArrayList<>();

        public SessionTypeAdapter(Context context) {
            super(context, android.R.layout.simple_list_item_1);

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row view is inflated on every call, and convertView is not used.
            if (getItem(position) instanceof SessionType) {
                SessionType item = ((SessionType) getItem(position));
                View inflate = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_simple_image_list_item, parent, false);
                SessionTypeImageView sportsTypeImageView = inflate.findViewById(R.id.simpleItemImage);
                TextView textView = inflate.findViewById(R.id.simpleTextView);
                textView.setText(item.getName());

                // The icon is chosen from the type's id.
                sportsTypeImageView.setBlackSport(item.getId());
                return inflate;
            } else {
                View inflate;
                // Any item that is not a SessionType is a header and is shown with its toString
                // text.
                inflate = LayoutInflater.from(getContext()).inflate(R.layout.view_settings_header, parent, false);
                TextView textHeader = inflate.findViewById(R.id.textHeader);
                textHeader.setText(getItem(position).toString());
                return inflate;
            }

        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }


        public void setData(Pair<List<SessionType>, List<SessionType>> data) {
            this.data = new ArrayList<>();
            // A section gets its header only when it has items. For example, 0 favorites and 5
            // others give 6 rows: the all header plus 5 types.
            if (data.first.size() > 0) {
                this.data.add(getString(R.string.pick_sport_favorite));
                this.data.addAll(data.first);
            }
            if (data.second.size() > 0) {
                this.data.add(getString(R.string.pick_sport_all));
                this.data.addAll(data.second);
            }
            // Makes the ListView redraw from the new list.
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return data.size();
        }
    }
}
