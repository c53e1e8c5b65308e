/*
 * Collects a post's text, its file list, the target id and the target kind, then turns them into a
 * Gson object for sending.
 */
package rs.rowe.coremodels.model.domain.squad.wall;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.List;

/**
 * A new post for a wall: the text, the uploaded files and the wall it goes to.
 */
public class SquadOrClubCreateComment implements Serializable {
    /**
     * Text and files have setters only, so toJsonObject is the only way their values leave this
     * object.
     */
    private String text;
    private List<String> files;
    private int modelId;
    private EPostModel modelName;

    public void setText(String text) {
        this.text = text;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }

    public int getModelId() {
        return modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public EPostModel getModelName() {
        return modelName;
    }

    public void setModelName(EPostModel modelName) {
        this.modelName = modelName;
    }

    /**
     * Builds the keys model_id, model_name, content and files. modelName must be set first,
     * because calling getNumericalValue on a null one throws NullPointerException.
     */
    public JsonObject toJsonObject() {
        JsonObject object = new JsonObject();
        object.addProperty("model_id", modelId);
        object.addProperty("model_name", modelName.getNumericalValue());
        object.addProperty("content", text);
        JsonArray array = new JsonArray();
        // A null file list still yields an empty "files" array, so the key is always present.
        if (files != null) {
            for (String file : files) {
                array.add(file);
            }
        }
        object.add("files", array);
        return object;
    }
}
