/*
 * Edits a session description and hands it back to the caller. The starting text comes from the
 * launching intent's "description" extra, or after recreation from the saved instance state, which
 * overrides it. Save hides the keyboard, returns the field's text under the same key with
 * RESULT_OK, and finishes.
 */
package rs.rowe.featurecreatesession.ui.additionaldetails;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;

import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featurecreatesession.R;
import rs.rowe.viewscommon.inputs.edittext.BoxInputField;

/**
 * Edits the String extra "description" and returns the entered text under the same key with
 * RESULT_OK.
 */
public class CreateSesionDescriptionActivity extends Hilt_CreateSesionDescriptionActivity {
    private static final String TAG = "CreateSesionDescriptionActivity";

    /**
     * The description is filled from the intent or from restored state and copied into the input
     * field.
     */
    Toolbar toolbar;
    String description;
    BoxInputField textDescription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the value is set when init() fills the field; if the extra
        // is missing, description stays null and the field keeps its layout text.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("description")) {
            description = getIntent().getExtras().getString("description");
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_sesion_description);
        textDescription = findViewById(R.id.textDescription);
        toolbar = findViewById(R.id.toolbar);

        findViewById(R.id.btnSave).setOnClickListener(v -> onSave());
        init();
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser user) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The current field text is saved under the same key the intent uses, so
        // onRestoreInstanceState can read it back.
        outState.putString("description", textDescription.getText());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // This runs after onCreate, so restored text replaces what init() copied in from the
        // intent.
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState == null) {
            return;
        }
        description = savedInstanceState.getString("description");
        textDescription.setText(description);
    }

    void init() {
        setSupportActionBar(toolbar);
        // The toolbar shows no title text.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        if (description != null)
            textDescription.setText(description);
    }

    /**
     * The keyboard is hidden from the focused view first so it does not stay open over the calling
     * screen after finish().
     */
    void onSave() {
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
        Intent returnIntent = new Intent();
        // The caller reads the result under the same "description" key it used to pass the
        // starting text.
        returnIntent.putExtra("description", textDescription.getText());
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }
}
