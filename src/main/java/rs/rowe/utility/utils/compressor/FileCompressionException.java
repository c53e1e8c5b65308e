/*
 * Checked exception that VideoCompressor emits for any other FFmpeg failure code, with the last
 * command output as its message.
 */
package rs.rowe.utility.utils.compressor;

public class FileCompressionException extends Exception {
    public FileCompressionException(String lastCommandOutput) {
        super(lastCommandOutput);
    }
}
