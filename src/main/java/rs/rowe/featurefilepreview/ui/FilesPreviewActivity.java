/*
 * Shows the file preview screen. onCreate reads the post id from the intent, and init then places
 * a FilesPreviewFragment for that id into the container layout.
 */
package rs.rowe.featurefilepreview.ui;

import android.os.Bundle;

import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.viewscommon.R;

public class FilesPreviewActivity extends Hilt_FilesPreviewActivity {
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        // Falls back to -1 when the intent carries no "id" extra.
        id = getIntent().getIntExtra("id", -1);
        init();
    }

    protected void init() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(
                        R.id.container,
                        FilesPreviewFragment.newInstance(id))
                .commit();
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

    }

}
