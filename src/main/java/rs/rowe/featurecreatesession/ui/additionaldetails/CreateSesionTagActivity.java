/*
 * Edits the tag list of the CreateSessionModel passed in the "model" extra. On save, the model is
 * returned in the "model" result extra. Each tag is shown as a CreateSessionTagView chip, inserted
 * into a FlexboxLayout before its last child. New tags come from TagFilterAdapter suggestions,
 * read from their "tag_text" member, or from text confirmed on the keyboard. Exact duplicates are
 * skipped. A removed chip reaches onTagRemoved, which deletes the matching string from the model.
 */
package rs.rowe.featurecreatesession.ui.additionaldetails;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.JsonObject;

import java.util.Iterator;

import rs.rowe.coremodels.model.domain.createsession.CreateSessionModel;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featurecreatesession.R;
import rs.rowe.utility.utils.DisplayUtils;
import rs.rowe.viewscommon.tag.CreateSessionTagView;

public class CreateSesionTagActivity extends Hilt_CreateSesionTagActivity implements CreateSessionTagView.ICreateSessionTabCallback {
    private static final String TAG = "CreateSesionTagActivity";

    Toolbar toolbar;
    CreateSessionModel model;
    FlexboxLayout containerTags;
    AutoCompleteTextView autoTags;


    @Override
    protected void onCreate(Bundle savedInstanceState) {


        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("model")) {
            model = (CreateSessionModel) getIntent().getExtras().getSerializable("model");
        }
        // A saved model wins over the intent's. This matters because init() builds the chips from
        // it, and onRestoreInstanceState runs only after onCreate.
        if (savedInstanceState != null && savedInstanceState.containsKey("model")) {
            model = (CreateSessionModel) savedInstanceState.getSerializable("model");
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_sesion_tags);
        autoTags = findViewById(R.id.autoTags);
        containerTags = findViewById(R.id.containerTags);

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
        outState.putSerializable("model", model);

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState == null) {
            return;
        }
        // onCreate has already loaded the model from this bundle and built the chips from it.
        model = (CreateSessionModel) savedInstanceState.getSerializable("model");


    }

    void init() {

        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Rebuilds one chip for each existing tag, in list order.
        for (String tag : model.getTags()) {
            CreateSessionTagView customTagView = new CreateSessionTagView(this);
            customTagView.setData(tag);
            customTagView.setCallback(this);
            LinearLayout.LayoutParams fp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // 4 dp converted to pixels for the current density. newTagAdded uses the same margin.
            int margin = DisplayUtils.dpToPx(this, 4);
            fp.setMargins(margin, margin, margin, margin);
            fp.gravity = Gravity.CENTER_VERTICAL;
            // Index getChildCount() - 1 puts each chip before the container's last child, so that
            // child stays at the end. For example, with 3 children the chip goes in at index 2.
            // With an empty container the index is -1, which ViewGroup treats as append.
            containerTags.addView(customTagView, containerTags.getChildCount() - 1, fp);

        }
        autoTags.setAdapter(new TagFilterAdapter(this));
        autoTags.setOnItemClickListener((parent, view, position, id) -> {
            // The field is cleared even when the tag turns out to be a duplicate.
            autoTags.setText("");
            JsonObject selectedTag = (JsonObject) parent.getAdapter().getItem(position);
            String text = selectedTag.get("tag_text").getAsString();
            boolean add = true;
            // The comparison is exact and case-sensitive, so "Run" and "run" can both be added.
            for (String t : model.getTags()) {
                if (t.equals(text)) {
                    add = false;
                    break;
                }
            }
            if (add) {
                newTagAdded(text);
            }
        });
        autoTags.setOnEditorActionListener((v, actionId, event) -> {
            Log.d(TAG, "onEditorAction: " + actionId);
            // IME_NULL is reported for the Enter key, and IME_ACTION_NEXT for the soft keyboard's
            // next action.
            if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_NEXT) {
                // The text is trimmed, so "  yoga " becomes "yoga" and whitespace-only input adds
                // nothing.
                String text = v.getText().toString().trim();
                if (!text.equals("")) {
                    boolean add = true;
                    for (String t : model.getTags()) {
                        if (t.equals(text)) {
                            add = false;
                            break;
                        }
                    }
                    if (add) {
                        newTagAdded(text);
                        // The text is cleared only when a tag was added. A duplicate stays in the
                        // field, and returning false lets default handling run.
                        v.setText("");
                        return true;
                    }
                }
            }
            return false;
        });
        autoTags.setThreshold(1);
    }

    private void newTagAdded(String text) {
        CreateSessionTagView customTagView;
        customTagView = new CreateSessionTagView(this);
        customTagView.setData(text);
        customTagView.setCallback(this);
        // The model is updated together with the chip, so onSave returns what the user sees.
        model.getTags().add(text);
        LinearLayout.LayoutParams fp;
        fp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin1 = DisplayUtils.dpToPx(this, 4);
        fp.setMargins(margin1, margin1, margin1, margin1);
        fp.gravity = Gravity.CENTER_VERTICAL;
        containerTags.addView(customTagView, containerTags.getChildCount() - 1, fp);
    }


    void onSave() {
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
        Intent returnIntent = new Intent();
        returnIntent.putExtra("model", model);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public void onTagRemoved(String customTag) {

        // Removes only the first equal tag. Both add paths skip duplicates, so at most one exists.
        Iterator<String> iter = model.getTags().iterator();
        while (iter.hasNext()) {
            String tag = iter.next();
            if (tag.equals(customTag)) {
                iter.remove();
                break;
            }

        }


    }
}
