/*
 * Hosts the group detail screen. It reads the GroupDetailModel passed in the "groupDetailModel"
 * extra and puts a fragment built from it into the container of a one-frame layout.
 */
package rs.rowe.featuesessionresults.ui.scgrops;

import android.os.Bundle;

import rs.rowe.coremodels.model.domain.results.resulttable.sc.groupdetails.GroupDetailModel;
import rs.rowe.featuesessionresults.R;

public class SCGroupDetailActivity extends Hilt_SCGroupDetailActivity {

    private GroupDetailModel detailModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        detailModel = (GroupDetailModel) getIntent().getSerializableExtra("groupDetailModel");
        // replace swaps out any fragment already in R.id.container, so only the new detail
        // fragment is shown.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, SCGroupDetailFragment.newInstance(detailModel)).commit();
    }
}
