/*
 * Describes one activity element for XStream: Sport is written as an attribute, while Id, Creator
 * and a single Lap become child elements.
 */
package rs.rowe.coremodels.dtos.tcx;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

import java.io.Serializable;

public class Activity implements Serializable {

    /**
     * The fields share their types' names, so inside this class a bare Creator or Lap in an
     * expression means the field, not the class.
     */
    private String Id;
    @XStreamAlias("Creator")
    private Creator Creator;
    @XStreamAlias("Lap")
    private Lap Lap;

    @XStreamAsAttribute
    private String Sport;

    public String getSport() {
        return Sport;
    }

    public void setSport(String sport) {
        Sport = sport;
    }

    public Lap getLap() {
        return Lap;
    }

    public void setLap(Lap lap) {
        Lap = lap;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public Creator getCreator() {
        return Creator;
    }

    public void setCreator(Creator creator) {
        Creator = creator;
    }
}
