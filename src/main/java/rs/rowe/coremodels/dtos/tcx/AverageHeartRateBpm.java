/*
 * Wraps one integer as a Value child element, so XStream nests the average heart rate one level
 * deep.
 */
package rs.rowe.coremodels.dtos.tcx;

import java.io.Serializable;

public class AverageHeartRateBpm implements Serializable {

    public AverageHeartRateBpm(int value){
        this.Value = value;
    }
    public AverageHeartRateBpm(){}
    private int Value;

    public int getValue() {
        return Value;
    }

    public void setValue(int value) {
        Value = value;
    }
}
