/*
 * Enumerates three profile sections: overview, training load and health.
 */
package rs.rowe.coremodels.model.domain.profile;

public enum ProfileTab {
    OVERVIEW,
    TRAINING_LOAD,
    HEALTH;
}
