/*
 * Parses a WallPost through GenericDeserializer, using UserDeserializer for User fields and a list
 * deserializer for WallPostFile attachments, then fills in reply counts from nested pagination
 * metadata. The post and each file follow the same pattern. The generic parse runs first, then the
 * code reads meta.pagination.total from the replies or comments object and stores it as the
 * replies count. If any key on that path is absent, the count is left as the generic parse set it.
 */
package rs.rowe.core.parser;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import rs.rowe.core.parser.generic.GenericDeserializer;
import rs.rowe.core.parser.generic.GenericTypeAdapter;
import rs.rowe.coremodels.dtos.wall.WallPost;
import rs.rowe.coremodels.dtos.wall.WallPostFile;
import rs.rowe.coremodels.model.realm.user.User;

public class WallPostDeserializer extends GenericDeserializer<WallPost> {

    private static final String TAG = "WallPostDeserializer";

    @Override
    public WallPost deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // The count below is set on the object the generic parse has already built, so it is
        // applied after, and on top of, any field mapping.
        WallPost wp = super.deserialize(json, typeOfT, context);

        // The input must be a JSON object; getAsJsonObject throws IllegalStateException otherwise.
        JsonObject rootObject = json.getAsJsonObject();

        // Each level is guarded by has(), but a present key holding JSON null or a non-object
        // still throws in getAsJsonObject.
        if (rootObject.has("wall_post_replies")) {
            JsonObject repliesObject = rootObject.get("wall_post_replies").getAsJsonObject();

            if (repliesObject.has("meta")) {
                JsonObject metaObject = repliesObject.get("meta").getAsJsonObject();

                if (metaObject.has("pagination")) {
                    JsonObject paginationObject = metaObject.get("pagination").getAsJsonObject();

                    // For example, {"wall_post_replies":{"meta":{"pagination":{"total":12}}}}
                    // gives a replies count of 12. A pagination object without total makes get
                    // return null, and getAsInt then throws NullPointerException.
                    wp.setRepliesCount(paginationObject.get("total").getAsInt());
                }
            }
        }

        return wp;
    }

    public WallPostDeserializer() {
        super(
            new GenericTypeAdapter(
                User.class,
                new UserDeserializer()
            ),
            new GenericTypeAdapter(
                new TypeToken<List<WallPostFile>>() {}.getType(),
                new GenericDeserializer<List<WallPostFile>>(
                    new GenericTypeAdapter(
                        WallPostFile.class,
                        new GenericDeserializer<WallPostFile>() {
                            // Runs for each attachment in the list, applying the same counting to
                            // wall_post_file_comments and storing the result as the file's replies
                            // count.
                            @Override
                            public WallPostFile deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                                WallPostFile post = super.deserialize(json, typeOfT, context);

                                JsonObject rootObject = json.getAsJsonObject();

                                if (rootObject.has("wall_post_file_comments")) {
                                    JsonObject commentsObject = rootObject.get("wall_post_file_comments").getAsJsonObject();

                                    if (commentsObject.has("meta")) {
                                        JsonObject metaObject = commentsObject.get("meta").getAsJsonObject();

                                        if (metaObject.has("pagination")) {
                                            JsonObject paginationObject = metaObject.get("pagination").getAsJsonObject();

                                            // For example, a comments pagination total of 4 gives
                                            // the file a replies count of 4. As with the post, a
                                            // missing total throws.
                                            post.setRepliesCount(paginationObject.get("total").getAsInt());
                                        }
                                    }
                                }

                                return post;
                            }
                        }
                    )
                )
            )
        );
    }

}
