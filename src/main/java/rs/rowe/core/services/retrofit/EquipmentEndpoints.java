/*
 * Declares the Retrofit calls for a club's inventory, where equipment items are grouped into
 * categories. Category calls use the inventory/type paths and item calls use the inventory/item
 * paths, and most calls carry the club id in the path, a query parameter or a form field. Each
 * method returns an RxJava Maybe, so no request is made until a caller subscribes. Writes and
 * deletes return the raw ResponseBody for the caller to read, while reads are converted into the
 * equipment DTOs.
 */
package rs.rowe.core.services.retrofit;

import io.reactivex.Maybe;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rs.rowe.coremodels.dtos.equipment.CategoryDto;
import rs.rowe.coremodels.dtos.equipment.CreateEquipmentDto;
import rs.rowe.coremodels.dtos.equipment.EquipmentDto;

@SuppressWarnings({"RedundantClassCall", "unused"})
public interface EquipmentEndpoints {

    // @FormUrlEncoded is what allows @Field parameters, so club_id and name travel as an
    // application/x-www-form-urlencoded body rather than in the URL.
    @FormUrlEncoded
    @Headers("accept-content:application/json")
    @POST("inventory/type/create")
    Maybe<ResponseBody> createCategory(@Field("club_id") int clubId,
                                       @Field("name") String name);

    // Deletion is a GET: the id fills the path and club_id is appended as a query parameter, so id
    // 7 and club 3 give inventory/type/7/delete?club_id=3.
    @GET("inventory/type/{id}/delete")
    @Headers("content-type:application/json")
    Maybe<ResponseBody> deleteCategory(@Path("id") int id,
                                       @Query("club_id") int clubId);

    // The path segment here is the club id, not a category id, and the fixed query asks for up to
    // 1000 categories with their items included.
    @GET("inventory/type/{club_id}?limit=1000&include=items")
    @Headers("content-type:application/json")
    Maybe<List<CategoryDto>> getCategories(@Path("club_id") int clubId);

    // Same path as the per-category call, but with limit=9999 and no type filter, so it asks for
    // all of the club's items in one response, up to that limit.
    @GET("inventory/item/{club_id}?limit=9999")
    @Headers("content-type:application/json")
    Maybe<List<EquipmentDto>> getEquipmentListAll(@Path("club_id") int clubId);

    // Retrofit appends type after the fixed limit, so club 3 and type 5 give
    // inventory/item/3?limit=1000&type=5.
    @GET("inventory/item/{club_id}?limit=1000")
    @Headers("content-type:application/json")
    Maybe<List<EquipmentDto>> getEquipmentListForCategory(@Path("club_id") int clubId,
                                                          @Query("type") int type);

    // Only the new name is sent in the form; the category is chosen by the path id, and no club id
    // goes with it.
    @FormUrlEncoded
    @Headers("accept-content:application/json")
    @POST("inventory/type/{id}/update")
    Maybe<ResponseBody> updateCategory(@Path("id") int id,
                                       @Field("name") String name);

    // assignable_type and assignable_id together name the target of the assignment, and
    // unassignItem sends the same four fields to inventory/unassign-item.
    @FormUrlEncoded
    @Headers("accept-content:application/json")
    @POST("inventory/assign-item")
    Maybe<ResponseBody> assignItem(@Field("item_id") int itemId,
                                   @Field("club_id") int clubId,
                                   @Field("assignable_type") String assignableType,
                                   @Field("assignable_id") int assignableId);

    @FormUrlEncoded
    @Headers("accept-content:application/json")
    @POST("inventory/unassign-item")
    Maybe<ResponseBody> unassignItem(@Field("item_id") int itemId,
                                     @Field("club_id") int clubId,
                                     @Field("assignable_type") String assignableType,
                                     @Field("assignable_id") int assignableId);

    // The DTO is serialized into the request body by the configured converter, so its fields, not
    // form fields, decide what the server receives.
    @Headers("accept-content:application/json")
    @POST("inventory/item/create")
    Maybe<ResponseBody> createEquipment(@Body CreateEquipmentDto params);

    // Both the club id and the item id are path segments, and the include asks for the item's type
    // and at most five usage history entries, each with who assigned it and the event it was
    // assigned to.
    @GET("inventory/item/{club_id}/{id}?include=type,usage_history:limit(5),usage_history.assigned_by,usage_history.assigned_to.event")
    @Headers("content-type:application/json")
    Maybe<EquipmentDto> viewEquipment(@Path("club_id") int clubId,
                                      @Path("id") int equipmentId);

    /*
     * Get equipment with full log ( does not have limit:5 included for usage_history )
     */
    @GET("inventory/item/{club_id}/{id}?include=type,usage_history:limit(9999),usage_history.assigned_by,usage_history.assigned_to.event")
    @Headers("content-type:application/json")
    Maybe<EquipmentDto> viewEquipmentFullLog(@Path("club_id") int clubId,
                                             @Path("id") int equipmentId);

    // Update reuses CreateEquipmentDto as its body, so it sends the same shape as create, with the
    // item chosen by the path id.
    @Headers("accept-content:application/json")
    @POST("inventory/item/{id}/update")
    Maybe<ResponseBody> updateEquipment(@Path("id") int equipmentId,
                                        @Body CreateEquipmentDto params);

    // Like deleteCategory, this is a GET with the id in the path and the club as a query
    // parameter.
    @GET("inventory/item/{id}/delete")
    @Headers("content-type:application/json")
    Maybe<ResponseBody> deleteEquipment(@Path("id") int equipmentId,
                                        @Query("club_id") int clubId);
}
