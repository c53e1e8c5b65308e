/*
 * Shows agenda rows in a RecyclerView, capping the list at ten entries followed by a toggle button
 * that expands to the full list and collapses it again. View type 0 is an AgendaItemView row and
 * type 1 is the toggle row. getItemCount and getItemViewType both derive from objects and
 * isExpanded, which places the toggle right after the last shown entry. A click on the toggle
 * flips isExpanded and calls notifyDataSetChanged, which rebinds every row.
 */
package rs.rowe.viewscommon.agenda;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import rs.rowe.coremodels.model.domain.agenda.AgendaItemViewModel;
import rs.rowe.viewscommon.R;

public class TrainigProgramWithMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int MAX_AGENDA_ITEMS = 10;
    private static final String TAG = "TrainigProgramWithMoreAdapter";

    private final Context context;
    private List<AgendaItemViewModel> objects = new ArrayList<>();
    /**
     * Starts collapsed, and only the toggle button flips it.
     */
    private boolean isExpanded;
    private IAgendaItemCallback callback;

    public TrainigProgramWithMoreAdapter(Context context, List<AgendaItemViewModel> data, IAgendaItemCallback callback) {
        this.context = context;
        this.objects = data;
        this.callback = callback;
        isExpanded = false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            AgendaItemView agendaItemView = new AgendaItemView(context);

            agendaItemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            return new AgendaItemViewHolder(agendaItemView);
        } else {
            View v = LayoutInflater.from(context).inflate(R.layout.item_agenda_toggle_more, parent, false);
            return new ShowMoreViewHolder(v);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With 25 entries collapsed, size is 10, so positions 0 to 9 are rows and position 10 is
        // the toggle. Expanded, size is 25, so position 25 is the toggle.
        int size = (isExpanded || objects.size() <= MAX_AGENDA_ITEMS) ? objects.size() : MAX_AGENDA_ITEMS;
        if (size < MAX_AGENDA_ITEMS)
            return 0;
        return position < size ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class, set by the view type in onCreateViewHolder, decides whether this is
        // an entry row or the toggle.
        if (holder instanceof AgendaItemViewHolder) {
            final AgendaItemViewModel model = objects.get(position);
            final AgendaItemViewHolder agendaHolder = (AgendaItemViewHolder) holder;
            agendaHolder.getView().setTag(model);
            agendaHolder.getView().setAgenda(model);
            agendaHolder.setOnClickListener(view -> {
                if (callback != null) {
                    callback.onItemClicked(model);
                }
            });
        } else {
            ShowMoreViewHolder showMoreHolder = (ShowMoreViewHolder) holder;
            // Collapsed, the label takes the hidden count as its format argument, for example 25
            // entries leave 15. Expanded, it shows the show-less text.
            showMoreHolder.btnShowMore.setText(isExpanded ? context.getString(R.string.profile_agenda_show_less) : context.getResources()
                    .getString(R.string.profile_agenda_show_more,
                            (objects.size() - MAX_AGENDA_ITEMS)));
        }
    }

    @Override
    public int getItemCount() {
        // Expanded, every entry is shown plus one for the toggle.
        if (isExpanded)
            return objects.size() + 1;
        // Collapsed lists of more than ten entries show ten rows plus the toggle, so 25 entries
        // give 11. Ten or fewer show all entries and no toggle.
        return objects.size() > MAX_AGENDA_ITEMS ? MAX_AGENDA_ITEMS + 1 : objects.size();
    }


    /**
     * Being an inner class gives the holder access to isExpanded, callback and
     * notifyDataSetChanged.
     */
    class ShowMoreViewHolder extends RecyclerView.ViewHolder {

        Button btnShowMore;

        public ShowMoreViewHolder(View itemView) {
            super(itemView);
            btnShowMore = itemView.findViewById(R.id.btnShowMore);
            btnShowMore.setOnClickListener(view -> {
                // Flipping the flag before notifyDataSetChanged means the item count, view types
                // and label are all recomputed from the new state. The callback only hears about a
                // collapse, and receives false.
                isExpanded = !isExpanded;
                notifyDataSetChanged();
                if (callback != null && !isExpanded) {
                    callback.onShowMoreClicked(false);
                }
            });
        }

        AgendaItemView getView() {
            return (AgendaItemView) itemView;
        }

    }


}
