/*
 * Autocomplete adapter that turns typed text into address suggestions fetched from the server. The
 * Filter's performFiltering sends the text to the location endpoint through fetchData, which
 * returns the raw JSON array. publishResults converts that array into Address objects, replaces
 * resultList and refreshes the list. getView shows each Address's formatted address. Club id,
 * login preferences and the HTTP client factory are captured once in the constructor.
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

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import rs.rowe.core.http.ClientFactory;
import rs.rowe.core.http.RowersResponse;
import rs.rowe.core.utils.ClubPreferences;
import rs.rowe.core.utils.LoginPreferences;
import rs.rowe.coremodels.model.domain.createsession.Address;
import rs.rowe.featurecreatesession.R;

public class LocationFilterAdapter extends BaseAdapter implements Filterable {

    private static final String TAG = LocationFilterAdapter.class.getSimpleName();
    private static final int MAX_RESULTS = 10;
    private final Context mContext;
    private final ClientFactory clientFactory;
    private final LoginPreferences loginPreferences;
    /**
     * Read once at construction, so a club change after the adapter is created is not picked up.
     */
    private final int clubId;
    /**
     * publishResults replaces the whole list rather than mutating it; getCount, getItem and
     * getView all read it.
     */
    private ArrayList<Address> resultList=new ArrayList<>();

    public LocationFilterAdapter(Context context) {
        mContext = context;
        clientFactory = new ClientFactory(context);
        loginPreferences = new LoginPreferences(context);
        ClubPreferences clubPreferences = new ClubPreferences(context);
        clubId = clubPreferences.getClubId();
    }

    @Override
    public int getCount() {
        return resultList.size();
    }

    @Override
    public Address getItem(int index) {
        return resultList.get(index);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; only its text is reset below.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.simple_list_item_1, parent, false);
        }
        Address address = getItem(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(address.getFormattedAddress());
        return convertView;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                if (constraint != null) {
                    JsonArray locations = fetchData(constraint.toString());
                    filterResults.values = locations;
                    filterResults.count = locations.size();
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // With zero results, resultList keeps its previous contents, but the data set is
                // marked invalid. For example, three returned elements give count 3, are
                // deserialized into three Address objects, and getCount then reports 3.
                if (results != null && results.count > 0) {
                    JsonArray list = (JsonArray) results.values;

                    GsonBuilder gsonBuilder = new GsonBuilder();
                    // Each element must hold a formatted_address string and a location object with
                    // lat and lng. If either key is missing, the null lookup throws during
                    // deserialization.
                    gsonBuilder.registerTypeAdapter(Address.class, (JsonDeserializer<Address>) (json, typeOfT, context) -> {
                        Address address = new Address();
                        JsonObject element = json.getAsJsonObject();
                        JsonObject location = element.get("location").getAsJsonObject();

                        address.setFormattedAddress(element.get("formatted_address").getAsString());
                        address.setLat(location.get("lat").getAsFloat());
                        address.setLng(location.get("lng").getAsFloat());

                        return address;
                    });
                    Gson gson = gsonBuilder.create();
                    // The TypeToken keeps the ArrayList<Address> element type at runtime, so Gson
                    // applies the Address deserializer to each array element.
                    Type typeToken = new TypeToken<ArrayList<Address>>() {
                    }.getType();
                    ArrayList<Address> listOfAddresses = gson.fromJson(list, typeToken);
                    resultList = listOfAddresses;
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }

    /**
     * Builds a GET request to api/v2/location that carries the text as the query parameter.
     * Returns the response data as a JSON array, or an empty array on any failure.
     */
    private JsonArray fetchData(String query) {
        JsonObject bodyToSend = new JsonObject();
        bodyToSend.addProperty("query", query);
        bodyToSend.addProperty("club_id", clubId);
        OkHttpClient okHttpClient = clientFactory.getClient();

        HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
        urlBuilder.scheme("https")
                .host("api.sessions.example")
                .addPathSegment("api")
                .addPathSegment("v2")
                .addPathSegment("location");
        urlBuilder.addQueryParameter("query", query);
        // The host above is the default; the rowing.api.url setting replaces it.
        HttpUrl url = ClientFactory.redirect(urlBuilder.build());
        // The stored token is sent as the Authorization header value exactly as stored, with
        // nothing prefixed.
        final String token = loginPreferences.getTokenString();
        Request request = new Request.Builder()
                .addHeader("Authorization", token)
                .url(url)
                .get().build();
        try {
            // execute() blocks until the response arrives, which is why this is called only from
            // performFiltering.
            RowersResponse rowersResponse = RowersResponse.wrap(okHttpClient.newCall(request).execute());
            if (rowersResponse.isSuccessful()) {

                return rowersResponse.getData().getAsJsonArray();
            } else {
                Log.e(TAG, "fetchData: " + rowersResponse.getErrorMessage());
                return new JsonArray();
            }
        } catch (IOException e) {
            // A network failure falls through to the empty array below and takes the same path as
            // an unsuccessful response.
            Log.e(TAG, "fetchData: ", e);
        }
        return new JsonArray();
    }
}
