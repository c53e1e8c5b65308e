/*
 * Screen that hosts PostControllFragment. onCreate reads the target id, title and post model from
 * the launching intent and places a fragment built from them into the container view. If an extra
 * is missing, the id is -1 and the title or model is null, and these values are passed on to the
 * fragment unchanged.
 */
package rs.rowe.featuresubcomments.ui.commentcontroll;

import android.os.Bundle;

import rs.rowe.coremodels.model.domain.squad.wall.EPostModel;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.viewscommon.R;

public class PostControllActivity extends Hilt_PostControllActivity {

    private int id;
    private String title;
    private EPostModel modelName;

    public PostControllActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_frame_layout);

        id = getIntent().getIntExtra("id", -1);
        title = getIntent().getStringExtra("title");
        modelName = (EPostModel) getIntent().getSerializableExtra("modelName");

        init();
    }

    /**
     * Runs on every onCreate; a recreated activity keeps its restored fragment.
     */
    protected void init() {
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) return;
        getSupportFragmentManager().beginTransaction().replace(R.id.container,
                PostControllFragment.newInstance(id, modelName, title)
        ).commit();
    }

    /**
     * Does nothing with the club user it receives.
     */
    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

    }
}
