/*
 * Hilt_ImportSessionActivity casts its component to this interface to inject the activity.
 */
package rs.rowe.featuresession.ui.imports;

public interface ImportSessionActivity_GeneratedInjector {
  void injectImportSessionActivity(ImportSessionActivity importSessionActivity);
}
