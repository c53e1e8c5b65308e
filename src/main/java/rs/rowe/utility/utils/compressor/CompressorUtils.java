/*
 * Routes a file path to the video or image compressor using the FileUtils type checks, testing
 * video first, and returns that compressor's Maybe. Any other file gives a Maybe that fails with
 * FileCompressionNotSupportedException once subscribed. Cancelling acts only on video paths.
 */
package rs.rowe.utility.utils.compressor;

import io.reactivex.Maybe;

import java.io.File;

import rs.rowe.utility.utils.FileUtils;

public class CompressorUtils {


    public static Maybe<File> createMaybe(String filePath, VideoCompressor videoCompressor, ImageCompressor imageCompressor) {

        if (FileUtils.isVideo(filePath)) {
            return videoCompressor.compress(filePath);

        } else if (FileUtils.isImage(filePath)) {
            return imageCompressor.compress(filePath);

        } else {
            return Maybe.create(emitter -> emitter.onError(new FileCompressionNotSupportedException()));
        }
    }

    public static void cancelCompression(String filePath, VideoCompressor videoCompressor, ImageCompressor imageCompressor) {
        if (FileUtils.isVideo(filePath)) {
            videoCompressor.cancel();
        }
    }
}
