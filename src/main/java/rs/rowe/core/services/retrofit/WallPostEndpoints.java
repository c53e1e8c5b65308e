/*
 * Declares Retrofit calls for a wall of posts tied to a model, identified by a model_name code and
 * a model_id. The calls list posts in pages, publish a post, read one post, upload and list
 * attached files, and delete by id. uploadFile returns a Retrofit Call rather than a Maybe, so its
 * caller must execute or enqueue it itself.
 */
package rs.rowe.core.services.retrofit;

import io.reactivex.Maybe;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rs.rowe.coremodels.dtos.wall.WallPost;
import rs.rowe.coremodels.dtos.wall.WallPostFile;
import rs.rowe.coremodels.model.domain.RowersResponseRoot;

public interface WallPostEndpoints {

    /**
     * Embedded files are capped at page 1 with a limit of 10 per post, so a listed post carries at
     * most ten attachments.
     */
    @GET("wall-posts?include=user,wall_post_replies,wall_post_files:page(1):limit(10)")
    @Headers("content-type: application/json")
    Maybe<RowersResponseRoot<List<WallPost>>> listWallPosts(@Query("model_name") int modelName, @Query("model_id") int model_id, @Query("limit") int limit, @Query("page") int page);

    @Headers("content-type: application/json")
    @POST("wall-posts/post?include=user,wall_post_files")
    Maybe<ResponseBody> post(@Body RequestBody body);

    /**
     * Unlike the list call, a single post embeds up to 999 files together with each file's
     * comments.
     */
    @GET("wall-posts/{id}?include=user,wall_post_replies,wall_post_files:page(1):limit(999),wall_post_files.wall_post_file_comments")
    @Headers("content-type: application/json")
    Maybe<WallPost> getWallPostById(@Path("id") int id);

    @POST("wall-posts/upload-file")
    Call<ResponseBody> uploadFile(@Body RequestBody file);

    /**
     * Paging and newest-first ordering are fixed in the path. Retrofit leaves a null mediaType out
     * of the query, so passing null lists files of every media type.
     */
    @GET("wall-post-files?limit=999&page=1&sort_direction=desc&sort_column=created_at")
    @Headers("content-type: application/json")
    Maybe<List<WallPostFile>> listWallPostFiles(@Query("model_name") int modelName, @Query("model_id") int modelId, @Query("media_type") Integer mediaType);

    /**
     * Sends only the id, as a form field, to wall-posts/delete.
     */
    @FormUrlEncoded
    @POST("wall-posts/delete")
    Maybe<ResponseBody> deleteComment(@Field("id") int id);
}
