/*
 * Compresses an image file with the Compressor library inside a Maybe, so the work runs only when
 * subscribed, on the subscriber's thread or scheduler. Each call builds a fresh Compressor from
 * the stored Context. It emits the resulting file or the IOException, and skips emission if the
 * subscriber has already disposed.
 */
package rs.rowe.utility.utils.compressor;

import android.content.Context;
import android.util.Log;

import id.zelory.compressor.Compressor;

import io.reactivex.Maybe;

import java.io.File;
import java.io.IOException;

import rs.rowe.utility.utils.FileUtils;

public class ImageCompressor {

    private static final String TAG = ImageCompressor.class.getSimpleName();

    private final Context context;

    public ImageCompressor(Context context) {
        this.context = context;
    }

    public Maybe<File> compress(String filePath) {
        return Maybe.create(emitter -> {
            try {
                File compressedImage = new Compressor(context).compressToFile(new File(filePath));
                Log.d(TAG, "onFileUpload: Compressed file size is: " + FileUtils.getFileSizeKiloBytes(compressedImage));
                if (!emitter.isDisposed()) {
                    emitter.onSuccess(compressedImage);
                }

            } catch (IOException e) {
                if (!emitter.isDisposed()) {
                    emitter.onError(e);
                }
            }
        });
    }

}
