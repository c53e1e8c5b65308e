/*
 * Changes a crew's favorite state through the crews repository, passing its id, name and the
 * requested flag, with the call on the IO scheduler and the reply on the main thread. Unlike
 * SetFavoriteSession, it updates no local copy.
 */
package rs.rowe.featuresession.domain.session

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import rs.rowe.core.domain.usecase.UseCase
import rs.rowe.core.repository.ICrewsRepository
import rs.rowe.coremodels.model.domain.request.session.ToggleFavoriteCrewRequest

class ToggleFavoriteCrew(val crewsRepository: ICrewsRepository) : UseCase<Maybe<ResponseBody>, ToggleFavoriteCrewRequest>() {
    override fun execute(data: ToggleFavoriteCrewRequest): Maybe<ResponseBody> =
            crewsRepository
                    .toggleFavourite(data.id, data.name, data.isFavorite)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

}
