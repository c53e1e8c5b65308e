/*
 * Hosts the water piece detail screen. It takes the PieceSummaryDetailPageViewModel passed in the
 * "pieceSummaryDetails" extra and shows a fragment built from it in the single container of a
 * frame layout.
 */
package rs.rowe.featuesessionresults.ui.waterpiece;

import android.os.Bundle;

import rs.rowe.coremodels.model.domain.results.piecesummary.piecesummarydetail.PieceSummaryDetailPageViewModel;
import rs.rowe.featuesessionresults.R;

public class WaterPieceDetailActivity extends Hilt_WaterPieceDetailActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);

        PieceSummaryDetailPageViewModel pieceSummaryDetails = (PieceSummaryDetailPageViewModel) getIntent().getSerializableExtra("pieceSummaryDetails");
        getSupportFragmentManager().beginTransaction().replace(R.id.container, WaterPieceDetailFragment.newInstance(pieceSummaryDetails)).commit();
    }
}
