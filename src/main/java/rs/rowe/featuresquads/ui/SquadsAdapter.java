/*
 * Shows a club row followed by one row per squad in a RecyclerView, using one flat list of objects
 * whose type selects the holder. Binding writes the club or squad into the row's tag, and the
 * holder's click listener reads it back to open that wall through the navigation router. The final
 * flag is true for the club and false for a squad. Squad rows also show how many members are
 * athletes and how many are coaches.
 */
package rs.rowe.featuresquads.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.coremodels.dtos.squads.Squad;
import rs.rowe.coremodels.dtos.squads.SquadUserAssignement;
import rs.rowe.coremodels.model.realm.club.Club;
import rs.rowe.featuresquads.R;

public class SquadsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "SquadsAdapter";
    /**
     * Holds a Club at position 0 when one was given, then the squads in their given order. It is
     * filled once in the constructor and never changed.
     */
    private final List<Object> data;
    private final Context context;
    private final INavigationRouter navigationRouter;

    /**
     * Inner rather than static, so the click listener can reach the adapter's context and
     * navigation router.
     */
    class SquadsHolder extends RecyclerView.ViewHolder {

        TextView textSquadName;
        TextView textSquadDescription;

        SquadsHolder(View itemView) {
            super(itemView);
            textSquadName = (TextView) itemView.findViewById(R.id.textSquadName);
            textSquadDescription = (TextView) itemView.findViewById(R.id.textSquadDescription);
            itemView.setOnClickListener(view -> {
                Squad squad = (Squad) view.getTag();
                int id = squad.getId();
                String name = squad.getName();
                navigationRouter.goToSquadWallActivity(context, id, false, name);
            });
        }
    }

    class ClubsHolder extends RecyclerView.ViewHolder {

        TextView textSquadName;

        ClubsHolder(View itemView) {
            super(itemView);
            textSquadName = (TextView) itemView.findViewById(R.id.textSquadName);
            itemView.setOnClickListener(view -> {
                Club club = (Club) view.getTag();
                int id = club.getId();
                String name = club.getName();
                navigationRouter.goToSquadWallActivity(context, id, true, name);
            });
        }
    }

    public SquadsAdapter(Context context, Club club, List<Squad> squadsList,
                         INavigationRouter navigationRouter) {
        super();
        this.context = context;
        this.navigationRouter = navigationRouter;

        data = new ArrayList<Object>();
        if (club != null) {
            data.add(club);
        }
        // Elements are copied into the adapter's own list, so later changes to the caller's list
        // do not show until a new adapter is built. A null or empty list leaves only the club row,
        // if there is one.
        if (squadsList != null && squadsList.size() > 0) {
            data.addAll(squadsList);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type numbers match getItemViewType: 1 for a squad row and 2 for the club row.
        if (viewType == 1) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_squad, parent, false);
            SquadsHolder holder = new SquadsHolder(view);
            return holder;
        } else if (viewType == 2) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_club, parent, false);
            ClubsHolder holder = new ClubsHolder(view);
            return holder;
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = data.get(position);
        if (item instanceof Squad) {
            return 1;
        } else if (item instanceof Club) {
            return 2;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Object item = data.get(position);
        if (item instanceof Club) {
            Club club = (Club) item;
            ClubsHolder holder = (ClubsHolder) viewHolder;
            holder.textSquadName.setText(club.getName());
            holder.itemView.setTag(club);
        } else if (item instanceof Squad) {
            Squad squad = (Squad) item;
            SquadsHolder holder = (SquadsHolder) viewHolder;
            holder.textSquadName.setText(squad.getName());

            // An assignment counts as an athlete when its role says so, otherwise as a coach if it
            // is one; roles that are neither are left out. So for roles athlete, coach, athlete
            // and a third kind, the text gets 2 athletes and 1 coach.
            int athletes = 0;
            int coaches = 0;
            for (SquadUserAssignement assignement : squad.getSquadUserAssignements()) {
                if (assignement.getRole().isAthlete()) {
                    athletes++;
                } else if (assignement.getRole().isCoach()) {
                    coaches++;
                }
            }

            holder.textSquadDescription.setText(
                    context.getString(R.string.squads_list_item_members_count, athletes, coaches)
            );
            // The tag is reset on every bind, so a recycled row opens the squad it now shows, not
            // the one it showed before.
            holder.itemView.setTag(squad);
        }
    }
}
