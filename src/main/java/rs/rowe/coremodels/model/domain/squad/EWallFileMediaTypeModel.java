/*
 * Lists wall file media types and gives each one a numeric code.
 */
package rs.rowe.coremodels.model.domain.squad;

public enum EWallFileMediaTypeModel {

    ALL,
    PHOTO,
    VIDEO,
    DOCUMENT;

    public Integer getNumericalValue() {
        switch (this) {
            case PHOTO:
                return 1;
            case VIDEO:
                return 2;
            case DOCUMENT:
                return 3;
            // ALL has no code and returns null, and unboxing that null to an int throws.
            default:
                return null;
        }
    }
}
