/*
 * Reports a recording as discarded. It sends a status code, the recording id and the sport id to
 * the recording repository, and emits the returned live messages. The call runs on io, and results
 * arrive on the main thread.
 */
package rs.rowe.sessionrecording.domain.livedata

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import rs.rowe.core.domain.usecase.UseCase
import rs.rowe.core.repository.IRecordingRepository
import rs.rowe.coremodels.model.domain.recording.livedata.LiveMessage
import rs.rowe.coremodels.model.domain.request.recording.DiscardRecordingRequest

/**
 * Upload discard status to server
 */
class DiscardRecording constructor(
        val recordingRepository: IRecordingRepository): UseCase<Maybe<List<LiveMessage>>, DiscardRecordingRequest>() {

    /**
     * This class sends status 5, while FinishRecording sends 4 through the same upload call. The
     * two use cases differ only in this number.
     */
    override fun execute(data: DiscardRecordingRequest) =  recordingRepository.uploadLiveStatus(5,
            data.id, data.sportId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
