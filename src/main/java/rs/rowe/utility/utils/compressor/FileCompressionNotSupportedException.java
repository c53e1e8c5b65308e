/*
 * Message-less checked exception that CompressorUtils emits for files that are neither video nor
 * image.
 */
package rs.rowe.utility.utils.compressor;

public class FileCompressionNotSupportedException extends Exception {

}
