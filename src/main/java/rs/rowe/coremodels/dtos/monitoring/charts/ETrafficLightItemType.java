/*
 * Declares eight monitoring metric kinds; the declaration order sets each constant's ordinal, so
 * reordering changes those values.
 */
package rs.rowe.coremodels.dtos.monitoring.charts;

public enum ETrafficLightItemType {
	WHR, SHR, BODY_MASS, SLEEP, TEMPERATURE, SHAPE, HYDRATION, TRAINING_QUALITY;

}
