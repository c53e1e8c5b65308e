/*
 * Turns a list of integrations into a RecyclerView list with a connected section and a
 * not-connected section, each under a text header. The constructor builds one mixed list of header
 * strings and IntegrationsViewModel items, and getItemViewType, onCreateViewHolder and
 * onBindViewHolder all tell rows apart by each element's class. Tapping an item opens the login
 * screen for an unconnected integration or the detail screen for a connected one, passing its
 * integration type.
 */
package rs.rowe.featuresettings.ui.integrations;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import rs.rowe.core.integrations.IntegrationsViewModel;
import rs.rowe.featuresettings.R;
import rs.rowe.featuresettings.ui.integrations.details.IntegrationsDetailActivity;
import rs.rowe.featuresettings.ui.integrations.login.LoginIntegrationsActivity;

public class IntegrationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Holds the mixed rows: String headers and IntegrationsViewModel items. It is a new list, so
     * later changes to the caller's list do not reach the adapter.
     */
    private final List<Object> data;

    public IntegrationsAdapter(Context context, List<IntegrationsViewModel> data) {
        this.context = context;
        this.data = new ArrayList<>();

        List<IntegrationsViewModel> connectedData = new ArrayList<>();
        List<IntegrationsViewModel> unConnectedData = new ArrayList<>();

        // Splits the items by connection state while keeping their input order. For example, A
        // connected, B not and C connected gives five rows: connected header, A, C, not-connected
        // header, B.
        for (IntegrationsViewModel integrationsViewModel : data) {
            if (integrationsViewModel.isConnected()) {
                connectedData.add(integrationsViewModel);
            } else {
                unConnectedData.add(integrationsViewModel);
            }
        }

        // A header is added only when its section has items, so an all-connected list has no
        // not-connected header and an empty input gives zero rows.
        if (connectedData.size() > 0) {
            this.data.add(context.getString(R.string.settings_integrations_connected));
        }

        this.data.addAll(connectedData);

        if (unConnectedData.size() > 0) {
            this.data.add(context.getString(R.string.settings_integrations_not_connected));
        }

        this.data.addAll(unConnectedData);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 0 means an integration row and any other value means a header, matching getItemViewType.
        if (viewType == 0) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_settings_integrations, parent, false);
            return new IntegratinViewHolder(v);
        } else {
            View v = LayoutInflater.from(context).inflate(R.layout.item_basic_header, parent, false);
            return new HeaderViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object object = data.get(position);

        if (object instanceof IntegrationsViewModel) {
            IntegrationsViewModel integrationsViewModel = (IntegrationsViewModel) object;
            ImageView integrationsImage = holder.itemView.findViewById(R.id.integrationImage);

            // Types 1 and 4 share the same logo, and a type outside 0 to 5 sets no image.
            switch (integrationsViewModel.getIntegrationType()) {
                case 0:
                    integrationsImage.setImageResource(R.drawable.float_logo);
                    break;
                case 1:
                case 4:
                    integrationsImage.setImageResource(R.drawable.garmin_connect_2);
                    break;
                case 2:
                    integrationsImage.setImageResource(R.drawable.polar_logo);
                    break;
                case 3:
                    integrationsImage.setImageResource(R.drawable.suunto_logo);
                    break;
                case 5:
                    integrationsImage.setImageResource(R.drawable.strava_logo);
                    break;
            }

            TextView integrationName = holder.itemView.findViewById(R.id.integrationName);
            integrationName.setText(integrationsViewModel.getName());

            // The tag carries the bound item to the click listener. That listener is set once per
            // holder and has to read the current item at click time because holders are recycled.
            holder.itemView.setTag(integrationsViewModel);
        } else {
            // Any element that is not an integration is a header string added by the constructor.
            String header = (String) object;
            TextView headerText = holder.itemView.findViewById(R.id.headerText);
            headerText.setText(header);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (data.get(position) instanceof IntegrationsViewModel) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class IntegratinViewHolder extends RecyclerView.ViewHolder {
        public IntegratinViewHolder(@NonNull View itemView) {
            super(itemView);

            itemView.setOnClickListener(view -> {
                IntegrationsViewModel integrationsViewModel = (IntegrationsViewModel) view.getTag();

                // Both branches pass the same integrationType extra, and only the target activity
                // depends on the connection state.
                if (!integrationsViewModel.isConnected()) {
                    Intent intent = new Intent(context, LoginIntegrationsActivity.class);
                    intent.putExtra("integrationType", integrationsViewModel.getIntegrationType());
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, IntegrationsDetailActivity.class);
                    intent.putExtra("integrationType", integrationsViewModel.getIntegrationType());
                    context.startActivity(intent);
                }
            });
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }
}
