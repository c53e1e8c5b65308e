/*
 * Declares the method through which Hilt injects FilesPreviewFragment's fields.
 */
package rs.rowe.featurefilepreview.ui;

public interface FilesPreviewFragment_GeneratedInjector {
  void injectFilesPreviewFragment(FilesPreviewFragment filesPreviewFragment);
}
