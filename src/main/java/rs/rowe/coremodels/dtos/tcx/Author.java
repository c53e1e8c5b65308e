/*
 * Holds the author element for XStream: a Build child plus Name, LangID and PartNumber as text
 * child elements named after the fields.
 */
package rs.rowe.coremodels.dtos.tcx;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

public class Author implements Serializable {

    @XStreamAlias("Build")
    private Build Build;
    /**
     * String fields left null are omitted from XStream output rather than written as empty
     * elements.
     */
    private String LangID;
    private String PartNumber;

    private String Name;

    public String getLangID() {
        return LangID;
    }

    public void setLangID(String langID) {
        LangID = langID;
    }

    public String getPartNumber() {
        return PartNumber;
    }

    public void setPartNumber(String partNumber) {
        PartNumber = partNumber;
    }

    public Build getBuild() {
        return Build;
    }

    public void setBuild(Build build) {
        Build = build;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
