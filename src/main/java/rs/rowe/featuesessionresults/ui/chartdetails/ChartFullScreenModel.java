/*
 * Holds the data for a full-screen chart screen. The caller passes a chart type to loadFile, which
 * runs the matching use-case load, and the result is pushed into one LiveData per chart kind.
 * Screens observe that LiveData through the getters. Each subscription is handed to addDisposable
 * so the base model keeps it.
 */
package rs.rowe.featuesessionresults.ui.chartdetails;

import androidx.lifecycle.MutableLiveData;

import javax.inject.Inject;

import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.coremodels.model.domain.results.chartdata.BarChartOptions;
import rs.rowe.coremodels.model.domain.results.chartdata.EChartType;
import rs.rowe.coremodels.model.domain.results.chartdata.LineChartOptions;
import rs.rowe.coremodels.model.domain.results.chartdata.MultiLineChartOptions;
import rs.rowe.coremodels.model.domain.results.chartdata.SpeedAndGmtChartOptions;
import rs.rowe.featuesessionresults.domain.IFullscreenChartUseCase;

public class ChartFullScreenModel extends BaseViewModel {
    private static final String TAG = "ChartFullScreenModel";

    /**
     * The only data source; each load method subscribes to one of its streams.
     */
    private final IFullscreenChartUseCase useCase;

    /**
     * One LiveData per chart kind; a load writes only to its own field, so an observer sees data
     * only for the type it loaded.
     */
    private final MutableLiveData<LineChartOptions> lineChartOptions = new MutableLiveData<>();
    private final MutableLiveData<MultiLineChartOptions> multiLineChartOptions = new MutableLiveData<>();
    private final MutableLiveData<BarChartOptions> barChartOptions = new MutableLiveData<>();
    private final MutableLiveData<BarChartOptions> wpBarChartOptions = new MutableLiveData<>();
    private final MutableLiveData<BarChartOptions> hrZonesBarChartOptions = new MutableLiveData<>();
    private final MutableLiveData<BarChartOptions> percentGmtBarChartOptions = new MutableLiveData<>();
    private final MutableLiveData<SpeedAndGmtChartOptions> speedAndGmtChartOptions = new MutableLiveData<>();

    @Inject
    public ChartFullScreenModel(IFullscreenChartUseCase useCase) {
        this.useCase = useCase;
    }

    /**
     * Dispatches on the chart type with equals; a type with no branch loads nothing, and a null
     * type throws because equals is called on it.
     */
    void loadFile(EChartType eChartType) {
        if(eChartType.equals(EChartType.LINE)) {
            loadLineChartData();
        } else if(eChartType.equals(EChartType.BAR)) {
            loadBarChartData();
        } else if(eChartType.equals(EChartType.WP_BAR)) {
            loadWPBarChartData();
        } else if(eChartType.equals(EChartType.SPEED_AND_GMT)) {
            loadSpeedAndGmtChartData();
        } else if(eChartType.equals(EChartType.HR_ZONES)) {
            loadHRZonesBar();
        } else if(eChartType.equals(EChartType.PERCENT_GMT)) {
            loadPercentGMTBar();
        } else if(eChartType.equals(EChartType.MULTILINE)) {
            loadMultiLineChartData();
        }
    }

    private void loadSpeedAndGmtChartData() {
        // setValue must run on the main thread, so the use case's streams must deliver their
        // results there.
        addDisposable(useCase
                .loadSpeedAndGmtChartData()
                .subscribe(speedAndGmtChartOptions::setValue));
    }

    /**
     * HR zones and percent GMT use the same loadBarChart source as BAR and differ only in which
     * LiveData receives the result.
     */
    private void loadHRZonesBar() {
        addDisposable(useCase
                .loadBarChart()
                .subscribe(hrZonesBarChartOptions::setValue));
    }

    private void loadPercentGMTBar() {
        addDisposable(useCase
                .loadBarChart()
                .subscribe(percentGmtBarChartOptions::setValue));
    }

    private void loadBarChartData() {
        addDisposable(useCase
                .loadBarChart()
                .subscribe(result -> {
                    barChartOptions.setValue(result);
                }));
    }

    private void loadWPBarChartData() {
        addDisposable(useCase
                .loadWPBarChart()
                .subscribe(result -> {
                    wpBarChartOptions.setValue(result);
                }));
    }

    private void loadLineChartData() {
        addDisposable(useCase
                .loadLineChart()
                .subscribe(result -> {
                    lineChartOptions.setValue(result);
                }));
    }

    private void loadMultiLineChartData() {
        addDisposable(useCase
                .loadMultiLineChart()
                .subscribe(result -> {
                    multiLineChartOptions.setValue(result);
                }));
    }

    /**
     * The getters hand out the mutable LiveData, so callers can also set values.
     */
    public MutableLiveData<LineChartOptions> getLineChartOptions() {
        return lineChartOptions;
    }

    public MutableLiveData<BarChartOptions> getBarChartOptions() {
        return barChartOptions;
    }

    public MutableLiveData<SpeedAndGmtChartOptions> getSpeedAndGmtChartOptions() {
        return speedAndGmtChartOptions;
    }

    public MutableLiveData<BarChartOptions> getHrZonesBarChartOptions() {
        return hrZonesBarChartOptions;
    }

    public MutableLiveData<BarChartOptions> getPercentGmtBarChartOptions() {
        return percentGmtBarChartOptions;
    }

    public MutableLiveData<MultiLineChartOptions> getMultiLineChartOptions() {
        return multiLineChartOptions;
    }

    public MutableLiveData<BarChartOptions> getWpBarChartOptions() {
        return wpBarChartOptions;
    }
}
