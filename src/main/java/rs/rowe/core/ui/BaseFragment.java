/*
 * Provides the fragment side of subscription handling. Once the host activity exists, it gets the
 * activity-scoped SubscriptionInfoViewModel, observes subscription info for the life of the
 * fragment's view, and passes each update to the subclass through onNewSubscriptionInfo. Because
 * the ViewModel is keyed by the activity, all fragments in one activity share the same instance.
 */
package rs.rowe.core.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.AndroidEntryPoint;

import rs.rowe.core.debugger.SentryDebugger;
import rs.rowe.core.domain.subscription.impl.SubscriptionUseCase;
import rs.rowe.core.repository.impl.ClubUserRepository;
import rs.rowe.core.repository.impl.SubscriptionRepository;
import rs.rowe.core.utils.ClubPreferences;
import rs.rowe.core.utils.LoginPreferences;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.club.subscription.SubscriptionInfo;

@AndroidEntryPoint
public abstract class BaseFragment extends Hilt_BaseFragment {
    private static final String TAG = "BaseFragment";

    protected SubscriptionInfo subscriptionInfo;

    private SubscriptionInfoViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        SubscriptionInfoViewModelFactory factory = new SubscriptionInfoViewModelFactory(new ClubPreferences(getActivity()),
                new SubscriptionUseCase(new SubscriptionRepository(null), new ClubUserRepository(new SentryDebugger())));
        // Scoping to getActivity() instead of this fragment means a loadSubscription call from any
        // sharer updates every observer.
        viewModel = new ViewModelProvider(getActivity(), factory).get(SubscriptionInfoViewModel.class);

        // The fragment's view lifecycle is the owner, so this observer is removed with the view. The
        // getView() check skips updates while no view exists.
        viewModel.getSubscriptionInfo().observe(getViewLifecycleOwner(), subscriptionInfo -> {
            if (subscriptionInfo != null && this.getView() != null) {
                this.subscriptionInfo = subscriptionInfo;

                // The club user is resolved from the saved user and club ids each time an update
                // arrives.
                ClubUser clubUser = viewModel.getClubUser(new LoginPreferences(this.getContext()).getUserId(), new ClubPreferences(this.getContext()).getClubId());
                // A Handler created here uses the current thread's looper, which is the main
                // thread for LiveData observers. Posting to it defers the subclass callback until
                // after this observer has returned.
                new Handler()
                        .post(() -> onNewSubscriptionInfo(clubUser));
            }
        });
    }

    protected abstract void onNewSubscriptionInfo(ClubUser clubUser);

    /**
     * Usable only after onActivityCreated, because viewModel is null until then.
     */
    protected void reloadSubscriptionInfo()
    {
        this.viewModel.loadSubscription();
    }
}
