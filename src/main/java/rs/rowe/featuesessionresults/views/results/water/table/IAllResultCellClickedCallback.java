/*
 * Callback contract for reacting to a tap on a single all-results table cell.
 */
package rs.rowe.featuesessionresults.views.results.water.table;

import rs.rowe.coremodels.model.domain.results.resulttable.allresults.AllResultCell;

public interface IAllResultCellClickedCallback {
  void onAllResultCellClicked(AllResultCell allResultCell);
}
