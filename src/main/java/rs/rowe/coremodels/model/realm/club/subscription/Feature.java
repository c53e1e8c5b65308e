/*
 * Stores a feature in Realm with an int primary key, a name, a slug string and a description, each
 * kept exactly as set.
 */
package rs.rowe.coremodels.model.realm.club.subscription;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * A subscription plan feature. Features are checked by slug.
 */
public class Feature extends RealmObject implements Serializable {

    @PrimaryKey
    private int id;
    private String name;
    /**
     * Stored as given with no case folding or trimming, so a caller comparing slugs must match the
     * exact text.
     */
    private String slug;
    private String description;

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

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
