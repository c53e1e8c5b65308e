/*
 * Callback that receives the group cell whose row the user tapped.
 */
package rs.rowe.featuesessionresults.views.results.sc;

import rs.rowe.coremodels.model.domain.results.resulttable.sc.SCGroupCell;

public interface IGroupCellCallback {
    void onCellClicked(SCGroupCell cell);
}
