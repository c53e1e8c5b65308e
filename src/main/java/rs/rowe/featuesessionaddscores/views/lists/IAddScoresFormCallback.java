/*
 * Single-method listener that receives a Gson JsonObject through onSaveClicked.
 */
package rs.rowe.featuesessionaddscores.views.lists;

import com.google.gson.JsonObject;

public interface IAddScoresFormCallback {
    void onSaveClicked(JsonObject jsonObject);
}
