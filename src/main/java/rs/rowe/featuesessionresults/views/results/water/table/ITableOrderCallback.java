/*
 * Receives the new column order each time one of the three sortable table headers is tapped.
 */
package rs.rowe.featuesessionresults.views.results.water.table;

import rs.rowe.coremodels.model.domain.results.resulttable.EColumnOrder;

public interface ITableOrderCallback {
  void onFirstHeaderChanged(EColumnOrder order);
  void onSecondHeaderChanged(EColumnOrder order);
  void onThirdHeaderChanged(EColumnOrder order);
}
