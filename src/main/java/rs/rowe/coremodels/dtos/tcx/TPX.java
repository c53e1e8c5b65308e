/*
 * Carries a speed value inside an extension element, along with a fixed namespace string that
 * XStream writes as its xmlns attribute. Speed is a boxed Float, so it is left out while null.
 */
package rs.rowe.coremodels.dtos.tcx;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

import java.io.Serializable;

public class TPX implements Serializable {

    @XStreamAlias("xmlns")
    @XStreamAsAttribute
    final String xmlns = "http://www.garmin.com/xmlschemas/ActivityExtension/v2";
    private Float Speed;

    public Float getSpeed() {
        return Speed;
    }

    public void setSpeed(Float speed) {
        Speed = speed;
    }

    public String getXmlns() {
        return xmlns;
    }
}
