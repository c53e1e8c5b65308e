package rs.rowe.android.app.main;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

import rs.rowe.android.R;
import rs.rowe.android.app.main.viewmodel.MoreModel;
import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.coremodels.model.realm.club.Club;
import rs.rowe.coremodels.model.realm.club.ClubUser;

/**
 * Content of the "More" tab: the user's active clubs, and rows to account settings, club management
 * and, for users allowed to manage the inventory of the current club, the equipment categories; and
 * the dark theme switch, which stores the "theme" setting that BaseActivity reads.
 */
public class MoreFragment extends Hilt_MoreFragment {

    @Inject
    INavigationRouter navigationRouter;

    @Inject
    IClubPreferencesProvider clubPreferences;

    private MoreModel moreModel;
    private LinearLayout layoutClubs;
    private View menuEquipment;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_more, container, false);
        layoutClubs = view.findViewById(R.id.layoutClubs);
        menuEquipment = view.findViewById(R.id.menuEquipment);

        // The host activity shows account settings in place of this fragment.
        view.findViewById(R.id.menuAccountSettings).setOnClickListener(v -> ((IMenuItemCallback) getActivity()).onSettingsItemClicked());
        view.findViewById(R.id.menuClubs).setOnClickListener(v -> navigationRouter.goToClubs(getActivity()));
        menuEquipment.setOnClickListener(v -> navigationRouter.goToCategoriesList(getActivity()));

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        SwitchCompat switchDarkTheme = view.findViewById(R.id.switchDarkTheme);
        switchDarkTheme.setChecked(!preferences.getString("theme", "light").equals("light"));
        // The screen is built again so that it takes the chosen theme.
        switchDarkTheme.setOnCheckedChangeListener((button, dark) -> {
            preferences.edit().putString("theme", dark ? "dark" : "light").apply();
            requireActivity().recreate();
        });
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The activity's MoreModel, the one MainActivity already uses for the bottom bar.
        moreModel = new ViewModelProvider(requireActivity()).get(MoreModel.class);
        menuEquipment.setVisibility(moreModel.canManageInventory(clubPreferences.getClubId()) ? View.VISIBLE : View.GONE);
        moreModel.getClubs().observe(getViewLifecycleOwner(), clubs -> {
            layoutClubs.removeAllViews();
            for (Club club : clubs) {
                TextView row = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_more_club, layoutClubs, false);
                row.setText(club.getName());
                layoutClubs.addView(row);
            }
        });
        moreModel.loadClubs();
    }

    /**
     * The inventory permission may have changed with the club's data, so the equipment row is
     * checked again.
     */
    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {
        menuEquipment.setVisibility(moreModel.canManageInventory(clubPreferences.getClubId()) ? View.VISIBLE : View.GONE);
    }
}
