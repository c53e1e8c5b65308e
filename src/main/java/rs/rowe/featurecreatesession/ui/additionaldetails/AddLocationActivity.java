/*
 * Lets the user choose one address for the CreateSessionModel passed in the "model" extra. On
 * save, the model is returned in the "model" result extra. Choosing a LocationFilterAdapter
 * suggestion sets the address, hides the search field and shows the address in a LocationTagView.
 * Removing it through the tag's callback clears the address and shows the search field again. The
 * model is also kept in instance state under the same key.
 */
package rs.rowe.featurecreatesession.ui.additionaldetails;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.Toolbar;

import rs.rowe.coremodels.model.domain.createsession.Address;
import rs.rowe.coremodels.model.domain.createsession.CreateSessionModel;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featurecreatesession.R;
import rs.rowe.featurecreatesession.ui.views.create.LocationTagView;

public class AddLocationActivity extends Hilt_AddLocationActivity implements LocationTagView.ICreateSessionAdressCallback {
    private static final String TAG = "AddLocationActivity";

    Toolbar toolbar;
    CreateSessionModel model;
    AutoCompleteTextView autoLocation;
    LocationTagView locationTag;


    @Override
    protected void onCreate(Bundle savedInstanceState) {


        // The model is read before super.onCreate. It is required, because init() calls
        // model.getAddress(), so callers must pass a "model" extra.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("model")) {
            model = (CreateSessionModel) getIntent().getExtras().getSerializable("model");
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
        autoLocation = findViewById(R.id.autoLocation);
        locationTag = findViewById(R.id.locationTag);


        toolbar = findViewById(R.id.toolbar);

        findViewById(R.id.btnSave).setOnClickListener(v->onSave());
        // init() needs the views and toolbar found above.
        init();
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser user) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the address chosen on this screen across recreation.
        outState.putSerializable("model", model);

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            super.onRestoreInstanceState(savedInstanceState);
            return;
        }
        // The saved model replaces the one read from the intent in onCreate.
        model = (CreateSessionModel) savedInstanceState.getSerializable("model");
        // Before the views restore their state, so that the search text typed stays.
        setViews(model.getAddress());
        super.onRestoreInstanceState(savedInstanceState);


    }

    void init() {

        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Lets this activity hear when the user removes the shown address.
        locationTag.setCallback(this);
        setViews(model.getAddress());

        autoLocation.setAdapter(new LocationFilterAdapter(this));
        autoLocation.setOnItemClickListener((parent, view, position, id) -> {
            // Clears the search text, so the field is empty if the address is removed later.
            autoLocation.setText("");
            Address address = (Address) parent.getAdapter().getItem(position);
            model.setAddress(address);

            // Hides the keyboard because the search field is about to be hidden.
            view.clearFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(autoLocation.getWindowToken(), 0);
            setViews(model.getAddress());
        });
        // Suggestions start after the first typed character.
        autoLocation.setThreshold(1);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    void setViews(Address address) {
        // While an address is set the search field is hidden, so only one address can be held at a
        // time.
        if (address != null) {
            autoLocation.setVisibility(View.GONE);
            locationTag.setData(address);
            locationTag.setVisibility(View.VISIBLE);

        } else {
            autoLocation.setText("");
            autoLocation.setVisibility(View.VISIBLE);
            // INVISIBLE, unlike GONE, keeps the tag's space in the layout.
            locationTag.setVisibility(View.INVISIBLE);
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    void onSave() {
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
        Intent returnIntent = new Intent();
        // Returns the whole model, whether its address is set or null.
        returnIntent.putExtra("model", model);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public void onAddressRemoved(Address address) {
        // Clearing the address shows the search field again through setViews.
        model.setAddress(null);
        setViews(model.getAddress());
    }
}
