/*
 * Hilt's generated component implements this to inject fields into RowersApp.
 */
package rs.rowe.android.app;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

@CanIgnoreReturnValue
@SuppressWarnings("CheckReturnValue")
public interface RowersApp_GeneratedInjector {
  void injectRowersApp(RowersApp rowersApp);
}
