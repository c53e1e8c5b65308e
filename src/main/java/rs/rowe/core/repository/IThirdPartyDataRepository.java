/*
 * Loads GPS chart, heart-rate chart and Ergstick files by path, and sends a downloaded file body
 * for processing.
 */
package rs.rowe.core.repository;

import io.reactivex.Maybe;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rs.rowe.coremodels.model.realm.session.sessionergstickfile.ErgstickFile;
import rs.rowe.coremodels.model.realm.session.sessionuserfiles.chartfile.GpsChartFile;
import rs.rowe.coremodels.model.realm.session.sessionuserfiles.chartfile.HrChartFile;

public interface IThirdPartyDataRepository {

    Maybe<GpsChartFile> getGpsChartFile(String path);

    Maybe<HrChartFile> getHrChartFile(String path);

    public Maybe<ErgstickFile> getErgstickFile(String path);

    /**
     * Same signature as the method of this name in IIntegrationRepository.
     */
    Maybe<ResponseBody> processDownloadedFile(RequestBody body);
}
