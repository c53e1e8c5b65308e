/*
 * Lists chart kinds: the two main kinds LINE and BAR, followed by composite kinds.
 */
package rs.rowe.coremodels.model.domain.results.chartdata;

import java.io.Serializable;

public enum EChartType implements Serializable {

	/**
	 * Main Types
	 */
	LINE, BAR,

	/**
	 * Composite types
	 */
	SPEED_AND_GMT, HR_ZONES, PERCENT_GMT, MULTILINE, WP_BAR, TRAINING_LOAD, PROFILE_HR_DISTRIBUTION, HEALTH_CHART;
}
