package rs.rowe.coremodels.dtos.session.sessionergstickfile;

import java.io.Serializable;

/**
 * One [x, y] point of an Ergstick chart.
 */
public class ErgstickChartPointDto implements Serializable {
    private float x;
    private float y;
}
