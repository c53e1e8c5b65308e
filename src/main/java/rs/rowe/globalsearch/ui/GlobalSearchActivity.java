/*
 * Hosts the search screen: a floating search bar over the results fragment, both bound to one
 * GlobalSearchViewModel scoped to this activity. Focusing the bar or changing its text asks the
 * view model for history terms, which come back as suggestions. Submitting a query records it in
 * history and runs the club search, while picking a suggestion only runs the search. The bar's
 * progress indicator follows the view model's load status.
 */
package rs.rowe.globalsearch.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;

import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.globalsearch.R;
import rs.rowe.globalsearch.ui.viewmodel.GlobalSearchViewModel;

public class GlobalSearchActivity extends Hilt_GlobalSearchActivity {

    private static final String TAG = "GlobalSearchActivity";
    GlobalSearchViewModel model;
    private FloatingSearchView floatingSearchView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_global_search);

        floatingSearchView = findViewById(R.id.floating_search_view);

        init();
    }

    void init(){
        // Scoping the view model to the activity lets the fragment, which asks its activity's
        // provider, receive the same instance and so see the same results and status.
        model = new ViewModelProvider(this).get(GlobalSearchViewModel.class);
        model.getLoadServiceStatus().observe(this, status -> {
            //loading
            if (status.equals(ServiceStatus.LOADING)) {
                floatingSearchView.showProgress();
            } else {
                floatingSearchView.hideProgress();
            }
        });
        model.getSearchSuggestions().observe(this, suggestions -> floatingSearchView.swapSuggestions(suggestions));
        floatingSearchView.setOnFocusChangeListener(new FloatingSearchView.OnFocusChangeListener() {
            @Override
            public void onFocus() {
                // Gaining focus reloads the history suggestions before anything is typed.
                model.searchHistory("");
            }

            @Override
            public void onFocusCleared() {

            }
        });
        floatingSearchView.setOnSearchListener(new FloatingSearchView.OnSearchListener() {
            @Override
            public void onSuggestionClicked(SearchSuggestion searchSuggestion) {
                floatingSearchView.setSearchText(searchSuggestion.getBody());
                model.search(searchSuggestion.getBody());
                floatingSearchView.setSearchFocused(false);
            }

            @Override
            public void onSearchAction(String currentQuery) {
                // Saving before searching puts the query into later suggestions; the suggestion
                // path above skips this step, since its term already came from history.
                model.createOrUpdate(currentQuery);
                model.search(currentQuery);
            }
        });

        floatingSearchView.setSearchFocused(true);
        floatingSearchView.setOnHomeActionClickListener(() -> {
            finish();
        });
        floatingSearchView.setOnBindSuggestionCallback((suggestionView, leftIcon, textView, item, itemPosition) -> {
            leftIcon.setImageResource(R.drawable.ic_history);
        });
        floatingSearchView.setOnQueryChangeListener((oldQuery, newQuery) -> model.searchHistory(newQuery));
        // Adding only into an empty container keeps the fragment the system restores after
        // recreation instead of stacking a second one on top of it.
        if (getSupportFragmentManager().findFragmentById(R.id.layoutCrewsContainer) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.layoutCrewsContainer, GlobalSearchFragment.newInstance())
                    .commit();
        }
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

    }
}
