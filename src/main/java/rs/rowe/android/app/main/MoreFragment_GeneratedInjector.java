/*
 * Hilt_MoreFragment casts the generated component to this type to fill MoreFragment's injected
 * fields.
 */
package rs.rowe.android.app.main;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

@CanIgnoreReturnValue
@SuppressWarnings("CheckReturnValue")
public interface MoreFragment_GeneratedInjector {
  void injectMoreFragment(MoreFragment moreFragment);
}
