/*
 * Edits one attendance limit, passed in the "attendanceLimit" int extra. The value is returned
 * under the same key with RESULT_OK. Only a positive limit is pre-filled. On save, text that does
 * not parse as an int is returned as 0.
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

public class CreateSessionAttendanceLimitActivity extends Hilt_CreateSessionAttendanceLimitActivity {
    private static final String TAG = "CreateSessionAttendanceLimitActivity";

    Toolbar toolbar;
    int attendanceLimit;
    BoxInputField textSessionAttendance;


    @Override
    protected void onCreate(Bundle savedInstanceState) {


        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("attendanceLimit")) {
            // Without this extra the limit stays 0, which leaves the field empty.
            attendanceLimit = getIntent().getExtras().getInt("attendanceLimit");
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_session_attendance_limit);
        textSessionAttendance = findViewById(R.id.textSessionAttendance);


        toolbar = findViewById(R.id.toolbar);

        findViewById(R.id.btnSave).setOnClickListener(v->onSave());
        init();
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser user) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the limit across recreation under the key onRestoreInstanceState reads.
        outState.putSerializable("attendanceLimit", attendanceLimit);

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState == null) {
            return;
        }
        attendanceLimit = savedInstanceState.getInt("attendanceLimit");


    }

    void init() {

        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // A limit of 0 or below shows an empty field rather than "0".
        if (attendanceLimit > 0)
            textSessionAttendance.setText(attendanceLimit + "");


    }


    void onSave() {
        // Clears any earlier error on the field before the value is read.
        textSessionAttendance.setError(null);
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
        // Any parse failure leaves value at 0. For example, "12" returns 12, while "", "abc" or a
        // number beyond int range all return 0.
        int value = 0;
        try {
            value = Integer.parseInt(textSessionAttendance.getText());
        } catch (Exception ex) {

        }
        Intent returnIntent = new Intent();
        returnIntent.putExtra("attendanceLimit", value);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

}
