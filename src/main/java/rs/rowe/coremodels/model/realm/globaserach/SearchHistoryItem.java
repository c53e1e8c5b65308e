/*
 * Stores one search term with the time it was recorded as a Realm object; because term is the
 * primary key, the store holds at most one row for each distinct term.
 */
package rs.rowe.coremodels.model.realm.globaserach;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.Date;

public class SearchHistoryItem extends RealmObject implements Serializable {

    @PrimaryKey
    private String term;
    private Date timeStamp;

    public SearchHistoryItem(){}

    public String getTerm() {
        return term;
    }

    public Date getTimeStamp() {
        return timeStamp;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public void setTimeStamp(Date timeStamp) {
        this.timeStamp = timeStamp;
    }
}
