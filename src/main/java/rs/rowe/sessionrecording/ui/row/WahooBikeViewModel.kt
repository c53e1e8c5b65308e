/*
 * Turns Wahoo bike readings and heart-rate values that arrive on an Rx event bus into display
 * models for a recording screen, exposed as LiveData. Each reload method takes the current model
 * from its LiveData, changes labels, units and formatted text in place, then assigns it back so
 * observers are notified. The init block gives every LiveData an empty model before anything else,
 * because the reload methods dereference the current value with !! and would throw on null. Bike
 * updates and heart-rate updates share resultTableModel. Bike data writes cards 1, 2, 4 and 5,
 * while heart-rate events write only card 3.
 */
package rs.rowe.sessionrecording.ui.row

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.michaelflisar.rxbus2.RxBusBuilder
import com.michaelflisar.rxbus2.rx.RxBusMode
import io.reactivex.functions.Consumer
import java.util.Locale
import javax.inject.Inject
import rs.rowe.core.ui.BaseViewModel
import rs.rowe.core.utils.ResourceProvider
import rs.rowe.coremodels.model.domain.recording.ERowingUIState
import rs.rowe.coremodels.model.domain.recording.cards.ErgoHeaderDataLandscapeModel
import rs.rowe.coremodels.model.domain.recording.cards.ErgoResultTable1LandscapeModel
import rs.rowe.coremodels.model.domain.recording.cards.HeaderDataModel
import rs.rowe.coremodels.model.domain.recording.cards.ResultTableModel
import rs.rowe.coremodels.model.domain.recording.device.wahoo.WahooBikeData
import rs.rowe.ergsticksdk.device.services.hrmonitor.HeartRateValueModel
import rs.rowe.sessionrecording.R
import rs.rowe.utility.utils.TimeUtils

class WahooBikeViewModel @Inject constructor(private val resourceProvider: ResourceProvider) : BaseViewModel() {
    companion object {
        val TAG = WahooBikeViewModel::class.java.name
    }

    val ergoResultTable1LandscapeModel = MutableLiveData<ErgoResultTable1LandscapeModel>()
    val ergoHeaderDataLandscapeModel = MutableLiveData<ErgoHeaderDataLandscapeModel>()
    val headerDataModel = MutableLiveData<HeaderDataModel>()
    val resultTableModel = MutableLiveData<ResultTableModel>()
    val resultTableModel3 = MutableLiveData<ResultTableModel>()
    private val rowingUIState = MutableLiveData<ERowingUIState>()

    init {
        // These assignments must come before the reload calls below, since each reload reads its
        // model with !!.
        headerDataModel.value = HeaderDataModel()
        ergoResultTable1LandscapeModel.value = ErgoResultTable1LandscapeModel()
        ergoHeaderDataLandscapeModel.value = ErgoHeaderDataLandscapeModel()
        resultTableModel.value = ResultTableModel()
        resultTableModel3.value = ResultTableModel()

        // Fill labels and placeholder values before any bike data arrives
        reloadResultsTableDataHeader(WahooBikeData())
        reloadLandscapeResultsTableData1(WahooBikeData())
        reloadResultsTableData(WahooBikeData())
        reloadResultsTableData(WahooBikeData())
        reloadResultsTableData3(WahooBikeData())
        reloadResultsTableDataHeader(WahooBikeData())
        reloadLandscapeResultsTableData1(WahooBikeData())
        // RxBusMode.Main delivers events on the main thread, which LiveData.value assignment
        // requires. Each subscription is handed to addDisposable rather than kept in a field.
        addDisposable(RxBusBuilder.create(ERowingUIState::class.java)
                .withMode(RxBusMode.Main)
                .build()
                .subscribe(Consumer { uiState -> rowingUIState.value = uiState
                }))
        // Every bike event refreshes the header, the landscape table and both portrait tables in
        // one pass. None of these calls touches card3 text of resultTableModel, so the last
        // heart-rate value stays on screen between bike updates.
        addDisposable(RxBusBuilder.create(WahooBikeData::class.java)
                .withMode(RxBusMode.Main)
                .build()
                .subscribe(Consumer { wahooBikeData ->
                    reloadResultsTableDataHeader(wahooBikeData)
                    reloadLandscapeResultsTableData1(wahooBikeData)
                    reloadResultsTableData(wahooBikeData)
                    reloadResultsTableData3(wahooBikeData)
                }))
        addDisposable(RxBusBuilder.create(HeartRateValueModel::class.java)
                .withMode(RxBusMode.Main)
                .build()
                .subscribe(Consumer { hrData ->
                    reloadJustHrValue(hrData)
                }))
    }

    /**
     * Heart rate arrives on its own bus stream, so only card3 text is replaced and the other cards
     * keep their last bike values.
     */
    private fun reloadJustHrValue(hrValue: HeartRateValueModel) {
        val currResultTableModel = resultTableModel.value!!

        // Concatenating with an empty string turns the value into its text form, for example 72
        // becomes "72". No unit is appended, and reloadResultsTableData also sets an empty unit
        // for this card.
        currResultTableModel.card3.text = "" + hrValue.heartRateValue
        // Assigning the same instance back is what makes LiveData notify observers of the in-place
        // change.
        resultTableModel.value = currResultTableModel
    }

    /**
     * Cards 1 and 2 of the third table are hidden on every call, and the bike data is not read.
     */
    private fun reloadResultsTableData3(wahooBikeData: WahooBikeData) {
        val currResultTableModel = resultTableModel3.value!!
        currResultTableModel.card1.visibility = View.GONE
        currResultTableModel.card2.visibility = View.GONE
        resultTableModel3.value = currResultTableModel
    }

    private fun reloadResultsTableDataHeader(wahooBikeData: WahooBikeData) {
        val currHeaderDataModel = headerDataModel.value!!
        currHeaderDataModel.distance.label = resourceProvider.getString(R.string.global_distance)
        currHeaderDataModel.distance.unit = ""
        currHeaderDataModel.time.label = resourceProvider.getString(R.string.global_time)
        currHeaderDataModel.time.unit = ""
        // The "%.0f" format rounds distance to a whole number, for example 1234.6 becomes "1235".
        // The unit is left empty.
        currHeaderDataModel.distance.setText(String.format(Locale.getDefault(), "%.0f", wahooBikeData.distance))
        // The bike's time value is passed in seconds to TimeUtils.secondsToHMMSS for display.
        currHeaderDataModel.time.setText(TimeUtils.secondsToHMMSS(wahooBikeData.time))
        headerDataModel.value = currHeaderDataModel

        val currErgoHeaderDataLandscapeModel = ergoHeaderDataLandscapeModel.value!!
        currErgoHeaderDataLandscapeModel.card1data.label = resourceProvider.getString(R.string.global_distance)
        currErgoHeaderDataLandscapeModel.card1data.unit = ""
        currErgoHeaderDataLandscapeModel.card2data.label = resourceProvider.getString(R.string.global_time)
        currErgoHeaderDataLandscapeModel.card2data.unit = ""
        currErgoHeaderDataLandscapeModel.card3data.label = resourceProvider.getString(R.string.record_gps_title_speed)
        currErgoHeaderDataLandscapeModel.card3data.unit = "km/h"
        currErgoHeaderDataLandscapeModel.card4data.label = resourceProvider.getString(R.string.record_gps_title_torque)
        currErgoHeaderDataLandscapeModel.card4data.unit = "Nm"
        currErgoHeaderDataLandscapeModel.card1data.setText(String.format(Locale.getDefault(), "%.0f", wahooBikeData.distance))
        currErgoHeaderDataLandscapeModel.card2data.setText(TimeUtils.secondsToHMMSS(wahooBikeData.time))
        // Multiplying by 3.6 turns metres per second into the km/h shown by the unit. For example,
        // 5.0 m/s becomes 18.0 and is shown as "18.0".
        currErgoHeaderDataLandscapeModel.card3data.setText(String.format("%.1f", wahooBikeData.speed * 3.6))
        currErgoHeaderDataLandscapeModel.card4data.setText(String.format("%.1f", wahooBikeData.torque))

        ergoHeaderDataLandscapeModel.value = currErgoHeaderDataLandscapeModel
    }

    /**
     * The landscape table uses four cards: power, cadence, speed and torque. Card3 receives two
     * label and unit pairs, and the speed pair, set last, is the one that stays.
     */
    private fun reloadLandscapeResultsTableData1(wahooBikeData: WahooBikeData) {
        val currResultTableModel = ergoResultTable1LandscapeModel.value!!
        currResultTableModel.card1.setLabel(resourceProvider.getString(R.string.ski_recording_stroke_power))
        currResultTableModel.card1.setUnit("W")
        currResultTableModel.card2.setLabel(resourceProvider.getString(R.string.global_cadence))
        currResultTableModel.card2.setUnit("rpm")
        currResultTableModel.card3.setLabel(resourceProvider.getString(R.string.global_heart_rate))
        currResultTableModel.card3.setUnit("")
        currResultTableModel.card3.setLabel(resourceProvider.getString(R.string.record_gps_title_speed))
        currResultTableModel.card3.setUnit("km/h")
        currResultTableModel.card4.setLabel(resourceProvider.getString(R.string.record_gps_title_torque))
        currResultTableModel.card4.setUnit("Nm")
        // Power keeps two decimals, so 153.456 shows as "153.46". Cadence is rounded half-up to a
        // whole number, so 87.5 rpm shows as "88".
        currResultTableModel.card1.setText(String.format("%.2f", wahooBikeData.power))
        currResultTableModel.card2.setText(String.format("%.0f", wahooBikeData.rpm))
        currResultTableModel.card3.setText(String.format("%.1f",wahooBikeData.speed*3.6))
        currResultTableModel.card4.setText(String.format("%.1f",wahooBikeData.torque))
        ergoResultTable1LandscapeModel.value = currResultTableModel
    }


    /**
     * The portrait table uses five cards. Card3 gets only its heart-rate label and empty unit
     * here, while its text comes from reloadJustHrValue. Speed and torque sit in cards 4 and 5,
     * one position later than in the landscape table.
     */
    private fun reloadResultsTableData(wahooBikeData: WahooBikeData) {
        val currResultTableModel = resultTableModel.value!!
        currResultTableModel.card1.setLabel(resourceProvider.getString(R.string.ski_recording_stroke_power))
        currResultTableModel.card1.setUnit("W")
        currResultTableModel.card2.setLabel(resourceProvider.getString(R.string.global_cadence))
        currResultTableModel.card2.setUnit("rpm")
        currResultTableModel.card3.setLabel(resourceProvider.getString(R.string.global_heart_rate))
        currResultTableModel.card3.setUnit("")
        currResultTableModel.card4.setLabel(resourceProvider.getString(R.string.record_gps_title_speed))
        currResultTableModel.card4.setUnit("km/h")
        currResultTableModel.card5.setLabel(resourceProvider.getString(R.string.record_gps_title_torque))
        currResultTableModel.card5.setUnit("Nm")
        currResultTableModel.card1.setText(String.format("%.2f", wahooBikeData.power))
        currResultTableModel.card2.setText(String.format("%.0f", wahooBikeData.rpm))
        // Uses the same m/s to km/h factor as the landscape cards, so both layouts show equal
        // speed text for the same reading.
        currResultTableModel.card4.setText(String.format("%.1f",wahooBikeData.speed*3.6))
        currResultTableModel.card5.setText(String.format("%.1f",wahooBikeData.torque))
        resultTableModel.value = currResultTableModel
    }

}
