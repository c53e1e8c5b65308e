/*
 * Holds four version and build numbers as strings under the Version element; XStream writes each
 * as a text child named after its field and omits any left null. Because they are strings, they
 * pass through as given, with no numeric check or ordering.
 */
package rs.rowe.coremodels.dtos.tcx;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("Version")
public class Version implements Serializable {

    private String BuildMajor;
    private String BuildMinor;
    private String VersionMajor;
    private String VersionMinor;

    public String getVersionMinor() {
        return VersionMinor;
    }

    public void setVersionMinor(String versionMinor) {
        VersionMinor = versionMinor;
    }

    public String getBuildMinor() {
        return BuildMinor;
    }

    public void setBuildMinor(String buildMinor) {
        BuildMinor = buildMinor;
    }

    public String getVersionMajor() {
        return VersionMajor;
    }

    public void setVersionMajor(String versionMajor) {
        VersionMajor = versionMajor;
    }

    public String getBuildMajor() {
        return BuildMajor;
    }

    public void setBuildMajor(String buildMajor) {
        BuildMajor = buildMajor;
    }
}
