/*
 * Is the root element, named TrainingCenterDatabase by its class alias, and holds an Activities
 * array and an Author. The array is stored and returned as the same reference, not copied.
 */
package rs.rowe.coremodels.dtos.tcx;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("TrainingCenterDatabase")
public class TrainingCenterDatabase  implements Serializable {
    private Activity[] Activities;
    private Author Author;

    public Activity[]  getActivities() {
        return Activities;
    }

    public void setActivities(Activity[]  activities) {
        Activities = activities;
    }

    public Author getAuthor() {
        return Author;
    }

    public void setAuthor(Author author) {
        Author = author;
    }
}
