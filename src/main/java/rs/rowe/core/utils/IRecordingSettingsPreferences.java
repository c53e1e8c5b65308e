/*
 * Declares the contract for keeping recording settings in a dedicated preferences file named by
 * SETTINGS_PREFERENCES. Each stored value has its own key constant and a load/save or get/set
 * pair. Object settings such as tire size, inclination, sample rate and crew role pass through as
 * model types. Stroke detection and live-result streaming are plain booleans.
 */
package rs.rowe.core.utils;

import android.content.SharedPreferences;

import rs.rowe.coremodels.model.domain.recording.GpsRecordingActivityData;
import rs.rowe.coremodels.model.domain.recording.RowingRecordingActivityData;
import rs.rowe.coremodels.model.domain.recording.settings.stroke.CrewRoleModel;
import rs.rowe.coremodels.model.domain.recording.settings.stroke.InclinationModel;
import rs.rowe.coremodels.model.domain.recording.settings.stroke.SampleRate;
import rs.rowe.coremodels.model.domain.recording.settings.wahooo.TireSizeModel;

public interface IRecordingSettingsPreferences {
    String SETTINGS_PREFERENCES = "recording_settings";
    /**
     * RecordingSettingsPreferences builds its rowing-data key from this value, so changing this
     * text also moves where rowing data is stored.
     */
    String KEY_SAVED_GPS_DATA = "activity_params2";
    String KEY_TIRE_SIZE = "tire_size";
    String KEY_STROKE_SAMPLE_RATE = "sample_rate";
    String KEY_STROKE_CREW_ROLE = "stroke_crew_role";
    String KEY_USE_STROKE_DETECTION = "use_stroke_detection";
    String KEY_STROKE_INCL = "stroke_incl";

    String KEY_LIVE_RESULTS = "live_stream_set";

    void setStreamLiveResults(boolean isSet);

    boolean getStreamLiveResults();

    /**
     * Exposes the underlying preferences, so callers can read or write keys directly without going
     * through the typed methods.
     */
    SharedPreferences provideSharedPreferences();

    GpsRecordingActivityData loadGpsActivityData();

    void saveGpsActivityData(GpsRecordingActivityData data);

    RowingRecordingActivityData loadRowingRecordingActivityData();

    void saveRowingRecordingActivityData(RowingRecordingActivityData data);

    void saveTireSize(TireSizeModel data);

    TireSizeModel loadTireSize();

    void saveStrokeIncl(InclinationModel data);

    InclinationModel loadStrokeIncl();

    SampleRate loadSampleRate();

    void saveSampleRate(SampleRate data);

    CrewRoleModel loadCrewRoleModel();

    void saveCrewRoleModel(CrewRoleModel data);

    void saveUseStrokeDetection(boolean use);

    boolean loadStrokeDetection();

}
