/*
 * Feeds a list of AgendaItemViewModel entries into a RecyclerView, with one AgendaItemView row per
 * entry and no collapsing. onCreateViewHolder builds the row in code at full width.
 * onBindViewHolder binds the entry at that position and attaches a click handler that reports the
 * entry to the callback.
 */
package rs.rowe.viewscommon.agenda;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import rs.rowe.coremodels.model.domain.agenda.AgendaItemViewModel;

public class TrainigProgramAdapter extends RecyclerView.Adapter<AgendaItemViewHolder> {

    private static final String TAG = "TrainigProgramAdapter";

    private final Context context;
    private List<AgendaItemViewModel> objects = new ArrayList<>();

    private IAgendaItemCallback callback;


    public TrainigProgramAdapter(Context context, List<AgendaItemViewModel> data, IAgendaItemCallback callback) {
        this.context = context;
        // Stores the caller's list reference in place of the empty default.
        this.objects = data;
        this.callback = callback;
    }

    @Override
    public AgendaItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AgendaItemView agendaItemView = new AgendaItemView(context);

        agendaItemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        return new AgendaItemViewHolder(agendaItemView);
    }

    @Override
    public void onBindViewHolder(AgendaItemViewHolder holder, int position) {
        final AgendaItemViewModel model = objects.get(position);
        // The tag lets code that holds only the row view reach its entry.
        holder.getView().setTag(model);
        holder.getView().setAgenda(model);
        // Each bind installs a new listener that captures this position's model and replaces the
        // listener from the row's previous use. With a null callback, taps do nothing.
        holder.setOnClickListener(view -> {
            if (callback != null) {
                callback.onItemClicked(model);
            }
        });
    }

    @Override
    public int getItemCount() {
        return objects.size();
    }

}
