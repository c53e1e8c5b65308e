/*
 * Parses a RowersResponseRoot that wraps a list of wall posts. Each call builds a fresh Gson with
 * Date and DateTime deserializers and a List<WallPost> adapter that hands each element to
 * WallPostDeserializer. The whole adapter tree, including the nested UserDeserializer, is rebuilt
 * on every deserialize call.
 */
package rs.rowe.core.parser;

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
import rs.rowe.coremodels.dtos.wall.WallPost;
import rs.rowe.coremodels.model.domain.RowersResponseRoot;

public class WallPostsDeserializer implements JsonDeserializer<RowersResponseRoot<List<WallPost>>> {

    private static final String TAG = "WallPostsDeserializer";

    @Override
    public RowersResponseRoot<List<WallPost>> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        final GsonBuilder gson = new GsonBuilder();
        gson.registerTypeAdapter(Date.class, new DateDeserializer());
        gson.registerTypeAdapter(DateTime.class, new DateTimeDeserializer());
        // The type token keeps the WallPost element type, so this adapter matches the wrapped
        // List<WallPost> field, not raw lists.
        gson.registerTypeAdapter(
            new TypeToken<List<WallPost>>() {}.getType(),
            new GenericDeserializer<List<WallPost>>(
                new GenericTypeAdapter(
                    WallPost.class,
                    new WallPostDeserializer()
                )
            )
        );

        // The new Gson is used instead of the passed context, so only these adapters apply. This
        // class is not registered on the inner builder, so fromJson does not loop back into it.
        return gson.create().fromJson(json, typeOfT);
    }

}
