/*
 * Reports a recording as finished. It passes a status code, the recording id and the sport id to
 * the recording repository's live status upload, and emits the returned list of live messages. It
 * is subscribed on io and observed on the main thread.
 */
package rs.rowe.sessionrecording.domain.livedata

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import rs.rowe.core.domain.usecase.UseCase
import rs.rowe.core.repository.IRecordingRepository
import rs.rowe.coremodels.model.domain.recording.livedata.LiveMessage
import rs.rowe.coremodels.model.domain.request.recording.FinishRecordingRequest

/**
 * Upload finished status to server
 */
class FinishRecording constructor(
        val recordingRepository: IRecordingRepository): UseCase<Maybe<List<LiveMessage>>, FinishRecordingRequest>() {

    /**
     * This class sends 4 where DiscardRecording sends 5. Changing either value changes which
     * status is uploaded for the same id and sport id.
     */
    override fun execute(data: FinishRecordingRequest) =  recordingRepository.uploadLiveStatus(4,
            data.id, data.sportId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
