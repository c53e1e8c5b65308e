package rs.rowe.utility.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Storage permission for writing captured media. From Android 10 the app writes only into its
 * own external files folder, which needs no permission.
 */
public class PermissionUtils {

    public static final int REQUEST_EXTERNAL_STORAGE = 1;

    private static final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * True when storage may be written. Otherwise asks through the fragment, whose
     * onRequestPermissionsResult receives requestCode, and returns false.
     */
    public static boolean verifyStoragePermissions(Fragment fragment, Context context, int requestCode) {
        if (hasStoragePermissions(context)) {
            return true;
        }
        fragment.requestPermissions(PERMISSIONS_STORAGE, requestCode);
        return false;
    }

    /**
     * True when storage may be written. Otherwise asks through the activity with
     * REQUEST_EXTERNAL_STORAGE and returns false.
     */
    public static boolean verifyStoragePermissions(Activity activity) {
        if (hasStoragePermissions(activity)) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        return false;
    }

    private static boolean hasStoragePermissions(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        }
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }
}
