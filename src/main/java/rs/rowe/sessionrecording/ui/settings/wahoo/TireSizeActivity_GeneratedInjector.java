/*
 * Injection entry point that Hilt_TireSizeActivity reaches by casting its component.
 */
package rs.rowe.sessionrecording.ui.settings.wahoo;

public interface TireSizeActivity_GeneratedInjector {
  void injectTireSizeActivity(TireSizeActivity tireSizeActivity);
}
