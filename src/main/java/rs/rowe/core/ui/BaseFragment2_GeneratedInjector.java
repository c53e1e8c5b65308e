/*
 * Declares the method Hilt's component uses to inject dependencies into a BaseFragment2.
 */
package rs.rowe.core.ui;

public interface BaseFragment2_GeneratedInjector {
  void injectBaseFragment2(BaseFragment2 baseFragment2);
}
