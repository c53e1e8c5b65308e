/*
 * Builds the integrations adapter over four services and drives it by hand, with no RecyclerView:
 * for each position it creates a holder of that position's view type, binds it, and reads the
 * row's label. A service row's label comes from the IntegrationsViewModel tag the bound view
 * carries, and a header's from its headerText view. The test then clicks two bound rows and reads
 * back, in order, the intents Robolectric records on the activity.
 */
package rs.rowe.featuresettings.ui.integrations;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import rs.rowe.core.integrations.IntegrationsViewModel;
import rs.rowe.featuresettings.R;
import rs.rowe.featuresettings.ui.integrations.details.IntegrationsDetailActivity;
import rs.rowe.featuresettings.ui.integrations.login.LoginIntegrationsActivity;

/**
 * The integrations list: connected services first, then the others, each group under its title
 * and in the given order. Tapping a service that is not connected opens its login; a connected one
 * opens its settings; both screens are told which service it is.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IntegrationsAdapterTest {

    @Test
    public void connectedServicesComeFirstAndATapOpensLoginOrSettings() {
        // A set-up activity is used because the adapter starts screens from it, and
        // shadowOf(activity) later returns the intents it started.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The input mixes connected and unconnected services, so grouping is visible. The third
        // argument is the type that the intent extra must carry, e.g. Polar 2 and Strava 5.
        IntegrationsAdapter adapter = new IntegrationsAdapter(activity, List.of(
                new IntegrationsViewModel("Float", true, 0),
                new IntegrationsViewModel("Polar", false, 2),
                new IntegrationsViewModel("Strava", true, 5),
                new IntegrationsViewModel("Suunto", false, 3)));

        FrameLayout parent = new FrameLayout(activity);
        List<String> rows = new ArrayList<>();
        List<RecyclerView.ViewHolder> holders = new ArrayList<>();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // Passing the position's view type means header positions get header holders and
            // service positions get service holders.
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
            adapter.onBindViewHolder(holder, position);
            holders.add(holder);
            // Any row without a view-model tag is treated as a header, so service rows must be
            // tagged for this to read them.
            Object tag = holder.itemView.getTag();
            rows.add(tag instanceof IntegrationsViewModel ? ((IntegrationsViewModel) tag).getName()
                    : ((TextView) holder.itemView.findViewById(R.id.headerText)).getText().toString());
        }
        // Four services and two titles make six rows: index 2 is Strava (connected) and index 4 is
        // Polar (not connected).
        assertEquals(List.of("Connected", "Float", "Strava", "Not connected", "Polar", "Suunto"), rows);

        holders.get(4).itemView.performClick();
        // getNextStartedActivity removes the intent it returns, so the second click's check sees
        // only its own intent.
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginIntegrationsActivity.class.getName(), login.getComponent().getClassName());
        // The default of -1 tells a missing extra apart from a real type such as 0.
        assertEquals(2, login.getIntExtra("integrationType", -1));

        holders.get(2).itemView.performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(IntegrationsDetailActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals(5, settings.getIntExtra("integrationType", -1));
    }
}
