/*
 * Checked exception that VideoCompressor emits when FFmpeg reports a canceled run, carrying the
 * last command output as its message.
 */
package rs.rowe.utility.utils.compressor;

public class FileCompressionCanceledException extends Exception {
    public FileCompressionCanceledException(String lastCmdOutput) {
        super(lastCmdOutput);
    }
}
