/*
 * Compresses a video by running FFmpeg synchronously inside a Maybe, writing an MKV into the given
 * cache directory. FFmpeg's return code is mapped to success, a canceled error or a general
 * failure. FFmpeg is reached only through static calls, so cancel is not tied to this instance,
 * and the last command output used in errors is read from that same static interface.
 */
package rs.rowe.utility.utils.compressor;

import android.util.Log;

import com.arthenica.mobileffmpeg.FFmpeg;

import io.reactivex.Maybe;

import java.io.File;

import rs.rowe.utility.utils.FileUtils;

public class VideoCompressor {

    private static final String TAG = VideoCompressor.class.getSimpleName();

    private final File cacheDir;

    public VideoCompressor(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public Maybe<File> compress(String filePath) {
        return Maybe.create(emitter -> {

            File originalFile = new File(filePath);

            Log.d(TAG, "onFileUpload: Original file size is: " + FileUtils.getFileSizeKiloBytes(originalFile) + "kb");

            // The output name drops the last four characters of the input name, so "clip.mp4"
            // becomes "clip.mkv". Names shorter than four characters make substring throw.
            File compressedVideo = new File(cacheDir, originalFile.getName().substring(0, originalFile.getName().length() - 4) + ".mkv");

            long start = System.currentTimeMillis();

            // Blocks until FFmpeg exits. It re-encodes video as H.264 with the fast preset and
            // scales to 720 pixels wide, with the -1 deriving height from the aspect ratio. The -y
            // flag overwrites any earlier output of the same name.
            int rc = FFmpeg.execute(new String[]{
                    "-i", filePath,
                    "-c:v", "libx264",
                    "-preset", "fast",
                    "-vf", "scale=720:-1",
                    "-y", compressedVideo.getAbsolutePath()});

            long end = System.currentTimeMillis();


            Log.d(TAG, "onFileUpload: Total time: " + (end - start));
            // 0: success, 255: canceled
            if (rc == 0) {
                Log.d(TAG, "onFileUpload: Compressed file size is: " + FileUtils.getFileSizeKiloBytes(compressedVideo));
                if (!emitter.isDisposed()) {
                    emitter.onSuccess(compressedVideo);
                }
            } else if (rc == 255) {
                if (!emitter.isDisposed()) {
                    emitter.onError(new FileCompressionCanceledException(FFmpeg.getLastCommandOutput()));
                }

            } else {
                Log.d(TAG, "onFileUpload: error compressing file: " + FFmpeg.getLastCommandOutput());
                emitter.onError(new FileCompressionException(FFmpeg.getLastCommandOutput()));
            }

        });
    }

    /**
     * A run stopped this way returns the cancel code from execute, so the pending compress fails
     * with FileCompressionCanceledException.
     */
    public void cancel() {
        FFmpeg.cancel();
    }
}
