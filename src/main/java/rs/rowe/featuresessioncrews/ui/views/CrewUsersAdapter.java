/*
 * Adapter for a filterable dropdown of club users that shows each user's full name in a single
 * text row. The matching itself is delegated to ICrewUserCallback.filterUsers. The adapter only
 * keeps the latest result list and swaps it in when the filter publishes. Android runs
 * performFiltering on a worker thread and publishResults on the UI thread, so the callback runs
 * off the main thread.
 */
package rs.rowe.featuresessioncrews.ui.views;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import rs.rowe.core.utils.ClubPreferences;
import rs.rowe.core.utils.LoginPreferences;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuresessioncrews.R;

public class CrewUsersAdapter
        extends BaseAdapter
        implements Filterable {

    private static final String TAG = CrewUsersAdapter.class.getSimpleName();
    private static final int MAX_RESULTS = 10;
    private final int clubId;
    private final LoginPreferences loginPreferences;
    private final Context mContext;
    /**
     * Starts empty and is replaced as a whole on each publish; it is never changed in place.
     */
    private List<ClubUser> resultList = new ArrayList<>();
    private ICrewUserCallback callback;

    public CrewUsersAdapter(Context context) {
        mContext = context;
        ClubPreferences clubPreferences = new ClubPreferences(context);
        clubId = clubPreferences.getClubId();
        loginPreferences = new LoginPreferences(context);
    }

    public void setCallback(ICrewUserCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getCount() {
        int size = resultList.size();
        Log.d(TAG, "getCount: " + size);
        return size;
    }

    @Override
    public ClubUser getItem(int index) {
        return resultList.get(index);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever a new filter result arrives.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is given. Otherwise it inflates a new row with
        // attachToRoot false, because the AdapterView adds the row itself.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.simple_list_item_1, parent, false);
        }
        ClubUser clubUser = getItem(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(clubUser.getUser().getFullName());

        return convertView;
    }

    @Override
    public Filter getFilter() {
        // getFilter builds a new Filter on each call; the only state it shares with the adapter is
        // resultList, through publishResults.
        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();

                // A null constraint leaves the results with count 0, which publishResults turns
                // into an empty list. Any other text is passed to the callback, which must return
                // a non-null list.
                if (constraint != null) {
                    List<ClubUser> filteredUsers = callback.filterUsers(constraint.toString());

                    // Assign the data to the FilterResults
                    filterResults.values = filteredUsers;
                    filterResults.count = filteredUsers.size();
                }

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // A null result or a count of 0, such as an empty list from the callback, installs
                // a new empty list. Both branches notify so that the dropdown redraws.
                if (results != null
                        && results.count > 0) {
                    Log.d(TAG, "publishResults: " + constraint + " " + results.count);
                    // The cast holds because performFiltering stores only the list returned by the
                    // callback.
                    resultList = (List<ClubUser>) results.values;
                    notifyDataSetChanged();
                } else {
                    resultList = new ArrayList<>();
                    notifyDataSetChanged();
                }
            }
        };

        return filter;
    }

    public interface ICrewUserCallback {
        List<ClubUser> filterUsers(String constraint);
    }
}
