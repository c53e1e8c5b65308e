package rs.rowe.core.utils

import io.reactivex.Maybe
import javax.inject.Inject
import rs.rowe.coremodels.model.realm.recording.ErgoRecordingMetada

/**
 * The stored ergo recordings, as Maybes over LocalFilesHelper. Each call runs on the thread that
 * subscribes; a Maybe whose result is null completes empty.
 */
class LocalFilesInteractor @Inject constructor(private val localFilesHelper: LocalFilesHelper) {

    fun insert(ergoRecordingMetada: ErgoRecordingMetada): Maybe<ErgoRecordingMetada> =
        Maybe.fromCallable { localFilesHelper.insert(ergoRecordingMetada) }

    fun update(ergoRecordingMetada: ErgoRecordingMetada): Maybe<ErgoRecordingMetada> =
        Maybe.fromCallable { localFilesHelper.update(ergoRecordingMetada) }

    fun findByGuid(guid: String): Maybe<ErgoRecordingMetada> =
        Maybe.fromCallable { localFilesHelper.findByGuid(guid) }

    fun findAllUnUploaded(userId: Int): Maybe<List<ErgoRecordingMetada>> =
        Maybe.fromCallable { localFilesHelper.findAllUnuploaded(userId.toLong()) }

    /**
     * Runs at once, on the calling thread.
     */
    fun resetAllThatAreUploading(userId: Int) = localFilesHelper.resetAllThatAreUploading(userId.toLong())

    fun setIsUploading(guid: String, isUploading: Boolean) = localFilesHelper.setIsUploading(guid, isUploading)

    fun setUploaded(guid: String) = localFilesHelper.setUploaded(guid)

    fun incrementNumberOfFails(guid: String) = localFilesHelper.incrementNumberOfFails(guid)
}
