package rs.rowe.coremodels.dtos.tcx;

import java.io.Serializable;

/**
 * The Creator element of a TCX activity (the recording device). Nothing fills it yet, so XStream
 * leaves it out of the written file.
 */
public class Creator implements Serializable {
}
