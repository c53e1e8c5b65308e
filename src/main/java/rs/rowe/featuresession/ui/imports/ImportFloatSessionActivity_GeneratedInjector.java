/*
 * Hilt_ImportFloatSessionActivity casts its component to this interface to inject the activity.
 */
package rs.rowe.featuresession.ui.imports;

public interface ImportFloatSessionActivity_GeneratedInjector {
  void injectImportFloatSessionActivity(ImportFloatSessionActivity importFloatSessionActivity);
}
