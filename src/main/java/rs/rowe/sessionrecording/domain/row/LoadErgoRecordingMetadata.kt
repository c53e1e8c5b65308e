/*
 * Finds an ergo recording's metadata by the request id through LocalFilesInteractor and returns it
 * as an Rx Maybe.
 */
package rs.rowe.sessionrecording.domain.row

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import rs.rowe.core.domain.usecase.UseCase
import rs.rowe.core.utils.LocalFilesInteractor
import rs.rowe.coremodels.model.domain.request.recording.LoadRecordingMetadataRequest
import rs.rowe.coremodels.model.realm.recording.ErgoRecordingMetada

class LoadErgoRecordingMetadata(private val localFilesInteractor: LocalFilesInteractor) : UseCase<Maybe<ErgoRecordingMetada>,LoadRecordingMetadataRequest>() {

    override fun execute(data: LoadRecordingMetadataRequest): Maybe<ErgoRecordingMetada> {
        // subscribeOn moves the lookup onto the io pool, and observeOn delivers the result on the
        // Android main thread, so subscribers can touch the UI directly.
        return localFilesInteractor.findByGuid(data.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
