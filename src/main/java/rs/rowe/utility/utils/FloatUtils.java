package rs.rowe.utility.utils;

/**
 * Comparators for result tables where 0 means "no result", so those rows always sort last.
 */
public class FloatUtils {

    /**
     * Descending order with zeroes last: a larger a sorts first and a zero a sorts after any
     * non-zero b. Swapping the arguments gives ascending order with zeroes first.
     */
    public static int compareZeroesLast(float a, float b) {
        if (a == 0 && b != 0) {
            return 1;
        }
        if (b == 0 && a != 0) {
            return -1;
        }
        return Float.compare(b, a);
    }

    /**
     * For arguments passed in swapped order (b is the first row's value): ascending order by b,
     * with a zero b still sorted last.
     */
    public static int compareZeroesLastAsc(float a, float b) {
        if (b == 0 && a != 0) {
            return 1;
        }
        if (a == 0 && b != 0) {
            return -1;
        }
        return Float.compare(b, a);
    }
}
