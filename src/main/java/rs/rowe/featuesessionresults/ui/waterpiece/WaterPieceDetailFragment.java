/*
 * Shows one piece's details: a title with the piece name and, below it, one RowingPieceDetailView
 * for each table of the page model. newInstance puts the model in the arguments, onCreate reads it
 * back, onCreateView inflates the layout and installs the toolbar, and onActivityCreated fills the
 * views. Views are built straight from the model, with no view model or observer, so nothing
 * refreshes after that first fill.
 */
package rs.rowe.featuesessionresults.ui.waterpiece;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import rs.rowe.coremodels.model.domain.results.piecesummary.piecesummarydetail.PieceSummaryDetailPageViewModel;
import rs.rowe.coremodels.model.domain.results.piecesummary.piecesummarydetail.PieceSummaryDetailViewModel;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuesessionresults.R;
import rs.rowe.featuesessionresults.views.results.water.waterpieces.rowingpiecedetail.RowingPieceDetailView;
import rs.rowe.utility.utils.DisplayUtils;

public class WaterPieceDetailFragment extends Hilt_WaterPieceDetailFragment {
    private static final String TAG = "WaterPieceDetailFragment";

    private TextView textTitle;
    private LinearLayout layoutContainer;

    private PieceSummaryDetailPageViewModel pieceSummaryDetails;

    public WaterPieceDetailFragment() {}

    public static WaterPieceDetailFragment newInstance(PieceSummaryDetailPageViewModel pieceSummaryDetails) {
        WaterPieceDetailFragment fragment = new WaterPieceDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("pieceSummaryDetails", pieceSummaryDetails);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView and onActivityCreated, so this field is set by the
        // time the views are filled.
        this.pieceSummaryDetails = (PieceSummaryDetailPageViewModel) getArguments().getSerializable("pieceSummaryDetails");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_water_piece_details, container, false);

        textTitle = view.findViewById(R.id.textTitle);
        layoutContainer = view.findViewById(R.id.layoutContainer);

        // The host must be an AppCompatActivity. Its action bar becomes this toolbar with the
        // built-in title hidden, while textTitle carries the piece name.
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        textTitle.setText(this.pieceSummaryDetails.getPieceName());
        // Tables are appended to layoutContainer in list order; an empty list leaves only the
        // title.
        for (PieceSummaryDetailViewModel model : this.pieceSummaryDetails.getTables()) {
            RowingPieceDetailView rowingPieceDetailView = new RowingPieceDetailView(getContext());
            rowingPieceDetailView.setData(model);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Each table gets 16 dp side margins and 8 dp top and bottom margins, converted to
            // pixels for the screen density. Two neighbouring tables therefore sit 8 + 8 = 16 dp
            // apart.
            layoutParams.setMargins(
                    DisplayUtils.dpToPx(getContext(), 16),
                    DisplayUtils.dpToPx(getContext(), 8),
                    DisplayUtils.dpToPx(getContext(), 16),
                    DisplayUtils.dpToPx(getContext(), 8)
            );
            layoutContainer.addView(rowingPieceDetailView, layoutParams);
        }
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {}
}
