/*
 * Builds Universal Image Loader options for user avatars. A placeholder made from the full name
 * shows while loading, for an empty URI and on failure, and images are cached in memory and on
 * disk.
 */
package rs.rowe.core.utils;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

public class ImageLoaderUtils {
    public static DisplayImageOptions createDefaultUserOptions(String fullName) {
        AvatarPlaceholder placeholder = new AvatarPlaceholder(fullName);
        // RGB_565 keeps two bytes per pixel and no alpha, half the memory of ARGB_8888.
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder()
                .showImageOnLoading(placeholder)
                .showImageForEmptyUri(placeholder)
                .showImageOnFail(placeholder)
                .displayer(new RoundedBitmapDisplayer(250))
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565);

        return builder.build();
    }
}
