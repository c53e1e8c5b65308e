/*
 * Entry point through which Hilt injects the fields of a StartActivity instance.
 */
package rs.rowe.android.app.start;

public interface StartActivity_GeneratedInjector {
  void injectStartActivity(StartActivity startActivity);
}
