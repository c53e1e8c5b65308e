/*
 * Writes recorded device and session data to JSON files, gzips files and deletes them. Each save
 * method builds its Gson from getGsonBuilder, names the file from a timestamp, creates the target
 * directory, writes through a FileWriter, logs any exception and returns the File. The File
 * overload of zip derives the .gz name and hands the paths to the String overload, which
 * compresses.
 */
package rs.rowe.core.utils;

import android.content.Context;
import android.util.Log;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.zip.GZIPOutputStream;

import rs.rowe.core.parser.DateDeserializer;
import rs.rowe.coremodels.dtos.pm5.UserSessionModel;
import rs.rowe.coremodels.model.domain.recording.device.ftms.FtmsData;
import rs.rowe.coremodels.model.domain.recording.device.ftms.FtmsRowerData;
import rs.rowe.coremodels.model.domain.recording.device.wahoo.WahooBikeData;

public class IOUtils {
    public static final String TAG = IOUtils.class.getName();

    /**
     * NaN and infinite numbers are written instead of rejected, a field such as programId is
     * written as program_id, and Date fields go through DateDeserializer.
     */
    private static GsonBuilder getGsonBuilder() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.serializeSpecialFloatingPointValues();
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        gsonBuilder.registerTypeAdapter(Date.class, new DateDeserializer());
        return gsonBuilder;
    }

    public static File saveLocalFileFtms(File filesDir, List<FtmsData> wahooBikeData) {
        File sessionFile = null;

        try {
            Calendar now = Calendar.getInstance();
            // The name uses the current time to the second, and Calendar.MONTH counts from 0, so
            // January puts 0 in the month slot; two saves in the same second get the same name and
            // the later one overwrites the earlier.
            String filename = String.format(Locale.US, "ftms_%d-%d-%d-%d-%d-%d.json",
                    now.get(Calendar.YEAR),
                    now.get(Calendar.MONTH),
                    now.get(Calendar.DAY_OF_MONTH),
                    now.get(Calendar.HOUR_OF_DAY),
                    now.get(Calendar.MINUTE),
                    now.get(Calendar.SECOND));
            // The leading slash does not make the path absolute: File resolves the child under
            // filesDir, giving filesDir/json.
            File jsonPath = new File(filesDir, "/json");
            jsonPath.mkdirs();
            Gson gson = getGsonBuilder().create();
            sessionFile = new File(jsonPath, filename);
            try (FileWriter fileWriter = new FileWriter(sessionFile)) {
                gson.toJson(wahooBikeData, fileWriter);
            }

        } catch (Exception e) {
            // A failure after sessionFile is assigned still returns that File, which may be
            // missing or partly written; null comes back only if the failure came earlier.
            Log.e(TAG, "localJson sessionFile notifyFileCompleted: ", e);
        }
        return sessionFile;
    }

    public static File saveLocalFile(File filesDir, List<WahooBikeData> wahooBikeData) {
        File sessionFile = null;

        try {
            Calendar now = Calendar.getInstance();
            String filename = String.format(Locale.US, "kickr_%d-%d-%d-%d-%d-%d.json",
                    now.get(Calendar.YEAR),
                    now.get(Calendar.MONTH),
                    now.get(Calendar.DAY_OF_MONTH),
                    now.get(Calendar.HOUR_OF_DAY),
                    now.get(Calendar.MINUTE),
                    now.get(Calendar.SECOND));
            File jsonPath = new File(filesDir, "/json");
            jsonPath.mkdirs();
            Gson gson = getGsonBuilder().create();
            sessionFile = new File(jsonPath, filename);
            try (FileWriter fileWriter = new FileWriter(sessionFile)) {
                gson.toJson(wahooBikeData, fileWriter);
            }

        } catch (Exception e) {
            Log.e(TAG, "localJson sessionFile notifyFileCompleted: ", e);
        }
        return sessionFile;
    }

    public static File saveLocalFile(File filesDir, UserSessionModel userSessionModel) {
        File sessionFile = null;

        try {
            Calendar now = Calendar.getInstance();
            // The name uses the session's creation time instead of now; a null createdAt throws in
            // setTime, is caught below, and the method returns null. For program 3 and workout
            // type 1 the name starts with pid3_wt1_.
            now.setTime(userSessionModel.getCreatedAt());
            String filename = String.format(Locale.US, "pid%d_wt%d_%d-%d-%d-%d-%d-%d.json",
                    userSessionModel.getProgramId(),
                    userSessionModel.getWorkoutType(),
                    now.get(Calendar.YEAR),
                    now.get(Calendar.MONTH),
                    now.get(Calendar.DAY_OF_MONTH),
                    now.get(Calendar.HOUR_OF_DAY),
                    now.get(Calendar.MINUTE),
                    now.get(Calendar.SECOND));
            File jsonPath = new File(filesDir, "/json");
            jsonPath.mkdirs();
            Gson gson = getGsonBuilder().create();
            sessionFile = new File(jsonPath, filename);
            try (FileWriter fileWriter = new FileWriter(sessionFile)) {
                gson.toJson(userSessionModel, fileWriter);
            }

        } catch (Exception e) {
            Log.e(TAG, "localJson sessionFile notifyFileCompleted: ", e);
        }
        return sessionFile;
    }

    public static File saveWaterRowerFile(File cachesDir, List<FtmsRowerData> ftmsRowerData) {
        File sessionFile = null;

        try {
            Date date = new java.util.Date();
            // The name is the current time in milliseconds, written straight into cachesDir with
            // no json subfolder.
            String filename = date.getTime() + ".json";
            cachesDir.mkdirs();
            Gson gson = getGsonBuilder().create();
            sessionFile = new File(cachesDir, filename);
            try (FileWriter fileWriter = new FileWriter(sessionFile)) {
                gson.toJson(ftmsRowerData, fileWriter);
            }

        } catch (Exception e) {
            Log.e(TAG, "localJson sessionFile notifyFileCompleted: ", e);
        }

        return sessionFile;
    }

    public static String zip(File originalFile, File destDir) {
        destDir.mkdirs();
        // The base name ends at the first dot, so a.b.json becomes a.gz; a name without a dot
        // makes indexOf return -1 and substring throw.
        String zipFileName = originalFile.getName().substring(0, originalFile.getName().indexOf(".")) + ".gz";

        File output = new File(destDir, zipFileName);

        if (output.exists())
            output.delete();


        zip(originalFile.getAbsolutePath(), output.getAbsolutePath());

        Log.d(TAG, "zip: original file size " + originalFile.length());
        Log.d(TAG, "zip: zip file size " + output.length());

        // The path is returned even when compression failed, because the String overload only
        // prints its exceptions.
        return output.getAbsolutePath();
    }

    public static void zip(String input, String output) {
        try {
            byte[] buffer = new byte[6144];

            try (FileOutputStream fos = new FileOutputStream(output);
                 GZIPOutputStream gzos = new GZIPOutputStream(fos);
                 FileInputStream in = new FileInputStream(input)) {

                int length;
                // read returns -1 at end of stream, ending the loop; each pass writes only the
                // bytes actually read.
                while ((length = in.read(buffer)) > 0) {
                    gzos.write(buffer, 0, length);
                }
                // Closing the gzip stream at the end of this block writes the gzip trailer.
            }
        }catch (Exception e){
            // Errors are printed but not rethrown, which can leave a partial output file.
            e.printStackTrace();
        }
    }

    /**
     * Tries up to three deletions, each only while the file still exists: the given path, its
     * canonical form with links and relative parts resolved, then Context.deleteFile, which uses
     * only the file name and removes a file of that name in the app's private files directory.
     */
    public static void deleteFile(Context context,String inputPath) {
        try {
            File file = new File(inputPath);
            file.delete();
            if (file.exists()) {
                try {
                    file.getCanonicalFile().delete();
                } catch (IOException e) {
                    Log.e(TAG, e.getMessage());
                }
                if (file.exists()) {
                    context.getApplicationContext().deleteFile(file.getName());
                }
            }
        } catch (Exception e) {
            // Failures are logged at debug level and never reach the caller.
            Log.d(TAG, "localJson deleteLocalJson: ", e);
        }
    }
}
