/*
 * Wraps an AgendaItemView for the agenda adapters. getView casts itemView back, and
 * setOnClickListener reaches the view's inner container.
 */
package rs.rowe.viewscommon.agenda;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class AgendaItemViewHolder extends RecyclerView.ViewHolder {

    public AgendaItemViewHolder(View itemView) {
        super(itemView);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        itemView.setOnClickListener(listener);
    }

    AgendaItemView getView() {
        return (AgendaItemView) itemView;
    }

}
