/*
 * Parses a paged user response with a Gson built per call. That Gson has Date and DateTime
 * adapters plus a List<User> adapter that uses UserDeserializer for each user, and it deserializes
 * the whole element to the requested typeOfT. The passed context is not used for parsing.
 */
package rs.rowe.core.parser;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

import rs.rowe.core.parser.generic.GenericDeserializer;
import rs.rowe.core.parser.generic.GenericTypeAdapter;
import rs.rowe.coremodels.model.domain.RowersResponseRoot;
import rs.rowe.coremodels.model.realm.user.User;

public class PagableUsersDeserializer implements JsonDeserializer<RowersResponseRoot<List<User>>> {
    private static final String TAG = "PagableUsersDeserializer";

    @Override
    public RowersResponseRoot<List<User>> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext ctx) throws JsonParseException {

        // Only the adapters registered on this builder apply inside the nested parse, which is why
        // the date adapters are added here.
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(Date.class, new DateDeserializer());
        gsonBuilder.registerTypeAdapter(DateTime.class, new DateTimeDeserializer());
        gsonBuilder.registerTypeAdapter(new TypeToken<List<User>>() {
        }.getType(), new GenericDeserializer<List<User>>(new GenericTypeAdapter(
                User.class, new UserDeserializer())));

        Gson gson = gsonBuilder.create();
        // typeOfT is passed through so its generic argument reaches the List<User> adapter
        // registered above.
        RowersResponseRoot<List<User>> retList = gson.fromJson(json,
                typeOfT);

        return retList;
    }
}
