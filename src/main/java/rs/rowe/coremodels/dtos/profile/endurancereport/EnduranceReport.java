/*
 * Holds the list of endurance sessions in a report. The list is null when the "sessions" key is
 * missing.
 */
package rs.rowe.coremodels.dtos.profile.endurancereport;

import java.io.Serializable;
import java.util.List;

public class EnduranceReport implements Serializable {
    private List<EnduranceSession> sessions;

    public List<EnduranceSession> getSessions() {
        return sessions;
    }
}
