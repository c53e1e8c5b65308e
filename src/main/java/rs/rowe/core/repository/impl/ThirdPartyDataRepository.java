/*
 * Wraps two Retrofit endpoint interfaces behind IThirdPartyDataRepository. The chart-file getters
 * forward a URL to ChartFilesEndpoints, and processDownloadedFile forwards a request body to
 * ThirdPartyEndpoints. Every method returns the endpoint's Maybe unchanged, with no scheduler,
 * caching or error handling added, so the caller decides where it runs and what an empty or failed
 * result means.
 */
package rs.rowe.core.repository.impl;

import io.reactivex.Maybe;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rs.rowe.core.repository.IThirdPartyDataRepository;
import rs.rowe.core.services.retrofit.ChartFilesEndpoints;
import rs.rowe.core.services.retrofit.ThirdPartyEndpoints;
import rs.rowe.coremodels.model.realm.session.sessionergstickfile.ErgstickFile;
import rs.rowe.coremodels.model.realm.session.sessionuserfiles.chartfile.GpsChartFile;
import rs.rowe.coremodels.model.realm.session.sessionuserfiles.chartfile.HrChartFile;

public class ThirdPartyDataRepository implements IThirdPartyDataRepository {
    
    private final ChartFilesEndpoints chartFilesEndpoints;
    private final ThirdPartyEndpoints thirdPartyEndpoints;
    
    public ThirdPartyDataRepository(final ChartFilesEndpoints chartFilesEndpoints,
            final ThirdPartyEndpoints thirdPartyEndpoints) {
        this.chartFilesEndpoints = chartFilesEndpoints;
        this.thirdPartyEndpoints = thirdPartyEndpoints;
    }
    
    @Override
    public Maybe<HrChartFile> getHrChartFile(final String url) {
        return chartFilesEndpoints.getHrChartFile(url);
    }
    
    @Override
    public Maybe<GpsChartFile> getGpsChartFile(final String url) {
        // The GPS getter maps to the endpoint method getGpsFile, while the other two getters call
        // endpoint methods with matching names.
        return chartFilesEndpoints.getGpsFile(url);
    }
    
    @Override
    public Maybe<ErgstickFile> getErgstickFile(final String url) {
        return chartFilesEndpoints.getErgstickFile(url);
    }
    
    @Override
    public Maybe<ResponseBody> processDownloadedFile(final RequestBody body) {
        return thirdPartyEndpoints.processDownloadedFile(body);
    }
}
