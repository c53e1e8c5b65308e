/*
 * Sends requests to process downloaded third-party files and reports progress, failure and a
 * result string through three LiveData fields. Both methods raise isPostingFile and subscribe to
 * the interactor's stream. On either outcome they lower the flag, then publish the body or an id
 * as success, or the Throwable as an error.
 */
package rs.rowe.featurefeed.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonParser
import io.reactivex.functions.Consumer
import javax.inject.Inject
import rs.rowe.core.analyticslogger.IAnalyticsLogger
import rs.rowe.core.ui.BaseViewModel
import rs.rowe.coremodels.model.domain.request.thirdpartyfiles.ProcessFileAndCoachesRequest
import rs.rowe.coremodels.model.domain.request.thirdpartyfiles.ProcessFileRequest
import rs.rowe.featurefeed.domain.thirdparty.file.ThirdPartyFilesInteractor

class FileProcessViewModel @Inject
constructor(private val interactor: ThirdPartyFilesInteractor,
            private val logger: IAnalyticsLogger)
    : BaseViewModel() {

    val isPostingFile = MutableLiveData<Boolean>()
    val postingFileError = MutableLiveData<Throwable>()
    val postingFileSucess = MutableLiveData<String>()

    // A null request throws NullPointerException at the !! before any request is sent. On success,
    // the published value is the whole response body as text.
    fun processJustDownloadedFile(data: ProcessFileRequest?) {
        isPostingFile.value = true
       // Setting LiveData values with value must happen on the main thread, so these callbacks
       // depend on the interactor's stream delivering results there.
       addDisposable(interactor.processDownloadedFile
                .execute(data!!)
                .subscribe(Consumer { t ->
                    val body = t.string()
                    postingFileSucess.value = body

                    isPostingFile.value = false
                }, Consumer { t ->
                    isPostingFile.value = false
                    postingFileError.value = t
                })
        )
    }

    fun processDownloadedFile(data: ProcessFileAndCoachesRequest) {
        isPostingFile.value = true
       addDisposable(interactor.processFileAndCoaches
                .execute(data)
                .subscribe(Consumer { t ->
                    // The answer is the new session, whose id goes back to the import screen.
                    postingFileSucess.value = JsonParser().parse(t.string()).asJsonObject["data"].asJsonObject["id"].asString

                    isPostingFile.value = false
                }, Consumer { t ->
                    isPostingFile.value = false
                    postingFileError.value = t
                })
        )
    }

    companion object {
        private val TAG = FileProcessViewModel::class.java.simpleName
    }

}
