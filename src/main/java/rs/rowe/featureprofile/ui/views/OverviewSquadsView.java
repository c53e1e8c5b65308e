/*
 * A card that lists squad assignments in a RecyclerView, with loading, error and empty states.
 * setSquadData stores the list and installs a new adapter. showProgress reads that stored list to
 * decide whether the empty-text label appears. Tapping a row sends that row's squad to the
 * callback, and the error view's retry is forwarded as a reload request.
 */
package rs.rowe.featureprofile.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import rs.rowe.core.utils.RequestError;
import rs.rowe.coremodels.dtos.squads.Squad;
import rs.rowe.coremodels.dtos.squads.SquadStatisticsItem;
import rs.rowe.coremodels.dtos.squads.SquadUserAssignement;
import rs.rowe.featureprofile.R;
import rs.rowe.viewscommon.ViewFeedError;

public class OverviewSquadsView extends LinearLayout {

    private final String TAG = OverviewSquadsView.class.getSimpleName();

    private ISquadListCallback callback;

    private ViewFeedError viewFeedError;
    private View progressBar;

    private TextView textChartTitle;
    private RecyclerView recyclerViewSquads;
    private TextView textSquadsEmpty;

    /**
     * Last list passed to setSquadData, and null before the first call. While it is null,
     * showProgress keeps the empty text hidden.
     */
    private List<SquadUserAssignement> squads;

    public OverviewSquadsView(Context context) {
        super(context);
        init(null, 0);
    }

    public OverviewSquadsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public OverviewSquadsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public OverviewSquadsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr);
    }

    /**
     * Every constructor ends here, and attrs and defStyle are not read.
     */
    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_profile_squads, this);

        viewFeedError = findViewById(R.id.viewFeedError);
        progressBar = findViewById(R.id.progressBar);

        textChartTitle = findViewById(R.id.textChartTitle);
        textSquadsEmpty = findViewById(R.id.textSquadsEmpty);
        recyclerViewSquads = findViewById(R.id.recyclerViewSquads);

        viewFeedError.setCallback(() -> callback.onRealoadSquadsClicked());
    }

    public void showProgress(boolean visible) {
        progressBar.setVisibility(visible ? VISIBLE : GONE);
        recyclerViewSquads.setVisibility(visible ? INVISIBLE : VISIBLE);
        viewFeedError.setVisibility(GONE);
        // The empty text appears only when not loading and the stored list is present and empty.
        // Loading gives GONE, a null list gives GONE, a list of 3 gives GONE, and an empty list
        // after loading gives VISIBLE.
        textSquadsEmpty.setVisibility(visible || squads == null || squads.size() != 0 ? GONE : VISIBLE);
    }

    /**
     * An HTTP error shows its own message, and any other error shows the generic refresh string.
     * The empty-text label is left as it was.
     */
    public void setError(RequestError error) {
        if (error.isHttpError()) {
            viewFeedError.setMessage(error.getMessage());
        } else {
            viewFeedError.setMessage(getResources().getString(R.string.feed_error_view_plese_refresh_your_data));
        }
        viewFeedError.setVisibility(VISIBLE);
        recyclerViewSquads.setVisibility(INVISIBLE);
    }

    /**
     * squads.size() is read here, so this method needs a non-null list. Each call replaces the
     * adapter, which holds its own copy of the list.
     */
    public void setSquadData(List<SquadUserAssignement> squads) {
        this.squads = squads;
        recyclerViewSquads.setVisibility(VISIBLE);
        textSquadsEmpty.setVisibility(squads.size() == 0 ? VISIBLE : GONE);
        recyclerViewSquads.setAdapter(new SquadsAdapter(getContext(), squads));
    }

    public void setCallback(ISquadListCallback callback) {
        this.callback = callback;
    }

    public interface ISquadListCallback {
        void onSquadClicked(Squad squad);

        void onRealoadSquadsClicked();
    }

    class SquadsAdapter extends RecyclerView.Adapter<SquadsAdapter.SquadsHolder> {

        private final Context context;
        private final List<SquadUserAssignement> data;

        public SquadsAdapter(Context context, List<SquadUserAssignement> data) {
            this.context = context;
            // The copy means later changes to the caller's list do not reach the adapter. A null
            // or empty input leaves the adapter with no rows.
            this.data = new ArrayList<>();
            if (data != null && data.size() > 0) {
                this.data.addAll(data);
            }
        }

        @Override
        public SquadsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View newView = LayoutInflater.from(context).inflate(R.layout.item_profile_squad, parent, false);
            return new SquadsHolder(newView);
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        @Override
        public void onBindViewHolder(SquadsHolder holder, int position) {
            SquadUserAssignement item = data.get(position);
            holder.textSquadName.setText(item.getSquad().getName());

            int coachCount = 0;
            int athleteCount = 0;
            for (SquadStatisticsItem statistics : item.getSquad().getStatistics()) {
                if (statistics.getRole().isAthlete()) {
                    athleteCount += statistics.getCount();
                } else if (statistics.getRole().isCoach()) {
                    coachCount += statistics.getCount();
                }
            }
            holder.textSquadDescription.setText(context.getString(R.string.squads_list_item_members_count, athleteCount, coachCount));
            // The row's item is stored on the view so the click listener, set once per holder,
            // reads whichever item the recycled view currently shows.
            holder.itemView.setTag(item);
        }

        class SquadsHolder extends RecyclerView.ViewHolder {

            TextView textSquadName;
            TextView textSquadDescription;

            SquadsHolder(View itemView) {
                super(itemView);

                textSquadName = itemView.findViewById(R.id.textSquadName);
                textSquadDescription = itemView.findViewById(R.id.textSquadDescription);

                // The listener reads the tag at click time and passes only the squad from the
                // assignment to the callback.
                itemView.setOnClickListener((v) -> callback.onSquadClicked(((SquadUserAssignement) v.getTag()).getSquad()));
            }
        }
    }
}
