/*
 * Wraps one integer as the Value child of the maximum heart rate element; the empty constructor
 * leaves it at 0.
 */
package rs.rowe.coremodels.dtos.tcx;

import java.io.Serializable;

public class MaximumHeartRateBpm implements Serializable {

    public MaximumHeartRateBpm(int value){
        this.Value = value;
    }
    public MaximumHeartRateBpm(){}
    private int Value;

    public int getValue() {
        return Value;
    }

    public void setValue(int value) {
        Value = value;
    }
}
