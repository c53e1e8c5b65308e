/*
 * Wraps the club endpoints as RxJava Maybe calls, building Gson JSON request bodies where the
 * endpoint needs one. Every write that changes a club broadcasts an UpdateClubEvent on RxBus, but
 * only after the server call succeeds. myClubsNoUsers also replaces the club tables in the default
 * Realm. getOfflineClubs and getClubUserPermissionByClubId read those tables back as detached
 * copies, so they only show what the last successful myClubsNoUsers stored.
 */
package rs.rowe.core.repository.impl

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.michaelflisar.rxbus2.RxBus
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import rs.rowe.busevents.club.UpdateClubEvent
import rs.rowe.core.repository.IClubRepository
import rs.rowe.core.services.retrofit.ClubEndpoints
import rs.rowe.coremodels.dtos.clubsearch.ClubSearchItem
import rs.rowe.coremodels.dtos.club.ClubResponseDto
import rs.rowe.coremodels.mappers.ClubsDtoMapper
import rs.rowe.coremodels.model.domain.club.ClubGMTAgeSetting
import rs.rowe.coremodels.model.realm.club.Club
import rs.rowe.coremodels.model.realm.club.ClubGMTDistribution
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.coremodels.model.realm.club.ClubUserPermission
import rs.rowe.coremodels.model.realm.club.subscription.SubscriptionInfo
import rs.rowe.coremodels.model.realm.user.Permission
import rs.rowe.coremodels.model.realm.user.Role

class ClubRepository(private val clubEndpoints: ClubEndpoints) : IClubRepository {
    companion object {
        private val TAG = ClubRepository::class.java.simpleName
    }

    override fun clubInfoWithUsers(clubId: Int): Maybe<Club> {
        return clubEndpoints.getClubInfoWithUsers(clubId)
    }

    override fun clubInfo(clubId: Int): Maybe<Club> {
        return clubEndpoints.getClubInfo(clubId)
    }

    override fun getClubUserPermissionByClubId(clubId: Int): ClubUserPermission {
        val realm = Realm.getDefaultInstance()
        // Only the first match is used, so if several rows share a clubId, the rest are ignored.
        val result = realm.where(ClubUserPermission::class.java).equalTo("clubId", clubId).findFirst()
        // The copy is detached from Realm, so it stays readable after close() on the next line.
        val permission = result?.let { realm.copyFromRealm(it) }
        realm.close()
        // When nothing is stored for the club, an empty default permission is returned instead of
        // null.
        return permission ?: ClubUserPermission()
    }

    override fun inviteToClub(clubId: Int, firstName: String, lastName: String, emailAdress: String, roleId: Int, sendNotification: Boolean): Maybe<ResponseBody> {
        val jsonObject: JsonObject = JsonObject()
        jsonObject.addProperty("club_id", clubId)
        jsonObject.addProperty("first_name", firstName)
        jsonObject.addProperty("last_name", lastName)
        jsonObject.addProperty("email_address", emailAdress)
        jsonObject.addProperty("role_id", roleId)
        jsonObject.addProperty("send_notification", sendNotification)
        val body = RequestBody.create(MediaType.get("application/json"), jsonObject.toString())
        return clubEndpoints.inviteToClub(body)
    }

    override fun removeClub(clubId: Int): Maybe<ResponseBody> {
        // doOnSuccess fires only on a successful response, so listeners are not told about failed
        // removals.
        return clubEndpoints.removeClub(clubId).doOnSuccess {
            RxBus.get().send(UpdateClubEvent())
        }
    }

    override fun myClubsForSettings(): Maybe<List<Club>> {
        // subscribeOn(io) runs the request in the background, while observeOn(mainThread) makes
        // the map below run on the main thread.
        return clubEndpoints.myClubsNoUsers
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    val clubs = ClubsDtoMapper().mapToClub(it)
                    // This sorts the mapped list in place by name before it is emitted.
                    clubs.sortBy { it.name }
                    clubs
                }
    }

    override fun myClubsNoUsers(): Maybe<List<Club>> {
        return clubEndpoints.myClubsNoUsers
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // Only approved memberships are kept
                    val filteredDtos = ClubResponseDto().apply {
                         data = it.data
                                .filter { it.status.data.isApproved }
                                .toMutableList()
                    }

                    val clubs = ClubsDtoMapper().mapToClub(filteredDtos)
                    val subscriptionInfo = ClubsDtoMapper().mapToSubscriptionInfo(filteredDtos)
                    val permissions = ClubsDtoMapper().mapToUserPermission(it)
                    // This Realm transaction runs on the main thread because of observeOn above.
                    Realm.getDefaultInstance().let {
                        it.beginTransaction()
                        // All six tables are cleared before inserting, so clubs and related rows
                        // missing from this response do not linger in the offline cache.
                        it.delete(Club::class.java)
                        it.delete(ClubGMTDistribution::class.java)
                        it.delete(SubscriptionInfo::class.java)
                        it.delete(ClubUser::class.java)
                        it.delete(Role::class.java)
                        it.delete(Permission::class.java)
                        it.copyToRealmOrUpdate(clubs)
                        it.copyToRealmOrUpdate(permissions)
                        it.copyToRealmOrUpdate(subscriptionInfo)
                        it.commitTransaction()
                        it.close()
                    }
                    // Sorting happens after the store, so only the emitted list is ordered by
                    // name.
                    clubs.sortBy { it.name }
                    clubs
                }
    }

    override fun getOfflineClubs(): Maybe<List<Club>> {
        // The Realm instance is opened on whichever thread subscribes, because no scheduler is
        // applied here.
        return Maybe.create { emitter ->
            Realm.getDefaultInstance().let { realm ->
                val result = realm.copyFromRealm(realm.where(Club::class.java).equalTo("clubUser.status.id", 1).findAll())
                realm.close()
                // Skipping emission after disposal avoids delivering to a subscriber that has
                // already gone away.
                if (!emitter.isDisposed) {
                    emitter.onSuccess(result)
                }
            }
        }
    }

    override fun joinClub(clubId: Int): Maybe<ResponseBody> {
        // The same clubId fills both endpoint parameters.
        return clubEndpoints.joinClub(clubId, clubId).doOnSuccess {
            RxBus.get().send(UpdateClubEvent())
        }
    }

    override fun leaveClub(clubId: Int): Maybe<ResponseBody> {
        return clubEndpoints.leaveClub(clubId, clubId).doOnSuccess {
            RxBus.get().send(UpdateClubEvent())
        }
    }

    override fun editClub(clubId: Int, requestBody: RequestBody): Maybe<ResponseBody> {
        return clubEndpoints.editClub(clubId, requestBody).doOnSuccess {
            RxBus.get().send(UpdateClubEvent())
        }
    }

    override fun setGmt(clubId: Int, clubGMTAgeSettings: List<ClubGMTAgeSetting>): Maybe<ResponseBody> {
        // "gmts" is an object keyed by each setting's id
        val rootJsonObject = JsonObject()
        val gmtsJsonObject = JsonObject()

        // For example, club 5 with settings whose ids are 3 and 7 gives
        // {"club_id":5,"gmts":{"3":{…},"7":{…}}}. If two settings share an id, the later one
        // replaces the earlier key.
        for (clubGmtAgeSetting in clubGMTAgeSettings) {
            gmtsJsonObject.add("${clubGmtAgeSetting.id}", clubGmtAgeSetting.toJsonObject())
        }
        rootJsonObject.addProperty("club_id", clubId)
        rootJsonObject.add("gmts", gmtsJsonObject)
        val requestBody = RequestBody.create(MediaType.parse("application/json"), rootJsonObject.toString())
        return clubEndpoints.setClubGmts(requestBody).doOnSuccess {
            RxBus.get().send(UpdateClubEvent())
        }
    }

    override fun updateGmtDistribution(clubId: Int, gmtDistribututions: List<Int>): Maybe<ResponseBody> {
        /*
        {
        "club_id":1,
        "gmt_distribution":[1,2,53]
        }
        */
        val rootObject = JsonObject()
        val distribution = JsonArray()
        // The ids are sent in list order, and duplicates are kept. For example, [1,2,53] becomes
        // "gmt_distribution":[1,2,53].
        for (gmtDistribution in gmtDistribututions) {
            distribution.add(gmtDistribution)
        }
        rootObject.addProperty("club_id", clubId)
        rootObject.add("gmt_distribution", distribution)

        val requestBody = RequestBody.create(MediaType.parse("application/json"), rootObject.toString())
        return clubEndpoints.updateGmtDistributions(requestBody).doOnSuccess {
            RxBus.get().send(UpdateClubEvent())
        }
    }

    override fun queryClubs(query: String, page: Int): Maybe<ResponseBody> {
        // Like the other read-only calls below, this passes straight through to the endpoint
        // without caching or an RxBus event.
        return clubEndpoints.queryClubs(query, page)
    }

    override fun searchInClub(clubId: Int, term: String, limit: Int): Maybe<ClubSearchItem> {
        return clubEndpoints.searchInClub(clubId, term, limit)
    }

    override fun getClubGMTS(clubId: Int): Maybe<List<ClubGMTAgeSetting>> {
        return clubEndpoints.getClubGmts(clubId)
    }


}
