/*
 * Hosts SquadWallFragment in a frame layout and passes it the squad id, club flag, starting tab
 * and title read from the launching intent.
 */
package rs.rowe.featuresquads.ui.details;

import android.os.Bundle;

import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuresquads.R;

public class SquadWallActivity extends Hilt_SquadWallActivity {

    private int squadId;
    private boolean isClub;
    private int selectedTab;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_frame_layout);
        // Missing extras fall back to isClub false, selectedTab 0, squadId -1 and a null title.
        isClub = getIntent().getBooleanExtra("isClub", false);
        selectedTab = getIntent().getIntExtra("selectedTab", 0);
        squadId = getIntent().getIntExtra("squadId", -1);
        title = getIntent().getStringExtra("title");
        init();
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {
    }

    /**
     * The same intent values go to newInstance on every call, but they are used only while the
     * container is still empty.
     */
    protected void init() {
        // Runs on every onCreate; a recreated activity keeps its restored fragment.
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) return;
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, SquadWallFragment.newInstance(squadId, isClub, selectedTab, title)).commit();
    }
}
