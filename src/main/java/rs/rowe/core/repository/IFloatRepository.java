/*
 * Uploads the file at a local path for one user and event.
 */
package rs.rowe.core.repository;

import io.reactivex.Maybe;

import okhttp3.ResponseBody;

public interface IFloatRepository {

    Maybe<ResponseBody> uploadFile(String filePath, int userId, int eventId);

}
