/*
 * Shows the user's integrations as a list, with a progress bar while they load. The view model
 * comes from the hosting activity's scope, is observed through the view lifecycle and is asked to
 * reload on every resume. Each non-null list it publishes replaces the adapter, and its loading
 * flag swaps between the list and the progress bar.
 */
package rs.rowe.featuresettings.ui.integrations;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuresettings.R;
import rs.rowe.featuresettings.ui.integrations.viewmodel.IntegrationsScreenViewModel;

public class IntegrationsFragment extends Hilt_IntegrationsFragment {

    private final static String TAG = "IntegrationsFragment";

    RecyclerView listIntegrations;
    ProgressBar integratinsProgress;

    IntegrationsScreenViewModel model;

    public IntegrationsFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_integrations, container, false);
        listIntegrations = view.findViewById(R.id.listIntegrations);
        integratinsProgress = view.findViewById(R.id.integratinsProgress);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to the activity, so the same IntegrationsScreenViewModel instance outlives
        // fragment view recreation and is shared with anything else in that activity.
        model = new ViewModelProvider(getActivity()).get(IntegrationsScreenViewModel.class);

        model.getIsLoadingIntegrations().observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading != null)
                showProgress(isLoading);
        });

        // A new adapter is built for each published list because IntegrationsAdapter fixes its
        // sections in its constructor.
        model.getIntegrations().observe(getViewLifecycleOwner(), integrationsViewModels -> {
            if (integrationsViewModels != null)
                listIntegrations.setAdapter(new IntegrationsAdapter(getActivity(), integrationsViewModels));
        });

        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes connection states when the user comes back from the
        // login or detail screens the adapter opens.
        model.loadIntegrationData();
    }

    void init() {

        // The layout manager must be set first, since the divider reads its orientation from it.
        listIntegrations.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(listIntegrations.getContext(),
                ((LinearLayoutManager) listIntegrations.getLayoutManager()).getOrientation());
        listIntegrations.addItemDecoration(dividerItemDecoration);
        listIntegrations.setNestedScrollingEnabled(true);
    }

    private void showProgress(boolean loadProgres) {
        if (loadProgres) {
            // INVISIBLE rather than GONE keeps the list's space in the layout while the progress
            // bar shows.
            listIntegrations.setVisibility(View.INVISIBLE);
            integratinsProgress.setVisibility(View.VISIBLE);
        } else {
            listIntegrations.setVisibility(View.VISIBLE);
            integratinsProgress.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

    }
}
