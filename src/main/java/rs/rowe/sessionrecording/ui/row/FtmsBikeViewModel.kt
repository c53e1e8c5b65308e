/*
 * Turns FtmsBikeData, ERowingUIState and HeartRateValueModel events from RxBus into LiveData
 * display models for the bike recording screens. At construction it creates every card model and
 * fills it from a default FtmsBikeData, so labels and units exist before any data arrives. It then
 * subscribes on the main thread. Each bike event runs four reload methods in turn. Each reload
 * reads the current LiveData value, changes its cards in place and assigns the same object back so
 * that observers are notified. Heart-rate events write only card3 of resultTableModel.
 */
package rs.rowe.sessionrecording.ui.row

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
import rs.rowe.coremodels.model.domain.recording.device.ftms.FtmsBikeData
import rs.rowe.ergsticksdk.device.services.hrmonitor.HeartRateValueModel
import rs.rowe.sessionrecording.R
import rs.rowe.utility.utils.TimeUtils

class FtmsBikeViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider
): BaseViewModel() {

    companion object {
        val TAG: String = FtmsBikeViewModel::class.java.name
    }


    /**
     * Landscape layout models, filled by reloadLandscapeResultsTableData1 and by the second half
     * of reloadResultsTableDataHeader.
     */
    val ergoResultTable1LandscapeModel = MutableLiveData<ErgoResultTable1LandscapeModel>()
    val ergoHeaderDataLandscapeModel = MutableLiveData<ErgoHeaderDataLandscapeModel>()


    val headerDataModel = MutableLiveData<HeaderDataModel>()
    val resultTableModel = MutableLiveData<ResultTableModel>()
    /**
     * Second portrait table, whose only change is hiding card1 and card2.
     */
    val resultTableModel3 = MutableLiveData<ResultTableModel>()


    val rowingUIState = MutableLiveData<ERowingUIState>()

    /**
     * Holds the most recent heart-rate event that arrived on the bus.
     */
    private val hrData = MutableLiveData<HeartRateValueModel>()

    init {


        // These assignments must come before the reload calls below, because each reload
        // dereferences its LiveData value with !! and would throw on null.
        headerDataModel.value = HeaderDataModel()
        ergoResultTable1LandscapeModel.value =
            ErgoResultTable1LandscapeModel()
        ergoHeaderDataLandscapeModel.value =
            ErgoHeaderDataLandscapeModel()
        resultTableModel.value = ResultTableModel()
        resultTableModel3.value = ResultTableModel()

        // Priming with a default FtmsBikeData sets every label and unit and shows the default
        // readings until the first real event.
        reloadResultsTableData(FtmsBikeData())
        reloadResultsTableData3(FtmsBikeData())
        reloadResultsTableDataHeader(FtmsBikeData())
        reloadLandscapeResultsTableData1(FtmsBikeData())

        // RxBusMode.Main delivers events on the main thread, which the LiveData value setter
        // requires.
        addDisposable(
            RxBusBuilder.create(FtmsBikeData::class.java).withMode(  RxBusMode.Main).build()
                .subscribe(
                    { ftmsBikeData ->
                        reloadResultsTableData(ftmsBikeData)
                        reloadResultsTableData3(ftmsBikeData)
                        reloadResultsTableDataHeader(ftmsBikeData)
                        reloadLandscapeResultsTableData1(ftmsBikeData)
                    }
                ))


        addDisposable(
            RxBusBuilder.create(ERowingUIState::class.java).withMode( RxBusMode.Main ).build()
                .subscribe { value ->
                    rowingUIState.value = value
                }
        )

        addDisposable(
            RxBusBuilder
                .create(HeartRateValueModel::class.java)
                .withMode( RxBusMode.Main )
                .build()
                .subscribe({ hrValue ->
                    hrData.value = hrValue
                    // Heart rate goes into card3 here. reloadResultsTableData sets card3's label
                    // and unit but never its text, so later bike events leave this number in
                    // place.
                    reloadJustHrValue(hrValue)
                })
        )

    }

    private fun reloadJustHrValue(hrValue: HeartRateValueModel) {
        // The same mutable object is changed and reassigned. The reassignment is what makes
        // observers redraw, since changing the cards alone does not notify them.
        val data =  resultTableModel.value!!
        data.card3.setText(hrValue.heartRateValue.toString())
        resultTableModel.value = data

    }

    private fun reloadResultsTableData3(sampleWrapper: FtmsBikeData) {
        val data =  resultTableModel3.value!!


        // Hidden again on every bike event. The other cards of this model are never changed here.
        data.card1.setVisibility(View.GONE);
        data.card2.setVisibility(View.GONE);



        resultTableModel3.value = data

    }

    private fun reloadResultsTableDataHeader(wahooBikeData: FtmsBikeData) {
        val data =  headerDataModel.value!!

        data.distance.setLabel(resourceProvider.getString(R.string.global_distance));
        data.distance.setUnit("");
        data.time.setLabel(resourceProvider.getString(R.string.global_time));
        data.time.setUnit("");

        // "%.0f" rounds to a whole number, so a distance of 1234.6 shows as "1235".
        data.distance.setText(String.format(Locale.getDefault(),"%.0f", wahooBikeData.totalDistance))




        // Elapsed time is passed as seconds to TimeUtils for an hours, minutes and seconds
        // display.
        data.time.setText(TimeUtils.secondsToHMMSS(wahooBikeData.elapsedTime));


        headerDataModel.value = data



        // The landscape header shows the same distance and time, plus speed and pace.
        val data2 =  ergoHeaderDataLandscapeModel.value!!

        data2.card1data.setLabel(resourceProvider.getString(R.string.global_distance));
        data2.card1data.setUnit("");

        data2.card2data.setLabel(resourceProvider.getString(R.string.global_time));
        data2.card2data.setUnit("");

        data2.card3data.setLabel(resourceProvider.getString(R.string.record_gps_title_speed));
        data2.card3data.setUnit("m/s");

        data2.card4data.setLabel(resourceProvider.getString(R.string.global_pace));
        data2.card4data.setUnit("/500");



        data2.card1data.setText(String.format(Locale.getDefault(),"%.0f", wahooBikeData.totalDistance ));
        data2.card2data.setText(TimeUtils.secondsToHMMSS(wahooBikeData.elapsedTime));

        // One decimal place, so 7.25 m/s is shown as "7.3".
        data2.card3data.setText(String.format("%.1f", wahooBikeData.instantaneousSpeed) );
        // The header shows average pace (avePace), while both result tables show currentPace.
        data2.card4data.setText(TimeUtils.secondsToMMSSmsec(wahooBikeData.avePace));


        ergoHeaderDataLandscapeModel.value = data2


    }

    private fun reloadLandscapeResultsTableData1(wahooBikeData: FtmsBikeData) {
        val data =  ergoResultTable1LandscapeModel.value!!


        data.card1.setLabel(resourceProvider.getString(R.string.ski_recording_stroke_power));
        data.card1.setUnit("W");

        data.card2.setLabel(resourceProvider.getString(R.string.global_cadence));
        data.card2.setUnit("rpm");

        data.card3.setLabel(resourceProvider.getString(R.string.global_heart_rate));
        data.card3.setUnit("");

        data.card3.setLabel(resourceProvider.getString(R.string.record_gps_title_speed));
        data.card3.setUnit("m/s");

        data.card4.setLabel(resourceProvider.getString(R.string.global_pace));
        data.card4.setUnit("/500m");

        data.card6.setUnit("");


        // "%d" needs instantaneousPower to be an integer type. A floating-point value would make
        // String.format throw IllegalFormatConversionException.
        data.card1.setText(String.format("%d", wahooBikeData.instantaneousPower ));
        // Cadence is rounded to whole rpm, so 84.6 shows as "85".
        data.card2.setText(String.format("%.0f", wahooBikeData.instantaneousCadence ));
        data.card3.setText(String.format("%.1f", wahooBikeData.instantaneousSpeed  ));
        data.card4.setText(TimeUtils.secondsToMMSSmsec(wahooBikeData.currentPace));


        ergoResultTable1LandscapeModel.value = data

    }

    private fun reloadResultsTableData(wahooBikeData: FtmsBikeData) {
        val data =  resultTableModel.value!!


        // Labels and units are set again on every event, not only once. The strings come from
        // resourceProvider each time.
        data.card1.setLabel(resourceProvider.getString(R.string.ski_recording_stroke_power));
        data.card1.setUnit("W");

        data.card2.setLabel(resourceProvider.getString(R.string.global_cadence));
        data.card2.setUnit("rpm");

        data.card3.setLabel(resourceProvider.getString(R.string.global_heart_rate));
        data.card3.setUnit("");

        data.card4.setLabel(resourceProvider.getString(R.string.record_gps_title_speed));
        data.card4.setUnit("m/s");

        data.card5.setLabel(resourceProvider.getString(R.string.global_pace));
        data.card5.setUnit("/500");


        data.card1.setText(String.format("%d", wahooBikeData.instantaneousPower ));
        data.card2.setText(String.format("%.0f", wahooBikeData.instantaneousCadence ));
        // Speed goes to card4 in this portrait table, because card3 is kept for the heart rate
        // written by reloadJustHrValue.
        data.card4.setText(String.format("%.1f", wahooBikeData.instantaneousSpeed  ));
        // Pace seconds are formatted by TimeUtils.secondsToMMSSmsec, shown under the "/500" unit
        // set above.
        data.card5.setText(TimeUtils.secondsToMMSSmsec(wahooBikeData.currentPace));


        resultTableModel.value = data

    }
}
