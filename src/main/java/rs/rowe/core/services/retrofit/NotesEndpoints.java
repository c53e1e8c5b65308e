/*
 * Declares the Retrofit calls for notes: a paged and filtered list, a single note, and creating,
 * editing and deleting notes and removing their files. uploadFile alone returns a retrofit2 Call
 * rather than a Maybe, so the caller runs it with execute or enqueue. createNote and updateNote
 * send a list of strings under the repeated files[] form field.
 */
package rs.rowe.core.services.retrofit;

import io.reactivex.Maybe;

import java.util.ArrayList;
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

import rs.rowe.coremodels.dtos.notes.Note;
import rs.rowe.coremodels.model.domain.pagination.PageableList;

@SuppressWarnings({"RedundantClassCall", "unused"})
public interface NotesEndpoints {

    // Every parameter is boxed, so a caller drops a filter by passing null, which Retrofit leaves
    // out of the URL; setting only club_id 3 and page 1 gives
    // notes?include=note_files,event&club_id=3&page=1.
    @Headers({"accept-content:application/json", "content-type:application/json"})
    @GET("notes?include=note_files,event")
    Maybe<PageableList<List<Note>>> getNotes(@Query("event_id") Integer event_id,
                                             @Query("start_date") String start_date,
                                             @Query("end_date") String end_date,
                                             @Query("club_id") Integer club_id,
                                             @Query("limit") Integer limit,
                                             @Query("page") Integer page,
                                             @Query("after") String after);

    // The note id is sent in the form body, not in the path.
    @FormUrlEncoded
    @Headers("accept-content:application/json")
    @POST("notes/delete")
    Maybe<ResponseBody> deleteNote(@Field("id") int id);

    // Retrofit sends each list element as its own files[] field, so two entries give
    // files[]=a&files[]=b, and a null event_id is left out of the form.
    @FormUrlEncoded
    @Headers("accept-content:application/json")
    @POST("notes/post")
    Maybe<ResponseBody> createNote(@Field("event_id") Integer event_id,
                                   @Field("comment") String bodyText,
                                   @Field("files[]") ArrayList<String> files,
                                   @Field("date") String date);

    // There is no @FormUrlEncoded or header here, so the content type is whatever the caller's
    // RequestBody carries.
    @POST("notes/upload-file")
    Call<ResponseBody> uploadFile(@Body RequestBody params);

    // Works like createNote but names the note by note_id, and the files[] list is sent the same
    // way.
    @FormUrlEncoded
    @Headers("accept-content:application/json")
    @POST("notes/edit-comment")
    Maybe<ResponseBody> updateNote(@Field("note_id") final int noteid,
                                   @Field("comment") String comment,
                                   @Field("files[]") ArrayList<String> files,
                                   @Field("date") final String date);

    @FormUrlEncoded
    @Headers("accept-content:application/json")
    @POST("notes/remove-file")
    Maybe<ResponseBody> removeFile(@Field("file_id") int file_id);

    // The path is the singular note with the id in it, unlike the plural notes list, and it asks
    // for the same note_files and event includes.
    @GET("note/{noteId}?include=note_files,event")
    Maybe<Note> getNote(@Path("noteId") int noteId);
}
