/*
 * Drives the club search screen from JoinClubViewModel. Submitting asks for page 1 of the typed
 * query. Paginate asks for the model's next page of the same query as the list nears its end.
 * Three LiveData values feed the UI: the loading flag locks the inputs and toggles the spinner,
 * the club list replaces results on page 1 or appends new ids, and error messages show a snackbar.
 * onCreateView binds the views that init uses. The query is saved with the instance state so that
 * load-more after recreation keeps the same search text.
 */
package rs.rowe.featuresettings.ui.clubs.join;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;
import com.paginate.Paginate;

import java.util.ArrayList;

import rs.rowe.coremodels.model.domain.pagination.Pagination;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.club.JoinClubModel;
import rs.rowe.featuresettings.R;
import rs.rowe.featuresettings.ui.clubs.join.viewmodel.JoinClubViewModel;
import rs.rowe.featuresettings.ui.clubs.profile.ClubProfileActivity;
import rs.rowe.featuresettings.ui.clubs.profile.UnknownClubProfileActivity;
import rs.rowe.viewscommon.inputs.edittext.BoxInputField;

public class JoinClubActivityFragment extends Hilt_JoinClubActivityFragment {

    private static final String TAG = "JoinClubActivityFragment";

    private LinearLayout layoutSearchForm;
    private BoxInputField editSearchClub;
    private Button btnSubmit;
    private ListView clubsResultsList;

    private ConstraintLayout searchContainer;
    private TextView txtSearcClub;
    private ProgressBar searchClubsProgress;

    private String query;
    private ClubsAdapter clubsAdapter;

    JoinClubViewModel model;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_join_club, container, false);
        // Restores the query written in onSaveInstanceState, so onLoadMore keeps paging the same
        // search.
        if (savedInstanceState != null)
            query = savedInstanceState.getString("query");

        layoutSearchForm = v.findViewById(R.id.layoutSearchForm);
        editSearchClub = v.findViewById(R.id.editSearchClub);
        btnSubmit = v.findViewById(R.id.btnSubmit);
        clubsResultsList = v.findViewById(R.id.clubsResultsList);
        searchContainer = v.findViewById(R.id.searchContainer);
        txtSearcClub = v.findViewById(R.id.txtSearcClub);
        searchClubsProgress = v.findViewById(R.id.searchClubsProgress);

        v.findViewById(R.id.btnSubmit).setOnClickListener(viewClicked->{
            onSubmit();
        });
        clubsResultsList.setOnItemClickListener((adapterView, view, i, l) -> onClubClicked((JoinClubModel) adapterView.getAdapter().getItem(i)));

        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        init();
    }

    void init() {
        // The model is scoped to this fragment, so its LiveData values and pagination state
        // survive configuration changes.
        model = new ViewModelProvider(this).get(JoinClubViewModel.class);
        clubsAdapter = new ClubsAdapter(getActivity(), R.layout.simple_list_item_1, new ArrayList<>());
        clubsResultsList.setAdapter(clubsAdapter);

        // onLoadMore fires when the list is scrolled within 2 items of its end, unless isLoading
        // is true or hasLoadedAllItems reports that the last page has arrived.
        Paginate.with(clubsResultsList, new Paginate.Callbacks() {
            @Override
            public void onLoadMore() {
                model.query(query, model.getNextPage());
            }

            @Override
            public boolean isLoading() {
                return model.getIsLoadingClubData().getValue();
            }


            @Override
            public boolean hasLoadedAllItems() {
                return model.hasPaginationFinished();
            }
        })
                .addLoadingListItem(true)
                .setLoadingTriggerThreshold(2)
                .build();

        model.getIsLoadingClubData().observe(getViewLifecycleOwner(), loading->{
            if (loading != null)
                showProgress(loading);
        });

        model.getClubs().observe(getViewLifecycleOwner(), clubs->{
            if (clubs != null && clubs.size() > 0) {
                // The first visible position is captured before the adapter changes. It is
                // restored in a posted runnable that runs after the list has handled the change,
                // so appending a page does not jump the scroll.
                int lastVisibleItem = clubsResultsList.getFirstVisiblePosition();
                // Page 1 means a new search, so the old results are cleared. Later pages are
                // appended, and ids already in the adapter are skipped.
                if (model.getPagination().getValue() != null &&
                        ((Pagination) model.getPagination().getValue()).getCurrentPage() == 1) {
                    clubsAdapter.clear();
                }
                clubsAdapter.addNewOnly(clubs);
                Log.d(TAG, "init: " + clubsAdapter.getCount());
                new Handler().post(()->{
                    clubsResultsList.setSelection(lastVisibleItem);
                });

                // This runs only on the first non-empty result. It reveals the list, moves the
                // search form to the top with a vertical bias of 0, and hides the heading text.
                // After that the list stays visible.
                if (clubsResultsList.getVisibility() != View.VISIBLE) {
                    clubsResultsList.setVisibility(View.VISIBLE);
                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.clone(searchContainer);
                    constraintSet.setVerticalBias(R.id.layoutSearchForm, 0);
                    constraintSet.applyTo(searchContainer);

                    txtSearcClub.setVisibility(View.GONE);
                }
            }
        });

        // LiveData replays its current value to a new observer. The value present at registration
        // is stored here so that the first callback is skipped if it delivers that same object.
        // This keeps a stale error from reappearing after rotation. The stored value is then
        // cleared, so any later error shows.
        final Object[] retainedError = {model.getLoadingClubErrorMessage().getValue()};
        model.getLoadingClubErrorMessage().observe(getViewLifecycleOwner(), message -> {
            boolean replayed = retainedError[0] != null && message == retainedError[0];
            retainedError[0] = null;
            if (replayed)
                return;
            Snackbar.make(getView(), R.string.join_club_error_loading, Snackbar.LENGTH_LONG).show();
        });
    }


    private void showProgress(boolean show) {
        btnSubmit.setEnabled(!show);
        editSearchClub.setEnabled(!show);
        // The spinner shows only while the first page loads. While a later page loads, the spinner
        // stays hidden and Paginate's loading row shows instead.
        if (model.getNextPage() == 1)
            searchClubsProgress.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        else
            searchClubsProgress.setVisibility(View.INVISIBLE);
    }

    void onSubmit() {
        query = editSearchClub.getText();
        // A blank or whitespace-only query sends no request, and the results already shown stay in
        // place.
        if (query.trim().equals(""))
            return;

        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        // Page 1 starts a new search, which makes the clubs observer clear the old results.
        model.query(query, 1);
    }

    void onClubClicked(JoinClubModel club) {
        // A club that has a ClubUser opens the full profile by id. Any other club opens the
        // unknown-club profile and passes the whole model along.
        if (club.getClubUser() != null) {
            Intent intent = new Intent(getActivity(), ClubProfileActivity.class);
            intent.putExtra("clubId", club.getId());
            getActivity().startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), UnknownClubProfileActivity.class);
            intent.putExtra("joinClubModel", club);
            getActivity().startActivity(intent);
        }


    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("query", query);
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

    }
}
