/*
 * Uploads an ergo recording by building an ErgoRecordManager from the agenda, local file, float,
 * notes and wall post sources. It then runs the manager's upload on the request's metadata. A new
 * manager is built on each execute call, so nothing is kept from one upload to the next. The work
 * is exposed as a Maybe<Any> for the caller to subscribe to.
 */
package rs.rowe.sessionrecording.domain.row

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import rs.rowe.core.Adapter.ErgoRecordManager
import rs.rowe.core.domain.usecase.UseCase
import rs.rowe.core.repository.IAgendaRepository
import rs.rowe.core.repository.IFloatRepository
import rs.rowe.core.repository.INotesRepository
import rs.rowe.core.repository.IWallPostRepository
import rs.rowe.core.utils.LocalFilesInteractor
import rs.rowe.coremodels.model.domain.request.recording.UploadErgoFileRequest

class UploadErgofile(   private val agendaRepository: IAgendaRepository,
                        private val localFilesInteractor: LocalFilesInteractor,
                        private val floatRepository: IFloatRepository,
                        private val notesRepository: INotesRepository,
                        private val wallPostRepository: IWallPostRepository
                        ) : UseCase<Maybe<Any>,UploadErgoFileRequest>() {


    override fun execute(data: UploadErgoFileRequest) : Maybe<Any>{
        // runUpload gets the io and main-thread schedulers for its own inner steps. The outer
        // subscribeOn and observeOn then set where the returned Maybe is subscribed and where it
        // emits.
        return ErgoRecordManager(agendaRepository,localFilesInteractor,floatRepository,notesRepository,wallPostRepository)
                .runUpload(data.ergoRecordingMetada,Schedulers.io(),AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


}
