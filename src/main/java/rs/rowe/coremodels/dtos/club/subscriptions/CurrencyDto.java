/*
 * Currency details, every field a string including the id; having no setters, it is filled only by
 * reflective parsing.
 */
package rs.rowe.coremodels.dtos.club.subscriptions;

public class CurrencyDto {
    private String id;
    private String code;
    private String name;
    private String symbol;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getSymbol() {
        return symbol;
    }
}
