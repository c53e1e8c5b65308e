/*
 * Hosts SubcommentFragment in a single frame container. The intent extras (id, model, comment,
 * file, title) are copied into fields in onCreate and passed to SubcommentFragment.newInstance.
 */
package rs.rowe.featuresubcomments.ui;

import android.os.Bundle;

import rs.rowe.coremodels.model.domain.squad.wall.EPostModel;
import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubComment;
import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubCommentFile;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.viewscommon.R;

public class SubcommentActivity extends Hilt_SubcommentActivity
{
    private int id;
    private EPostModel modelName;
    private SquadOrClubComment comment;
    private SquadOrClubCommentFile file;
    private String title;

    @Override
    protected void onNewSubscriptionInfo(ClubUser loggedClubUser)
    {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before init, because init looks up and fills R.id.container.
        setContentView(R.layout.activity_frame_layout);
        // A missing "id" extra leaves the id at -1.
        id = getIntent().getIntExtra("id", -1);
        modelName = (EPostModel)getIntent().getSerializableExtra("modelName");
        comment = (SquadOrClubComment) getIntent().getSerializableExtra("comment");
        file = (SquadOrClubCommentFile)getIntent().getSerializableExtra("file");
        title = getIntent().getStringExtra("title");
        init();
    }

    /**
     * Runs on every onCreate; a recreated activity keeps its restored fragment.
     */
    protected void init()
    {
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) return;
        getSupportFragmentManager().beginTransaction().replace(R.id.container,
                SubcommentFragment.newInstance(id, modelName, comment, file, title)).commit();
    }
}
