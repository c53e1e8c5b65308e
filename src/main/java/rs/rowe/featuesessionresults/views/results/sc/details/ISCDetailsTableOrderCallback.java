/*
 * Callback that reports a new tonnage column order together with the exercise's piece id.
 */
package rs.rowe.featuesessionresults.views.results.sc.details;

import rs.rowe.coremodels.model.domain.results.resulttable.EColumnOrder;

public interface ISCDetailsTableOrderCallback {
    void onTonnageOrderChanged(EColumnOrder order, int pieceId);
}
