package rs.rowe.coremodels.dtos.profile;

import java.io.Serializable;

/**
 * RPE report of a group of athletes. No screen reads its content yet.
 */
public class RPEReport implements Serializable {
}
