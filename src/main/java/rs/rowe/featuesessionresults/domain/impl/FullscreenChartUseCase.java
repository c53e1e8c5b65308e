/*
 * Loads saved chart options for the full-screen chart screens by passing each call to the chart
 * data repository. Every method applies the same threading: the repository work runs on the RxJava
 * io scheduler, and the value, completion or error arrives on the Android main thread, so
 * subscribers can update views directly. Nothing runs until the returned Maybe is subscribed, and
 * the only state is the repository given to the constructor.
 */
package rs.rowe.featuesessionresults.domain.impl;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import rs.rowe.core.repository.IChartDataRepository;
import rs.rowe.coremodels.model.domain.results.chartdata.BarChartOptions;
import rs.rowe.coremodels.model.domain.results.chartdata.LineChartOptions;
import rs.rowe.coremodels.model.domain.results.chartdata.MultiLineChartOptions;
import rs.rowe.coremodels.model.domain.results.chartdata.SpeedAndGmtChartOptions;
import rs.rowe.featuesessionresults.domain.IFullscreenChartUseCase;

public class FullscreenChartUseCase implements IFullscreenChartUseCase {


    /**
     * Set once in the constructor; every load reads from this one repository.
     */
    private final IChartDataRepository repository;

    public FullscreenChartUseCase(IChartDataRepository repository) {
        this.repository = repository;
    }

    @Override
    public Maybe<LineChartOptions> loadLineChart() {
        // subscribeOn moves the repository work off the main thread, and observeOn then hands the
        // emission back to it for UI updates.
        return repository.loadLineFile().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Maybe<BarChartOptions> loadBarChart() {
        return repository.loadBarFile().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Maybe<BarChartOptions> loadWPBarChart() {
        return repository.loadWPBarFile().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Maybe<SpeedAndGmtChartOptions> loadSpeedAndGmtChartData() {
        return repository.loadSpeedAndGmtFile().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Maybe<MultiLineChartOptions> loadMultiLineChart() {
        return repository.loadMultiLineFile().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
