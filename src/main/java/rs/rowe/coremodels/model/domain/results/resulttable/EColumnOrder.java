/*
 * Sort direction that a HeaderModel records for its column: ASCENDING or DESCENDING.
 */
package rs.rowe.coremodels.model.domain.results.resulttable;

import java.io.Serializable;

public enum  EColumnOrder implements Serializable {
    ASCENDING, DESCENDING
}
