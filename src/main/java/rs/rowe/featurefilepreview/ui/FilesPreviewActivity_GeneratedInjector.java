/*
 * Declares the method through which FilesPreviewActivity receives its injected fields;
 * Hilt_FilesPreviewActivity.inject() calls it.
 */
package rs.rowe.featurefilepreview.ui;

public interface FilesPreviewActivity_GeneratedInjector {
  void injectFilesPreviewActivity(FilesPreviewActivity filesPreviewActivity);
}
