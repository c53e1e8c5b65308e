/*
 * Always holds its own TPX, created with the object and with no setter, so callers set values
 * through getTpx().
 */
package rs.rowe.coremodels.dtos.tcx;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

public class Extensions implements Serializable {

    @XStreamAlias("TPX")
    final TPX tpx = new TPX();

    public TPX getTpx() {
        return tpx;
    }
}
