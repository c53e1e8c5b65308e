/*
 * Shows the account settings menu. Each of its four rows hands off to the injected navigation
 * router, which opens the matching screen: details, other details, rowing details or password.
 * Hilt fills the router before any view exists, and MainActivity shows this fragment when settings
 * is chosen.
 */
package rs.rowe.android.app.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import rs.rowe.android.R;
import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.coremodels.model.realm.club.ClubUser;

public class AccountSettingsFragment extends Hilt_AccountSettingsFragment {
    private final static String TAG = AccountSettingsFragment.class.getSimpleName();

    /**
     * Filled by AccountSettingsFragment_MembersInjector. It must not be private, because the
     * injector assigns it directly.
     */
    @Inject
    INavigationRouter navigationRouter;

    public AccountSettingsFragment() {
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_more_account_settings, container, false);

        // Each click passes the current host activity to the router, which then starts the target
        // screen from it.
        view.findViewById(R.id.menuDetalis).setOnClickListener(clickedView -> navigationRouter.goToMyDetails(getActivity()));
        view.findViewById(R.id.menuOtherDetails).setOnClickListener(clickedView -> navigationRouter.goToOtherDetails(getActivity()));
        view.findViewById(R.id.menuRowingDetails).setOnClickListener(clickedView -> navigationRouter.goToRowingDetails(getActivity()));
        view.findViewById(R.id.menuPassword).setOnClickListener(clickedView -> navigationRouter.goToChangePassword(getActivity()));

        return view;
    }

    /**
     * Left empty: subscription changes do not alter this menu.
     */
    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

    }
}
