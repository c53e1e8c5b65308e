package rs.rowe.core.repository.impl;

import io.reactivex.Maybe;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rs.rowe.core.repository.IFloatRepository;
import rs.rowe.core.services.retrofit.FloatEndpoints;

/**
 * Uploads recorded ergometer files.
 */
public class FloatRepositoryImpl implements IFloatRepository {
    private final FloatEndpoints floatEndpoints;

    @Inject
    public FloatRepositoryImpl(FloatEndpoints floatEndpoints) {
        this.floatEndpoints = floatEndpoints;
    }

    /**
     * Sends the file with the user and the session (event) it belongs to, in the same form as
     * IntegrationRepositoryImpl.uploadFile; an eventId of 0 or less means no session yet. The
     * local file is kept, so a failed upload can be retried.
     */
    @Override
    public Maybe<ResponseBody> uploadFile(String filePath, int userId, int eventId) {
        File file = new File(filePath);
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .addFormDataPart("event_id", eventId + "")
                .addFormDataPart("user_id", userId + "")
                .build();
        return floatEndpoints.uploadSessionFile(body);
    }
}
