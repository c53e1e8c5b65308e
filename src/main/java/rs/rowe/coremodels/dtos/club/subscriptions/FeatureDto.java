/*
 * Feature with id, name, slug and description; filled only by reflective parsing, it leaves id at
 * 0 when the key is absent.
 */
package rs.rowe.coremodels.dtos.club.subscriptions;

public class FeatureDto {
    private int id;
    private String name;
    private String slug;
    private String description;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSlug() {
        return slug;
    }

    public String getDescription() {
        return description;
    }
}
