/*
 * Sends a live recording status for a session and sport, emitting live messages back.
 */
package rs.rowe.core.repository;

import io.reactivex.Maybe;

import java.util.List;

import rs.rowe.coremodels.model.domain.recording.livedata.LiveMessage;

public interface IRecordingRepository {

    Maybe<List<LiveMessage>> uploadLiveStatus(int status, String sessionId, int sportId);
}
