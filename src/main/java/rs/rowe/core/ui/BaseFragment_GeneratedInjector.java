/*
 * Declares the method Hilt's component uses to inject dependencies into a BaseFragment.
 */
package rs.rowe.core.ui;

public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
