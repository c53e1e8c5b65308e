/*
 * Declares the method Hilt's component uses to inject dependencies into a BaseActivity.
 */
package rs.rowe.core.ui;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
