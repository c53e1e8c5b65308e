/*
 * Wraps one integer heart-rate reading for XStream; the no-argument constructor leaves Value at 0.
 */
package rs.rowe.coremodels.dtos.tcx;

import java.io.Serializable;

public class HeartRateBpm implements Serializable {

    public HeartRateBpm(int value){
        this.Value = value;
    }
    public HeartRateBpm(){}
    private int Value;

    public int getValue() {
        return Value;
    }

    public void setValue(int value) {
        Value = value;
    }
}
