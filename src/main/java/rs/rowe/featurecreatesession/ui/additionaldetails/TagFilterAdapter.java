/*
 * Supplies tag suggestions for a filterable text field by asking the server for tags that match
 * the typed text. getFilter's performFiltering calls fetchData, which sends a blocking authorised
 * GET for the current club and returns the response's data array, or an empty array on any
 * failure. Android runs performFiltering off the main thread and publishResults back on it.
 * publishResults swaps the array into resultList, which getCount, getItem and getView read to show
 * each tag's tag_text.
 */
package rs.rowe.featurecreatesession.ui.additionaldetails;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rs.rowe.core.http.ClientFactory;
import rs.rowe.core.http.RowersResponse;
import rs.rowe.core.utils.ClubPreferences;
import rs.rowe.core.utils.LoginPreferences;
import rs.rowe.featurecreatesession.R;

public class TagFilterAdapter extends BaseAdapter implements Filterable {

    private static final String TAG = TagFilterAdapter.class.getSimpleName();

    // This variable store the returned data from the API
    private JsonArray resultList = new JsonArray();

    /**
     * Context from the constructor.
     */
    private final Context mContext;

    /**
     * Id of Club.
     */
    private final int clubId;

    /**
     * Client Factory, used to get the OkHttp client.
     */
    private final ClientFactory clientFactory;
    /**
     * Preferences holding the auth token.
     */
    private final LoginPreferences loginPreferences;

    private static final int MAX_RESULTS = 10;


    /**
     * Standard constructor.
     *
     * @param context from app
     */
    public TagFilterAdapter(Context context) {
        super();
        this.mContext = context;
        // The club id is read once here and kept in a final field, so a later club change needs a
        // new adapter.
        this.clubId = new ClubPreferences(context).getClubId();
        this.clientFactory = new ClientFactory(context);
        this.loginPreferences = new LoginPreferences(context);
    }

    @Override
    public int getCount() {
        return resultList.size();
    }

    @Override
    public JsonObject getItem(int position) {
        // Each array element must be a JSON object, or this cast throws ClassCastException.
        return (JsonObject) resultList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so ids are not stable across result sets.
        return position;
    }

    /**
     * Shows the tag text of the item, reusing "convertView" when available.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.simple_list_item_1, parent, false);
        }
        JsonObject obj = getItem(position);
        TextView lblName = view.findViewById(android.R.id.text1);
        // Each result object must carry a tag_text string; JsonObject.get returns null for a
        // missing key, and this line then throws.
        lblName.setText(obj.get("tag_text").getAsString());
        return view;
    }

    /**
     * Filter that queries the server for matching tags.
     *
     * @return Filter
     */
    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // A null constraint yields empty results with count 0, so nothing is fetched.
                if (constraint != null) {
                    JsonArray complaintsJson = fetchData(constraint.toString());
                    filterResults.values = complaintsJson;
                    filterResults.count = (complaintsJson.size());
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Zero results, including failed fetches, keep the previous resultList and only
                // invalidate the list.
                if ((results != null) && (results.count > 0)) {
                    resultList = (JsonArray) results.values;
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
        return filter;
    }

    /**
     * This method fetch search data from server
     *
     * @param query search term
     * @return JsonArray data
     */
    private JsonArray fetchData(String query) {
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("query", query);
        requestParams.addProperty("club_id", clubId);
        //make call to server
        OkHttpClient client = clientFactory.getClient();

        // Builds an https URL with path api/v2/event-tags and query and club_id parameters.
        HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
        urlBuilder.scheme("https")
                .host("api.service.example")
                .addPathSegment("api")
                .addPathSegment("v2")
                .addPathSegment("event-tags");

        urlBuilder.addQueryParameter("query", query)
                .addQueryParameter("club_id", clubId + "");

        // The host above is the default; the rowing.api.url setting replaces it.
        HttpUrl url = ClientFactory.redirect(urlBuilder.build());

        String token = loginPreferences.getTokenString();
        Request.Builder rb = new Request.Builder();
        // The stored token goes into the Authorization header as it is, with no scheme prefix
        // added.
        rb.addHeader("Authorization", token);
        Request request =
                rb.url(url)
                        .get()
                        .build();

        try {
            // execute() blocks this thread until the server answers or the call fails.
            Response response = client.newCall(request).execute();
            RowersResponse rowersResponse = RowersResponse.wrap(response);
            if (rowersResponse.isSuccessful()) {
                // On success the payload is read as an object whose data field holds the tag
                // array.
                JsonObject responseJson = rowersResponse.getData().getAsJsonObject();
                return responseJson.get("data").getAsJsonArray();
            } else {

                Log.e(TAG, "fetchData: " + rowersResponse.getErrorMessage());
                // Errors reach the UI only as an empty suggestion list; the details go to the log.
                return new JsonArray();
            }
        } catch (IOException e) {
            Log.e(TAG, "fetchData: ", e);
            return new JsonArray();
        }
    }
}
