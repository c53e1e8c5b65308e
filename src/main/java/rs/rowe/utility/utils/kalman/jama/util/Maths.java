/*
 * Computes sqrt(a^2 + b^2) by factoring out the larger magnitude, so only a ratio of at most one
 * is squared.
 */
package rs.rowe.utility.utils.kalman.jama.util;

/** Provides elementary mathematical functions. */

public class Maths {

    /**
     * sqrt(a^2 + b^2) without under/overflow.
     **/

    public static double hypot(double a, double b) {
        double r;
        if (Math.abs(a) > Math.abs(b)) {
            // Because |a| > |b|, r*r stays below 1; e.g. a=4, b=3 gives r=0.75 and
            // 4*sqrt(1.5625)=5.
            r = b/a;
            r = Math.abs(a)*Math.sqrt(1+r*r);
        } else if (b != 0) {
            r = a/b;
            r = Math.abs(b)*Math.sqrt(1+r*r);
        } else {
            r = 0.0;
        }
        return r;
    }
}
