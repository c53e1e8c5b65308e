/*
 * Groups the two file-processing use cases behind one injectable dependency.
 */
package rs.rowe.featurefeed.domain.thirdparty.file

class ThirdPartyFilesInteractor(val processDownloadedFile: ProcessDownloadedFile,
                                val processFileAndCoaches: ProcessFileAndCoaches)
