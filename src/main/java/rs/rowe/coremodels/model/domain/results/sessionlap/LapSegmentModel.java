package rs.rowe.coremodels.model.domain.results.sessionlap;

import java.io.Serializable;

/**
 * One segment of a lap. Nothing fills it yet.
 */
public class LapSegmentModel implements Serializable {
}
