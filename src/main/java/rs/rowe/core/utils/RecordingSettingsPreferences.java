/*
 * Stores recording settings in a private preferences file named recording_settings, separate from
 * the default preferences that LoginPreferences clears on logout. Model settings are saved as Gson
 * JSON strings and parsed back with a fresh Gson on each load, while booleans are stored directly.
 * Every write uses commit, so it reaches disk before the method returns.
 */
package rs.rowe.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import rs.rowe.coremodels.model.domain.recording.GpsRecordingActivityData;
import rs.rowe.coremodels.model.domain.recording.RowingRecordingActivityData;
import rs.rowe.coremodels.model.domain.recording.settings.stroke.CrewRoleModel;
import rs.rowe.coremodels.model.domain.recording.settings.stroke.InclinationModel;
import rs.rowe.coremodels.model.domain.recording.settings.stroke.SampleRate;
import rs.rowe.coremodels.model.domain.recording.settings.wahooo.TireSizeModel;

public class RecordingSettingsPreferences implements IRecordingSettingsPreferences {
    public static final boolean STREAM_LIVE_RESULT_DEFAULT = false;
    /**
     * Resolves to "activity_params2_rowing", so this key moves if KEY_SAVED_GPS_DATA changes.
     */
    private static final String KEY_SAVED_ROWING_DATA = IRecordingSettingsPreferences.KEY_SAVED_GPS_DATA + "_rowing";

    private final Context context;

    public RecordingSettingsPreferences(Context context){
        this.context = context;
    }

    @Override
    public void setStreamLiveResults(boolean isSet){
        SharedPreferences sharedPreferences = provideSharedPreferences();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(KEY_LIVE_RESULTS, isSet);
        editor.commit();
    }

    /**
     * Returns STREAM_LIVE_RESULT_DEFAULT, which is false, until a value is set.
     */
    @Override
    public boolean getStreamLiveResults(){
        SharedPreferences sharedPreferences = provideSharedPreferences();
        return sharedPreferences.getBoolean(KEY_LIVE_RESULTS, STREAM_LIVE_RESULT_DEFAULT);
    }

    /**
     * MODE_PRIVATE limits the file to this app. Every method here goes through this call, so all
     * settings live in this one file.
     */
    @Override
    public SharedPreferences provideSharedPreferences() {
        return context.getSharedPreferences(IRecordingSettingsPreferences.SETTINGS_PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * With nothing saved, the "" default is parsed and Gson turns it into null, so callers must
     * handle a null result.
     */
    @Override
    public GpsRecordingActivityData loadGpsActivityData() {
        SharedPreferences sharedPreferences = provideSharedPreferences();
        String s = sharedPreferences.getString(IRecordingSettingsPreferences.KEY_SAVED_GPS_DATA, "");
        return new Gson().fromJson(s, GpsRecordingActivityData.class);
    }

    /**
     * Serializes the whole object with Gson. A null argument is stored as "null", which loads back
     * as null.
     */
    @Override
    public void saveGpsActivityData(GpsRecordingActivityData data) {
        SharedPreferences sharedPreferences = provideSharedPreferences();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(IRecordingSettingsPreferences.KEY_SAVED_GPS_DATA, new Gson().toJson(data));
        editor.commit();
    }

    /**
     * Like loadGpsActivityData, returns null when nothing has been saved.
     */
    @Override
    public RowingRecordingActivityData loadRowingRecordingActivityData() {
        SharedPreferences sharedPreferences = provideSharedPreferences();
        // Rowing data is kept under its own key, apart from GPS data.
        String s = sharedPreferences.getString(KEY_SAVED_ROWING_DATA, "");
        return new Gson().fromJson(s, RowingRecordingActivityData.class);
    }

    @Override
    public void saveRowingRecordingActivityData(RowingRecordingActivityData data) {
        SharedPreferences sharedPreferences = provideSharedPreferences();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Saving here leaves stored GPS activity data untouched, because each uses its own key.
        editor.putString(KEY_SAVED_ROWING_DATA, new Gson().toJson(data));
        editor.commit();
    }


    /**
     * Stored as JSON, so fields renamed in TireSizeModel no longer match the saved text and load
     * with default values.
     */
    @Override
    public void saveTireSize(TireSizeModel data) {
        SharedPreferences sharedPreferences = provideSharedPreferences();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(IRecordingSettingsPreferences.KEY_TIRE_SIZE, new Gson().toJson(data));
        editor.commit();
    }

    /**
     * Returns null until saveTireSize has run.
     */
    @Override
    public TireSizeModel loadTireSize() {
        SharedPreferences sharedPreferences = provideSharedPreferences();
        String s = sharedPreferences.getString(IRecordingSettingsPreferences.KEY_TIRE_SIZE, "");
        return new Gson().fromJson(s, TireSizeModel.class);
    }

    @Override
    public void saveStrokeIncl(InclinationModel data) {
        SharedPreferences sharedPreferences = provideSharedPreferences();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(IRecordingSettingsPreferences.KEY_STROKE_INCL, new Gson().toJson(data));
        editor.commit();
    }

    /**
     * Returns null until saveStrokeIncl has run.
     */
    @Override
    public InclinationModel loadStrokeIncl() {
        SharedPreferences sharedPreferences = provideSharedPreferences();
        String s = sharedPreferences.getString(IRecordingSettingsPreferences.KEY_STROKE_INCL, "");
        return new Gson().fromJson(s, InclinationModel.class);
    }

    /**
     * Returns null until a sample rate has been saved.
     */
    @Override
    public SampleRate loadSampleRate() {
        SharedPreferences sharedPreferences = provideSharedPreferences();
        String s = sharedPreferences.getString(IRecordingSettingsPreferences.KEY_STROKE_SAMPLE_RATE, "");
        return new Gson().fromJson(s, SampleRate.class);
    }

    @Override
    public void saveSampleRate(SampleRate data) {
        SharedPreferences sharedPreferences = provideSharedPreferences();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(IRecordingSettingsPreferences.KEY_STROKE_SAMPLE_RATE, new Gson().toJson(data));
        editor.commit();
    }

    /**
     * Returns null until a crew role has been saved.
     */
    @Override
    public CrewRoleModel loadCrewRoleModel() {
        SharedPreferences sharedPreferences = provideSharedPreferences();
        String s = sharedPreferences.getString(IRecordingSettingsPreferences.KEY_STROKE_CREW_ROLE, "");
        return new Gson().fromJson(s, CrewRoleModel.class);
    }

    @Override
    public void saveCrewRoleModel(CrewRoleModel data) {
        SharedPreferences sharedPreferences = provideSharedPreferences();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(IRecordingSettingsPreferences.KEY_STROKE_CREW_ROLE, new Gson().toJson(data));
        editor.commit();
    }

    /**
     * Stored as a plain boolean rather than as JSON.
     */
    @Override
    public void saveUseStrokeDetection(boolean use) {
        SharedPreferences sharedPreferences = provideSharedPreferences();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(IRecordingSettingsPreferences.KEY_USE_STROKE_DETECTION, use);
        editor.commit();
    }

    /**
     * Defaults to false, so stroke detection is off until it is enabled.
     */
    @Override
    public boolean loadStrokeDetection() {
        SharedPreferences sharedPreferences = provideSharedPreferences();
       return sharedPreferences.getBoolean(IRecordingSettingsPreferences.KEY_USE_STROKE_DETECTION, false);
    }


}
