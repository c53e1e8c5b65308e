/*
 * Binds the view_club_athlete_list layout to typed fields for its RelativeLayout root and eight
 * child views. Both inflate overloads build a view tree and pass it to bind. bind looks up each
 * child by id in field order and builds the object only when all eight are found; otherwise it
 * throws a NullPointerException naming the first missing id. The class holds no state beyond these
 * final view references, and bind also accepts a tree inflated elsewhere if its root is a
 * RelativeLayout.
 */
package rs.rowe.featurefeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import rs.rowe.featurefeed.R;
import rs.rowe.viewscommon.ViewFeedError;

/**
 * Instances come only from bind, through the private constructor, so every public field is
 * non-null once an object exists, and no field is reassigned afterwards.
 */
public final class ViewClubAthleteListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView athleteList;

    @NonNull
    public final Button btnSeeAllClubMembers;

    @NonNull
    public final CardView cardMonitoringStats;

    @NonNull
    public final RelativeLayout layoutContent;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView textClubAthletesTitle;

    @NonNull
    public final TextView textNoAthletes;

    @NonNull
    public final ViewFeedError viewFeedError;

    private ViewClubAthleteListBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView athleteList, @NonNull Button btnSeeAllClubMembers,
            @NonNull CardView cardMonitoringStats, @NonNull RelativeLayout layoutContent,
            @NonNull ProgressBar progressBar, @NonNull TextView textClubAthletesTitle,
            @NonNull TextView textNoAthletes, @NonNull ViewFeedError viewFeedError) {
        this.rootView = rootView;
        this.athleteList = athleteList;
        this.btnSeeAllClubMembers = btnSeeAllClubMembers;
        this.cardMonitoringStats = cardMonitoringStats;
        this.layoutContent = layoutContent;
        this.progressBar = progressBar;
        this.textClubAthletesTitle = textClubAthletesTitle;
        this.textNoAthletes = textNoAthletes;
        this.viewFeedError = viewFeedError;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same view bind received, already cast to RelativeLayout, so callers can
        // attach or display the whole tree from it.
        return rootView;
    }

    @NonNull
    public static ViewClubAthleteListBinding inflate(@NonNull LayoutInflater inflater) {
      // Passes no parent, so the root gets no container layout params and stays detached until a
      // caller adds it.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewClubAthleteListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater with attach set to false so it can supply layout params
        // while the call still returns the layout's root rather than the parent; addView then
        // attaches that root only on request, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.view_club_athlete_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ViewClubAthleteListBinding.bind(root);
    }

    @NonNull
    public static ViewClubAthleteListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // For example, if btnSeeAllClubMembers is absent, id already holds
            // R.id.btnSeeAllClubMembers when the second check breaks out, and the six later
            // lookups never run, so only the first missing view is reported.
            id = R.id.athleteList;
            RecyclerView athleteList = rootView.findViewById(id);
            if (athleteList == null) {
                break missingId;
            }

            id = R.id.btnSeeAllClubMembers;
            Button btnSeeAllClubMembers = rootView.findViewById(id);
            if (btnSeeAllClubMembers == null) {
                break missingId;
            }

            id = R.id.cardMonitoringStats;
            CardView cardMonitoringStats = rootView.findViewById(id);
            if (cardMonitoringStats == null) {
                break missingId;
            }

            id = R.id.layoutContent;
            RelativeLayout layoutContent = rootView.findViewById(id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.textClubAthletesTitle;
            TextView textClubAthletesTitle = rootView.findViewById(id);
            if (textClubAthletesTitle == null) {
                break missingId;
            }

            id = R.id.textNoAthletes;
            TextView textNoAthletes = rootView.findViewById(id);
            if (textNoAthletes == null) {
                break missingId;
            }

            id = R.id.viewFeedError;
            ViewFeedError viewFeedError = rootView.findViewById(id);
            if (viewFeedError == null) {
                break missingId;
            }

            // Reached only after all eight lookups return non-null; the cast throws
            // ClassCastException if the given root is not a RelativeLayout.
            return new ViewClubAthleteListBinding((RelativeLayout) rootView, athleteList,
                    btnSeeAllClubMembers, cardMonitoringStats, layoutContent, progressBar,
                    textClubAthletesTitle, textNoAthletes, viewFeedError);
        }
        // Turns the numeric id into its package:type/entry resource name, so the exception message
        // names the view instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
