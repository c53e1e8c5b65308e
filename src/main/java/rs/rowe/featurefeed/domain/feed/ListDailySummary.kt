/*
 * Turns the daily report for a date, club and selected item into a DailySummaryModel for the feed.
 * The model holds athlete and session totals, ill and injured user items, pie slices per sport
 * with colors, and athletes grouped by how many sessions they completed. execute fetches from
 * IDailyReportRepository on the io scheduler, switches to the main thread and then builds the
 * model inside map. Only the first report in the result is read, and an empty result yields a
 * default model. Any null met by a !!, or a sport id outside the color table, throws and ends the
 * Maybe with an error.
 */
package rs.rowe.featurefeed.domain.feed

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import rs.rowe.core.domain.usecase.UseCase
import rs.rowe.core.repository.IDailyReportRepository
import rs.rowe.core.utils.ResourceProvider
import rs.rowe.coremodels.model.domain.feed.dailysummary.DailyAthletesCompletedModel
import rs.rowe.coremodels.model.domain.feed.dailysummary.DailyHealthUserItemModel
import rs.rowe.coremodels.model.domain.feed.dailysummary.DailySummaryModel
import rs.rowe.coremodels.model.domain.feed.dailysummary.DailySummarySport
import rs.rowe.coremodels.model.domain.feed.dailysummary.DailySummaryUser
import rs.rowe.coremodels.model.domain.request.feed.LoadDailySummaryRequest
import rs.rowe.featurefeed.R
import rs.rowe.utility.utils.DisplayUtils

/**
 * Use case fed by a LoadDailySummaryRequest; resourceProvider is used only to resolve the sport
 * colors.
 */
class ListDailySummary(
    private val dailyReportRepository: IDailyReportRepository,
    private val resourceProvider: ResourceProvider
) :
    UseCase<Maybe<DailySummaryModel>, LoadDailySummaryRequest>() {


    override fun execute(data: LoadDailySummaryRequest): Maybe<DailySummaryModel> {
        // The request's date, clubId and selectedItem.itemId go to the repository in that order.
        // observeOn comes before map, so the whole conversion below runs on the main thread. On
        // every emission the 47 colors are looked up and turned into hex strings again, before the
        // empty check.
        return dailyReportRepository.getDailyReport(data.date, data.clubId, data.selectedItem.itemId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map { t ->

                    // Pie chart colors, indexed by sport id
                    val sportScolors = arrayOf(
                            DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_01)),
                            DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_02)),
                            DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_03)),
                            DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_04)),
                            DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_05)),
                            DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_06)),
                            DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_07)),
                            DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_08)),
                            DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_09)),
                            DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_10)),
                            DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_11)),
                            DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_12)),
                            DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_13)),
                            DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_14)),
                            DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_15)),
                            DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_16)),
                            DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_17)),
                            DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_18)),
                            DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_19)),
                            DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_20)),
                            DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_21)),
                            DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_22)),
                            DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_23)),
                            DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_24)),
                            DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_25)),
                            DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_26)),
                            DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_27)),
                            DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_28)),
                            DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_29)),
                            DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_30)),
                            DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_31)),
                            DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_32)),
                            DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_33)),
                            DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_34)),
                            DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_35)),
                            DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_36)),
                            DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_37)),
                            DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_38)),
                            DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_39)),
                            DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_40)),
                            DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_41)),
                            DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_42)),
                            DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_43)),
                            DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_44)),
                            DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_45)),
                            DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_46)),
                            DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_47))
                    )

                    // An empty report list still emits a DailySummaryModel with its default
                    // fields, rather than completing the Maybe empty.
                    if (t.isEmpty()) {
                        DailySummaryModel()
                    } else {
                        // Any further reports in the list are ignored, and a null first element
                        // throws here.
                        val report = t.get(0)!!

                        val model = DailySummaryModel()
                        model.totalAthletes = report.numberOfAthletes
                        // sessionCount is forced non-null, so a report without it fails the Maybe.
                        model.sessionCount = report.sessionCount!!
                        model.sessionsPassed = report.sessionsPassed

                        // When healthStatuses is null, totalIll, totalInj and the user items all
                        // keep the model's defaults.
                        if (report.healthStatuses != null) {
                            if (report.healthStatuses?.illUsers != null) {
                                // The total is the number of users in the list, not the number of
                                // their status details.
                                model.totalIll = report.healthStatuses?.illUsers!!.count()
                            }

                            if (report.healthStatuses?.injuredUsers != null) {
                                model.totalInj = report.healthStatuses?.injuredUsers!!.count()
                            }

                            // Injured users reach addUserItemModel before ill users, and a user in
                            // both lists yields two items, one per status.
                            if (report.healthStatuses?.injuredUsers != null) {
                                report.healthStatuses?.injuredUsers?.map {

                                    var u = DailyHealthUserItemModel()
                                    u.fullname = it.fullName
                                    u.id = it.id
                                    // The picture falls back to an empty string when the picture
                                    // or its 256x256 url is missing.
                                    u.picture = if (it.picture != null && it.picture?.url_256x256 != null) it.picture!!.url_256x256 else ""
                                    u.healthStatus = DailyHealthUserItemModel.EHealthStatus.INJURED

                                    // The name of each health status detail is appended to
                                    // injuredStatuses, and null details leave that list untouched.
                                    if (it.healthStatusDetails != null) {
                                        it.healthStatusDetails!!.map { s ->
                                            u.injuredStatuses.add(s.name)
                                        }
                                    }

                                    model.addUserItemModel(u)
                                }
                            }

                            report.healthStatuses?.illUsers?.map {

                                var u = DailyHealthUserItemModel()
                                u.fullname = it.fullName
                                u.id = it.id
                                u.picture = if (it.picture != null && it.picture?.url_256x256 != null) it.picture!!.url_256x256 else ""
                                // Ill items collect their detail names into illStatuses instead of
                                // injuredStatuses.
                                u.healthStatus = DailyHealthUserItemModel.EHealthStatus.ILL

                                if (it.healthStatusDetails != null) {
                                    it.healthStatusDetails!!.map { s ->
                                        u.illStatuses.add(s.name)
                                    }
                                }

                                model.addUserItemModel(u)
                            }
                        }

                        // Each sport adds one pie slice carrying the report's count, in report
                        // order, and a null sports list leaves pieData unchanged.
                        if (report.sports != null) {

                            report.sports?.map {
                                var s = DailySummarySport()
                                s.id = it.id
                                s.count = it.count
                                s.name = it.name
                                // Sport ids run from 1 to 47, so id 1 gets sport_type_01 and id
                                // 47 gets sport_type_47. Any id outside 1..47 throws and fails the
                                // Maybe.
                                s.color = sportScolors[it.id - 1]

                                model.pieData.add(s)
                            }

                        }

                        // The buckets are filled only when completedAthletes is present; otherwise
                        // completed0 to completed3Plus keep the model's defaults.
                        if (report.completedAthletes != null) {

                            // Buckets for 0, 1, 2 and 3+ completed sessions
                            val dataAthletesCompleted = HashMap<Int, DailyAthletesCompletedModel>()

                            dataAthletesCompleted[0] = DailyAthletesCompletedModel(0)
                            dataAthletesCompleted[1] = DailyAthletesCompletedModel(1)
                            dataAthletesCompleted[2] = DailyAthletesCompletedModel(2)
                            dataAthletesCompleted[3] = DailyAthletesCompletedModel(3)

                            report.completedAthletes?.map {
                                // Math.min folds any session count above 3 into the 3+ bucket. For
                                // example, entries with 3 sessions and count 2 plus 5 sessions and
                                // count 1 give completed3Plus a count of 3. A negative value finds
                                // no bucket, so v!! throws.
                                val v = dataAthletesCompleted[Math.min(it.completedSessions, 3)]
                                // The bucket count comes from the entry's count field, not from
                                // the size of its users list.
                                v!!.count += it.count

                                // Users from every entry that falls in the same bucket are
                                // appended to one shared list, in report order.
                                if (it.users != null) {
                                    it.users?.map {
                                        var u = DailySummaryUser()
                                        u.fullname = it.fullName
                                        u.id = it.id
                                        // As with the health items, an empty string stands in when
                                        // there is no 256x256 picture url.
                                        u.picture = if (it.picture != null && it.picture?.url_256x256 != null) it.picture!!.url_256x256 else ""

                                        v!!.users.add(u)
                                    }
                                }
                            }

                            // All four keys were inserted above, so these lookups always find a
                            // bucket.
                            model.completed0 = dataAthletesCompleted[0]!!
                            model.completed1 = dataAthletesCompleted[1]!!
                            model.completed2 = dataAthletesCompleted[2]!!
                            model.completed3Plus = dataAthletesCompleted[3]!!
                        }

                        // As the lambda's last expression, the filled model is the value that map
                        // emits.
                        model
                    }
                }
    }
}
