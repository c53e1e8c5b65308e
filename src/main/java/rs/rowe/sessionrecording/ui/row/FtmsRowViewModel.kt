/*
 * Turns live rower samples, heart-rate readings, heart-rate-zone values and rowing UI state, all
 * received from an RxBus in main mode, into LiveData card models for the recording screens. Each
 * card LiveData is seeded in init. After that, each reload method reads the current value with !!,
 * overwrites labels, units, text and visibility on it in place, and assigns it back so that
 * observers are notified. The latest heart-rate reading is kept in hrData, so that later rower
 * samples show the monitor's value in the portrait heart-rate card instead of the sample's own.
 * Every subscription is handed to addDisposable.
 */
package rs.rowe.sessionrecording.ui.row

import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.michaelflisar.rxbus2.RxBusBuilder
import com.michaelflisar.rxbus2.rx.RxBusMode
import java.util.Locale
import javax.inject.Inject
import rs.rowe.core.ui.BaseViewModel
import rs.rowe.core.utils.ResourceProvider
import rs.rowe.coremodels.model.domain.recording.ERowingUIState
import rs.rowe.coremodels.model.domain.recording.cards.ErgoHeaderDataLandscapeModel
import rs.rowe.coremodels.model.domain.recording.cards.ErgoResultTable1LandscapeModel
import rs.rowe.coremodels.model.domain.recording.cards.HeaderDataModel
import rs.rowe.coremodels.model.domain.recording.cards.ResultTableModel
import rs.rowe.coremodels.model.domain.recording.device.ftms.FtmsRowerData
import rs.rowe.coremodels.model.domain.recording.hrzone.HrLabelModel
import rs.rowe.coremodels.model.domain.recording.hrzone.HrZoneCardModel
import rs.rowe.coremodels.model.domain.recording.hrzone.HrZoneValues
import rs.rowe.ergsticksdk.device.services.hrmonitor.HeartRateValueModel
import rs.rowe.sessionrecording.R
import rs.rowe.utility.utils.TimeUtils

class FtmsRowViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider
) :
    BaseViewModel() {

    val ergoResultTable1LandscapeModel: MutableLiveData<ErgoResultTable1LandscapeModel> =
        MutableLiveData()

    val ergoHeaderDataLandscapeModel: MutableLiveData<ErgoHeaderDataLandscapeModel> =
        MutableLiveData()

    val headerDataModel: MutableLiveData<HeaderDataModel> = MutableLiveData()

    val resultTableModel: MutableLiveData<ResultTableModel> = MutableLiveData()
    /**
     * Second portrait result table. The reload path only hides its first two cards and never
     * writes any text into it.
     */
    val resultTableModel3: MutableLiveData<ResultTableModel> = MutableLiveData()

    val hrZoneCardModel: MutableLiveData<HrZoneCardModel> = MutableLiveData()
    val rowingUIState: MutableLiveData<ERowingUIState> = MutableLiveData()

    /**
     * Latest reading from the heart-rate monitor. It stays null until the first
     * HeartRateValueModel event, and until then reloadResultsTableData keeps the sample's own
     * heartRate in card3.
     */
    private val hrData: MutableLiveData<HeartRateValueModel> =
        MutableLiveData()

    /**
     * The models must be assigned before the reload calls below, because every reload method reads
     * its LiveData with !! and would throw on a null value.
     */
    init {
        headerDataModel.value = HeaderDataModel()
        ergoResultTable1LandscapeModel.value = ErgoResultTable1LandscapeModel()
        ergoHeaderDataLandscapeModel.value = ErgoHeaderDataLandscapeModel()
        resultTableModel.value = ResultTableModel()
        resultTableModel3.value = ResultTableModel()
        // Running each reload once with a default FtmsRowerData fills in labels, units and
        // visibility before any device data arrives, so the cards are never blank.
        reloadResultsTableData(FtmsRowerData())
        reloadResultsTableData3(FtmsRowerData())
        reloadResultsTableDataHeader(FtmsRowerData())
        reloadLandscapeResultsTableData1(FtmsRowerData())
        // Starts the zone card as a placeholder that shows "-" and 0 for every zone.
        hrZoneCardModel.value = emptyHrzoneCardModel()


        addDisposable(
            RxBusBuilder.create(
                FtmsRowerData::class.java
            )
                .withMode(RxBusMode.Main).build()
                .subscribe { rowerData ->
                    Log.d(TAG, "RowViewModel: ${rowerData.debugPrint()}")
                    // Each sample refreshes four models. resultTableModel3 only has its visibility
                    // reapplied, and the hrData override inside reloadResultsTableData still
                    // applies.
                    reloadResultsTableData(rowerData)
                    reloadResultsTableData3(rowerData)
                    reloadResultsTableDataHeader(rowerData)
                    reloadLandscapeResultsTableData1(rowerData)
                }
        )
        addDisposable(
            RxBusBuilder.create(
                ERowingUIState::class.java
            )
                .withMode(RxBusMode.Main).build()
                .subscribe { t ->
                    rowingUIState.value = t
                }
        )
        addDisposable(
            RxBusBuilder.create(
                HeartRateValueModel::class.java
            )
                .withMode(RxBusMode.Main).build()
                .subscribe { t ->
                    hrData.value = t
                    // Only card3 of the portrait table is updated immediately. The landscape
                    // table's heart-rate card keeps showing the rower sample's heartRate until the
                    // next sample arrives.
                    reloadJustHrValue(t)
                }
        )
        addDisposable(
            RxBusBuilder.create(
                HrZoneValues::class.java
            )
                .withMode(RxBusMode.Main).build()
                .subscribe { hrZoneValues ->
                    val cardModel = HrZoneCardModel()
                    // Zone numbers are zero-based; 5 stands for "no zone"
                    when (hrZoneValues.currentZoneNumber) {
                        // Zones 0 to 4 pick the zone1 to zone5 colours, and 5 picks the no-zone
                        // colours. Any other number leaves the tint and background at whatever a
                        // new HrZoneCardModel holds.
                        0 -> {
                            cardModel.hrIconTint =
                                resourceProvider.getColor(R.color.zone1_heart_icon_tint)
                            cardModel.backgroundColor =
                                resourceProvider.getColor(R.color.new_hr_zone1)
                        }
                        1 -> {
                            cardModel.hrIconTint =
                                resourceProvider.getColor(R.color.zone2_heart_icon_tint)
                            cardModel.backgroundColor =
                                resourceProvider.getColor(R.color.new_hr_zone2)
                        }
                        2 -> {
                            cardModel.hrIconTint =
                                resourceProvider.getColor(R.color.zone3_heart_icon_tint)
                            cardModel.backgroundColor =
                                resourceProvider.getColor(R.color.new_hr_zone3)
                        }
                        3 -> {
                            cardModel.hrIconTint =
                                resourceProvider.getColor(R.color.zone4_heart_icon_tint)
                            cardModel.backgroundColor =
                                resourceProvider.getColor(R.color.new_hr_zone4)
                        }
                        4 -> {
                            cardModel.hrIconTint =
                                resourceProvider.getColor(R.color.zone5_heart_icon_tint)
                            cardModel.backgroundColor =
                                resourceProvider.getColor(R.color.new_hr_zone5)
                        }
                        5 -> {
                            cardModel.hrIconTint =
                                resourceProvider.getColor(R.color.no_zone_heart_icon_tint)
                            cardModel.backgroundColor =
                                resourceProvider.getColor(R.color.new_hr_zone_no_zone)
                        }
                    }
                    // The current heart rate is shown as its plain string form; for example, 142
                    // becomes "142".
                    cardModel.hr = "" + hrZoneValues.currentHr.toString()
                    // The labels are one-based but getZonePercentage takes a zero-based index, so
                    // the "zone 5" label reads index 4 and the no-zone label reads index 5.
                    cardModel.zone5 = HrLabelModel(
                        resourceProvider.getString(R.string.global_zone_number, 5),
                        hrZoneValues.getZonePercentage(4),
                        resourceProvider.getColor(R.color.new_hr_zone5)
                    )
                    cardModel.zone4 = HrLabelModel(
                        resourceProvider.getString(R.string.global_zone_number, 4),
                        hrZoneValues.getZonePercentage(3),
                        resourceProvider.getColor(R.color.new_hr_zone4)
                    )
                    cardModel.zone3 = HrLabelModel(
                        resourceProvider.getString(R.string.global_zone_number, 3),
                        hrZoneValues.getZonePercentage(2),
                        resourceProvider.getColor(R.color.new_hr_zone3)
                    )
                    cardModel.zone2 = HrLabelModel(
                        resourceProvider.getString(R.string.global_zone_number, 2),
                        hrZoneValues.getZonePercentage(1),
                        resourceProvider.getColor(R.color.new_hr_zone2)
                    )
                    cardModel.zone1 = HrLabelModel(
                        resourceProvider.getString(R.string.global_zone_number, 1),
                        hrZoneValues.getZonePercentage(0),
                        resourceProvider.getColor(R.color.new_hr_zone1)
                    )
                    cardModel.noZone = HrLabelModel(
                        resourceProvider.getString(R.string.global_no_zones),
                        hrZoneValues.getZonePercentage(5),
                        resourceProvider.getColor(R.color.new_hr_zone_no_zone)
                    )
                    // A fresh model is built and posted for every zone event, unlike the other
                    // cards, which are mutated in place. As a result, a stale colour cannot carry
                    // over from an earlier zone.
                    hrZoneCardModel.value = cardModel
                }
        )
    }

    /**
     * Mutates card3 of the current portrait table and reassigns it so observers redraw. This needs
     * resultTableModel to have been seeded in init.
     */
    private fun reloadJustHrValue(heartRateValueModel: HeartRateValueModel) {
        val model: ResultTableModel = resultTableModel.value!!
        model.card3.text = "" + heartRateValueModel.heartRateValue.toString()
        resultTableModel.value = model
    }

    /**
     * Only visibility changes: cards 1 and 2 become GONE, which removes them from the layout. The
     * sample contents are not read.
     */
    private fun reloadResultsTableData3(sampleWrapper: FtmsRowerData) {
        val model: ResultTableModel = resultTableModel3.value!!
        model.card1.visibility = View.GONE
        model.card2.visibility = View.GONE
        resultTableModel3.value = model
    }

    /**
     * Writes both headers from one sample. The portrait header gets distance and time. The
     * landscape header also gets current pace per 500 m and the stroke count.
     */
    private fun reloadResultsTableDataHeader(sampleWrapper: FtmsRowerData) {
        val model: HeaderDataModel = headerDataModel.value!!
        model.distance.label = resourceProvider.getString(R.string.global_distance)
        model.distance.unit = ""
        model.time.label = resourceProvider.getString(R.string.global_time)
        model.time.unit = ""
        // Distance is printed as a whole number in the device's default locale, for example 1250
        // becomes "1250".
        model.distance.text =
            String.format(Locale.getDefault(), "%d", sampleWrapper.distance)
        // elapsedTime is passed as seconds to TimeUtils.secondsToHMMSS.
        model.time.text = TimeUtils.secondsToHMMSS(sampleWrapper.elapsedTime)
        headerDataModel.value = model

        val landscapeModel: ErgoHeaderDataLandscapeModel =
            ergoHeaderDataLandscapeModel.value!!
        landscapeModel.card1data.label = resourceProvider.getString(R.string.global_distance)
        landscapeModel.card1data.unit = ""
        landscapeModel.card2data.label = resourceProvider.getString(R.string.global_time)
        landscapeModel.card2data.unit = ""
        landscapeModel.card3data.label =
            resourceProvider.getString(R.string.ergo_recording_live_pace)
        // Labels and units are rewritten on every sample, even though they never change, so a
        // freshly seeded model is always complete after a single call.
        landscapeModel.card3data.unit = "/500m"
        landscapeModel.card4data.label =
            resourceProvider.getString(R.string.ski_recording_strokes)
        landscapeModel.card4data.unit = ""


        landscapeModel.card1data.text =
            String.format(Locale.getDefault(), "%d", sampleWrapper.distance)
        landscapeModel.card2data.text = TimeUtils.secondsToHMMSS(sampleWrapper.elapsedTime)
        // Pace is treated as seconds per 500 m and formatted by TimeUtils.secondsToMSS.
        landscapeModel.card3data.text = TimeUtils.secondsToMSS(sampleWrapper.pace)
        landscapeModel.card4data.text = String.format("%d", sampleWrapper.strokeCount)

        ergoHeaderDataLandscapeModel.value = landscapeModel
    }

    /**
     * Landscape result table: average pace, stroke rate and heart rate from the sample. This path
     * takes heart rate only from the sample, never from hrData.
     */
    private fun reloadLandscapeResultsTableData1(dataSample: FtmsRowerData) {
        val model: ErgoResultTable1LandscapeModel =
            ergoResultTable1LandscapeModel.value!!
        model.card1.label =
            resourceProvider.getString(R.string.record_session_review_ave_pace)
        model.card1.unit = "/500m"
        model.card2.label = resourceProvider.getString(R.string.ergo_recording_stroke_rate)
        model.card2.unit = ""
        model.card3.label = resourceProvider.getString(R.string.ergo_recording_hr_title)
        model.card3.unit = ""
        model.card4.label = ""
        model.card4.unit = ""
        // INVISIBLE hides card4 but keeps its space in the layout, while GONE on cards 5 and 6
        // removes them entirely. Power is still written into card4's text below even though it is
        // not shown.
        model.card4.visibility = View.INVISIBLE
        model.card5.visibility = View.GONE
        model.card6.visibility = View.GONE


        // The average pace, in seconds per 500 m, is formatted by TimeUtils.secondsToMSS like the
        // live pace.
        model.card1.text = TimeUtils.secondsToMSS(dataSample.avePace)
        model.card2.text = String.format("%d", dataSample.strokeRate)
        model.card3.text = String.format("%d", dataSample.heartRate)
        model.card4.text = String.format("%d", dataSample.power)

        ergoResultTable1LandscapeModel.value = model
    }


    /**
     * Main portrait table: live pace, average pace, heart rate, stroke count and stroke rate
     * (spm).
     */
    private fun reloadResultsTableData(sampleWrapper: FtmsRowerData) {
        val model: ResultTableModel = resultTableModel.value!!
        model.card1.label =
            resourceProvider.getString(R.string.ergo_recording_live_pace)
        model.card1.unit = "/500m"
        model.card2.label =
            resourceProvider.getString(R.string.record_session_review_ave_pace)
        model.card2.unit = "/500m"
        model.card3.label = resourceProvider.getString(R.string.ergo_recording_hr_title)
        model.card3.unit = ""
        model.card4.label = resourceProvider.getString(R.string.ski_recording_strokes)
        model.card4.unit = ""
        model.card5.label = resourceProvider.getString(R.string.ergo_recording_stroke_rate)
        model.card5.unit = "spm"

        // Both pace cards share the "/500m" unit and the same seconds-to-M:SS conversion, one for
        // live pace and one for average pace.
        model.card1.text = TimeUtils.secondsToMSS(sampleWrapper.pace)
        model.card2.text = TimeUtils.secondsToMSS(sampleWrapper.avePace)
        model.card3.text = String.format("%d", sampleWrapper.heartRate)
        model.card4.text = String.format("%d", sampleWrapper.strokeCount)
        model.card5.text = String.format("%d", sampleWrapper.strokeRate)

        // This override must come after card3 is first set from the sample. Once a monitor reading
        // exists, it replaces the sample's heartRate on every sample; for example, a sample with
        // heartRate 0 and a monitor reading of 130 shows "130".
        if (hrData.value != null) {
            val hrModel = hrData.value!!
            model.card3.text = "" + hrModel.heartRateValue.toString()
        }
        resultTableModel.value = model
    }

    companion object {
        /**
         * Log tag, the fully qualified class name. It is used in the rower-sample debug log.
         */
        val TAG: String = FtmsRowViewModel::class.java.name
    }

    /**
     * Placeholder zone card. It uses the no-zone colours, shows "-" as the heart rate and 0f for
     * every zone percentage, and keeps the same label order as the live card.
     */
    private fun emptyHrzoneCardModel(): HrZoneCardModel {
        val cardModel = HrZoneCardModel()
        cardModel.hrIconTint = resourceProvider.getColor(R.color.no_zone_heart_icon_tint)
        cardModel.backgroundColor = resourceProvider.getColor(R.color.new_hr_zone_no_zone)
        // A dash rather than 0 is shown until a real zone event supplies the current heart rate.
        cardModel.hr = "-"
        cardModel.zone5 = HrLabelModel(
            resourceProvider.getString(R.string.global_zone_number, 5),
            0f,
            resourceProvider.getColor(R.color.new_hr_zone5)
        )
        cardModel.zone4 = HrLabelModel(
            resourceProvider.getString(R.string.global_zone_number, 4),
            0f,
            resourceProvider.getColor(R.color.new_hr_zone4)
        )
        cardModel.zone3 = HrLabelModel(
            resourceProvider.getString(R.string.global_zone_number, 3),
            0f,
            resourceProvider.getColor(R.color.new_hr_zone3)
        )
        cardModel.zone2 = HrLabelModel(
            resourceProvider.getString(R.string.global_zone_number, 2),
            0f,
            resourceProvider.getColor(R.color.new_hr_zone2)
        )
        cardModel.zone1 = HrLabelModel(
            resourceProvider.getString(R.string.global_zone_number, 1),
            0f,
            resourceProvider.getColor(R.color.new_hr_zone1)
        )
        cardModel.noZone = HrLabelModel(
            resourceProvider.getString(R.string.global_no_zones),
            0f,
            resourceProvider.getColor(R.color.new_hr_zone_no_zone)
        )
        return cardModel
    }
}
