package rs.rowe.utility.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * File helpers for attachments: type by extension, files for the camera, copies of picked content
 * and the folder for downloads.
 */
public class FileUtils {

    private static final String DEFAULT_MIME_TYPE = "application/octet-stream";

    /**
     * MIME type from the extension of a local path or a URL (query and fragment ignored), e.g.
     * "image/jpeg" for ".../photo.JPG?x=1". Never null: unknown types give
     * "application/octet-stream".
     */
    public static String getMimeType(String path) {
        String extension = getExtension(path);
        if (extension.isEmpty()) {
            return DEFAULT_MIME_TYPE;
        }
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (type == null) {
            type = URLConnection.guessContentTypeFromName("file." + extension);
        }
        return type != null ? type : DEFAULT_MIME_TYPE;
    }

    public static boolean isImage(String path) {
        return getMimeType(path).startsWith("image");
    }

    public static boolean isVideo(String path) {
        return getMimeType(path).startsWith("video");
    }

    public static long getFileSizeKiloBytes(File file) {
        return file.length() / 1024;
    }

    /**
     * A new empty .jpg in the app's external Pictures folder, for the camera to write into.
     */
    public static File createImageFile(Context context) throws IOException {
        return createMediaFile(context, Environment.DIRECTORY_PICTURES, "JPEG_", ".jpg");
    }

    /**
     * A new empty .mp4 in the app's external Movies folder, for the camera to write into.
     */
    public static File createVideoFile(Context context) throws IOException {
        return createMediaFile(context, Environment.DIRECTORY_MOVIES, "VIDEO_", ".mp4");
    }

    /**
     * Copies the content behind uri into destination, replacing it.
     */
    public static void copyFileStream(File destination, Uri uri, Context context) throws IOException {
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        try (InputStream input = in; OutputStream output = new FileOutputStream(destination)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
        }
    }

    /**
     * Local path of a file:// uri, or the file path a content:// uri stands for when its provider
     * tells it. Null when there is none.
     */
    public static String getPath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String[] projection = {MediaStore.MediaColumns.DATA};
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    if (index >= 0) {
                        return cursor.getString(index);
                    }
                }
            } catch (RuntimeException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Where DownloadManager saves files: the public Downloads folder, or from Android 10, where
     * apps may no longer write there directly, the app's own external Downloads folder.
     */
    public static File getDownloadsFolderForDownloadManager(Context context) {
        File folder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            folder = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        } else {
            folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        }
        if (folder != null && !folder.exists()) {
            folder.mkdirs();
        }
        return folder;
    }

    private static File createMediaFile(Context context, String type, String prefix, String suffix) throws IOException {
        File folder = context.getExternalFilesDir(type);
        if (folder == null || (!folder.exists() && !folder.mkdirs())) {
            throw new IOException("No external storage for " + type);
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        return File.createTempFile(prefix + timeStamp + "_", suffix, folder);
    }

    private static String getExtension(String path) {
        if (path == null) {
            return "";
        }
        int end = path.length();
        int query = path.indexOf('?');
        if (query >= 0) {
            end = query;
        }
        int fragment = path.indexOf('#');
        if (fragment >= 0 && fragment < end) {
            end = fragment;
        }
        String name = path.substring(path.lastIndexOf('/', end - 1) + 1, end);
        int dot = name.lastIndexOf('.');
        return dot >= 0 ? name.substring(dot + 1).toLowerCase(Locale.ROOT) : "";
    }
}
