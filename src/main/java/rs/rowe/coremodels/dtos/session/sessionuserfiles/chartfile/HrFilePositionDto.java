package rs.rowe.coremodels.dtos.session.sessionuserfiles.chartfile;

import java.io.Serializable;

/**
 * One [time, value] heart rate sample.
 */
public class HrFilePositionDto implements Serializable {
    private int time;
    private int value;
}
