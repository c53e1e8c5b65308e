/*
 * Holds only the Version element that XStream nests inside Build; a null Version is left out of
 * the output.
 */
package rs.rowe.coremodels.dtos.tcx;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

public class Build implements Serializable {

    @XStreamAlias("Version")
    private Version Version;

    public Version getVersion() {
        return Version;
    }

    public void setVersion(Version version) {
        Version = version;
    }
}
