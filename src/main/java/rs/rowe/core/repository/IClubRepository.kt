/*
 * Declares club lookups, searches and membership changes. Reads come back as Maybe streams of
 * models, while mutations return the raw response body. getClubUserPermissionByClubId alone
 * returns its value directly instead of through a stream.
 */
package rs.rowe.core.repository

import io.reactivex.Maybe

import okhttp3.RequestBody
import okhttp3.ResponseBody

import rs.rowe.coremodels.dtos.clubsearch.ClubSearchItem
import rs.rowe.coremodels.model.domain.club.ClubGMTAgeSetting
import rs.rowe.coremodels.model.realm.club.Club
import rs.rowe.coremodels.model.realm.club.ClubUserPermission

interface IClubRepository {

    fun getOfflineClubs(): Maybe<List<Club>>
    fun myClubsForSettings(): Maybe<List<Club>>
    fun getClubGMTS(clubId: Int): Maybe<List<ClubGMTAgeSetting>>
    /**
     * Results arrive as an unparsed response body, and the page argument selects which page.
     */
    fun queryClubs(query: String, page: Int): Maybe<ResponseBody>
    fun searchInClub(clubId: Int, term: String, limit : Int): Maybe<ClubSearchItem>
    fun clubInfoWithUsers(clubId: Int): Maybe<Club>
    fun getClubUserPermissionByClubId(clubId: Int) : ClubUserPermission
    fun clubInfo(clubId: Int): Maybe<Club>
    fun myClubsNoUsers(): Maybe<List<Club>>

    fun editClub(clubId: Int, requestBody: RequestBody): Maybe<ResponseBody>
    fun inviteToClub(clubId: Int, firstName: String, lastName: String, emailAdress: String, roleId: Int, sendNotification: Boolean): Maybe<ResponseBody>
    fun removeClub(clubId: Int): Maybe<ResponseBody>
    fun joinClub(clubId: Int): Maybe<ResponseBody>
    /**
     * setGmt sends structured per-age GMT settings. updateGmtDistribution below sends only a plain
     * list of integers.
     */
    fun setGmt(clubId: Int, clubGMTAgeSettings: List<ClubGMTAgeSetting>): Maybe<ResponseBody>
    fun updateGmtDistribution(clubId: Int, gmtDistribution: List<Int>): Maybe<ResponseBody>

    fun leaveClub(clubId: Int): Maybe<ResponseBody>
}
