package rs.rowe.utility.utils;

public class NumberUtils {

    /**
     * Parses a decimal integer, ignoring surrounding spaces. Returns null for null, empty or
     * non-numeric text.
     */
    public static Integer tryParseInt(String value) {
        if (value == null) {
            return null;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
