/*
 * A Realm object for one named GMT distribution range with integer start and end values. Realm
 * keys it on the string guid rather than on the int id, and the code puts no uniqueness rule on
 * id. The setters accept any int, and nothing here makes start come before end.
 */
package rs.rowe.coremodels.model.realm.club;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class ClubGMTDistribution extends RealmObject implements Serializable {
    // <editor-fold desc="Fields">
    @PrimaryKey
    private String guid;
    private int id;
    private String name;
    private int start;
    private int end;
    // </editor-fold>

    // <editor-fold desc="Properties">
    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }
    // </editor-fold>
}
