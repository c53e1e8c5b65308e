/*
 * Read-only holder of a Float session's name and intervals; no code here sets either field, so a
 * new instance returns null for both.
 */
package rs.rowe.coremodels.model.domain.imports.viewmodel;

import java.io.Serializable;
import java.util.List;

/**
 * A Float session with its intervals.
 */
public class FloatSessionModel implements Serializable {
    private String name;
    private List<FloatInterval> intervals;

    public String getName() {
        return name;
    }

    public List<FloatInterval> getIntervals() {
        return intervals;
    }
}
