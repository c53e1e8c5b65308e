/*
 * Reports a live recording status for a session to the recording endpoint. The request is built as
 * one JSON body and sent, and the server's live messages come back as the Maybe's value.
 */
package rs.rowe.core.repository.impl;

import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.Maybe;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rs.rowe.core.repository.IRecordingRepository;
import rs.rowe.core.services.retrofit.RecordingEndpoints;
import rs.rowe.coremodels.model.domain.recording.livedata.LiveMessage;

public class RecordingRepository implements IRecordingRepository {
    private static final String TAG = RecordingRepository.class.getSimpleName();
    private RecordingEndpoints recordingEndpoints;

    public RecordingRepository(RecordingEndpoints recordingEndpoints) {
        this.recordingEndpoints = recordingEndpoints;
    }

    @Override
    public Maybe<List<LiveMessage>> uploadLiveStatus(int status, String sessionId, int sportId) {

        // The body looks like {"event_id":"abc","data":[{"status":2,"sport":1}]}. The session id
        // goes in as a string, and one status entry sits in the data array.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("event_id", sessionId);
        JsonArray jsonArray = new JsonArray();
        JsonObject params = new JsonObject();
        params.addProperty("status", status);
        params.addProperty("sport", sportId);

        jsonArray.add(params);
        jsonObject.add("data", jsonArray);

        String jsonData = jsonObject.toString();
        // The full payload is written to the debug log before it is sent.
        Log.d(TAG, "uploading: " + jsonData);
        RequestBody requestBody = RequestBody.create(MediaType.get("application/json"), jsonData);

        return recordingEndpoints.uploadLiveResults(requestBody);
    }
}
