/*
 * Defines fixed profiles of CycleStateSettings used for stroke detection, with one public array
 * per rowing or canoe profile and one entry per detection state. All profiles share the state-name
 * strings and default thresholds, and every time value is converted from milliseconds to
 * nanoseconds with TimeUnit. Each entry is built by passing assignment expressions such as name =
 * STATE_CATCH to the CycleStateSettings constructor. An assignment yields the assigned value, so
 * each label names a private static field that receives a copy of the value, while the constructor
 * gets the value by position. All arrays are filled once, during class initialization, in
 * declaration order.
 */
package rs.rowe.strokedetectionlibrary.strokedetection;

import java.util.concurrent.TimeUnit;

import rs.rowe.strokedetectionlibrary.cycledetection.CycleDetector.Directions;
import rs.rowe.strokedetectionlibrary.cycledetection.CycleDetector.Targets;
import rs.rowe.strokedetectionlibrary.cycledetection.CycleStateSettings;

/**
 * Callers pick a profile by reading one of the public static arrays; the array is handed out by
 * reference, so replacing a slot in it is seen by every later reader of that profile.
 */
public class StrokeProfiles {
    // State names:
    public static final String STATE_CHECK = "Check";
    /**
     * Catch is the only state name whose entries set targetSignOnly to true, with direction UP and
     * targetSign -1, in every profile.
     */
    public static final String STATE_CATCH = "Catch";
    /**
     * Every Pull entry uses direction DOWN and targetSign 1, while every Check entry uses DOWN
     * with targetSign -1.
     */
    public static final String STATE_PULL = "Pull";
    /**
     * Appears only in canoeStrokePeakPeak, where it names a third state whose settings match that
     * profile's Pull entry.
     */
    public static final String STATE_ENDPULL = "EndPull";

    // Default settings for states:
    static final double DEFAULT_MIN_AMPLITUDE = 2;
    /**
     * 20 ms becomes 20,000,000 ns. Because the TimeUnit call makes this an ordinary static field
     * set in textual order, it and DEFAULT_TIMEOUT must stay above the arrays; an array built
     * before them would read 0.
     */
    static final long DEFAULT_TREND_TIME_THRESHOLD = TimeUnit.MILLISECONDS.toNanos(20);
    /**
     * Used as is by most rowing states. The canoe profiles double it to 0.02, and the Pull and
     * Check states of rowingStrokeAngle lower it to 0.001.
     */
    static final double DEFAULT_TREND_VALUE_THRESHOLD = 0.01;
    /**
     * 4000 ms becomes 4,000,000,000 ns, beyond the int range, hence long. Every entry in every
     * profile uses 4000 ms for both restartTimeThreshold and zeroTimeThreshold; the canoe profiles
     * write the same 4000 ms out directly.
     */
    static final long DEFAULT_TIMEOUT = TimeUnit.MILLISECONDS.toNanos(4000);


    /**
     * These fields serve only as assignment targets inside the constructor calls below. Each
     * assignment stores the value here and also passes it on as an argument, so after class
     * initialization they hold the values of the last entry built, the EndPull state of
     * canoeStrokePeakPeak.
     */
    private static String name;
    private static Targets target;
    private static Directions direction;
    private static double targetSign;
    private static boolean targetSignOnly;
    private static double trendValueThreshold;
    private static long trendTimeThreshold;
    private static long restartTimeThreshold;
    private static long zeroTimeThreshold;
    /**
     * In nanoseconds like the other time fields; a plain 0 and toNanos(0) both give 0.
     */
    private static long transitionDelay;
    /**
     * Ranges from 0.0 in both canoe profiles up to DEFAULT_MIN_AMPLITUDE, which is 2, in the Pull
     * entries of rowingStrokeFlat and rowingStrokeFlat_test.
     */
    private static double minAmplitude;

    /**
     * Three states in the order Catch, Pull, Check. Values reach the constructor by position, not
     * by the label on the left of each assignment, so swapping two lines inside a call hands each
     * value to the other parameter, and renaming a label reroutes nothing. Catch here needs a 30
     * ms trend (30,000,000 ns) instead of the 20 ms default and has a 200 ms transitionDelay with
     * minAmplitude 0.5. Pull has an 800 ms delay, and Check has no delay and minAmplitude 1.0.
     */
    public static CycleStateSettings[] rowingStrokeFlat = {
            (new CycleStateSettings(
                    name = STATE_CATCH,
                    target = Targets.FIND_TREND,
                    direction = Directions.UP,
                    targetSign = -1,
                    targetSignOnly = true,
                    trendValueThreshold = DEFAULT_TREND_VALUE_THRESHOLD,
                    trendTimeThreshold = TimeUnit.MILLISECONDS.toNanos(30),
                    restartTimeThreshold = DEFAULT_TIMEOUT,
                    zeroTimeThreshold = DEFAULT_TIMEOUT,
                    transitionDelay = TimeUnit.MILLISECONDS.toNanos(200),
                    minAmplitude = 0.5
            )),
            (new CycleStateSettings(
                    name = STATE_PULL,
                    target = Targets.FIND_TREND,
                    direction = Directions.DOWN,
                    targetSign = 1,
                    targetSignOnly = false,
                    trendValueThreshold = DEFAULT_TREND_VALUE_THRESHOLD,
                    trendTimeThreshold = DEFAULT_TREND_TIME_THRESHOLD,
                    restartTimeThreshold = DEFAULT_TIMEOUT,
                    zeroTimeThreshold = DEFAULT_TIMEOUT,
                    transitionDelay = TimeUnit.MILLISECONDS.toNanos(800),
                    minAmplitude = DEFAULT_MIN_AMPLITUDE
            )),
            (new CycleStateSettings(
                    name = STATE_CHECK,
                    target = Targets.FIND_TREND,
                    direction = Directions.DOWN,
                    targetSign = -1,
                    targetSignOnly = false,
                    trendValueThreshold = DEFAULT_TREND_VALUE_THRESHOLD,
                    trendTimeThreshold = DEFAULT_TREND_TIME_THRESHOLD,
                    restartTimeThreshold = DEFAULT_TIMEOUT,
                    zeroTimeThreshold = DEFAULT_TIMEOUT,
                    transitionDelay = 0,
                    minAmplitude = 1.0
            ))
    };

    /**
     * Holds the same values as rowingStrokeFlat, entry for entry, but as a separate array of
     * separately constructed objects, so replacing a slot in one leaves the other unchanged.
     */
    public static CycleStateSettings[] rowingStrokeFlat_test = {
            (new CycleStateSettings(
                    name = STATE_CATCH,
                    target = Targets.FIND_TREND,
                    direction = Directions.UP,
                    targetSign = -1,
                    targetSignOnly = true,
                    trendValueThreshold = DEFAULT_TREND_VALUE_THRESHOLD,
                    trendTimeThreshold = TimeUnit.MILLISECONDS.toNanos(30),
                    restartTimeThreshold = DEFAULT_TIMEOUT,
                    zeroTimeThreshold = DEFAULT_TIMEOUT,
                    transitionDelay = TimeUnit.MILLISECONDS.toNanos(200),
                    minAmplitude = 0.5
            )),
            (new CycleStateSettings(
                    name = STATE_PULL,
                    target = Targets.FIND_TREND,
                    direction = Directions.DOWN,
                    targetSign = 1,
                    targetSignOnly = false,
                    trendValueThreshold = DEFAULT_TREND_VALUE_THRESHOLD,
                    trendTimeThreshold = DEFAULT_TREND_TIME_THRESHOLD,
                    restartTimeThreshold = DEFAULT_TIMEOUT,
                    zeroTimeThreshold = DEFAULT_TIMEOUT,
                    transitionDelay = TimeUnit.MILLISECONDS.toNanos(800),
                    minAmplitude = DEFAULT_MIN_AMPLITUDE
            )),
            (new CycleStateSettings(
                    name = STATE_CHECK,
                    target = Targets.FIND_TREND,
                    direction = Directions.DOWN,
                    targetSign = -1,
                    targetSignOnly = false,
                    trendValueThreshold = DEFAULT_TREND_VALUE_THRESHOLD,
                    trendTimeThreshold = DEFAULT_TREND_TIME_THRESHOLD,
                    restartTimeThreshold = DEFAULT_TIMEOUT,
                    zeroTimeThreshold = DEFAULT_TIMEOUT,
                    transitionDelay = 0,
                    minAmplitude = 1.0
            ))
    };

    /**
     * Its Catch entry matches rowingStrokeFlat. Pull and Check use a finer trend rule, 0.001 held
     * for 5 ms (5,000,000 ns). Pull has a 50 ms transitionDelay instead of 800 ms and minAmplitude
     * 1.0 instead of 2, and Check lowers minAmplitude to 0.7.
     */
    public static CycleStateSettings[] rowingStrokeAngle = {
            (new CycleStateSettings(
                    name = STATE_CATCH,
                    target = Targets.FIND_TREND,
                    direction = Directions.UP,
                    targetSign = -1,
                    targetSignOnly = true,
                    trendValueThreshold = DEFAULT_TREND_VALUE_THRESHOLD,
                    trendTimeThreshold = TimeUnit.MILLISECONDS.toNanos(30),
                    restartTimeThreshold = DEFAULT_TIMEOUT,
                    zeroTimeThreshold = DEFAULT_TIMEOUT,
                    transitionDelay = TimeUnit.MILLISECONDS.toNanos(200),
                    minAmplitude = 0.5
            )),
            (new CycleStateSettings(
                    name = STATE_PULL,
                    target = Targets.FIND_TREND,
                    direction = Directions.DOWN,
                    targetSign = 1,
                    targetSignOnly = false,
                    trendValueThreshold = 0.001,
                    trendTimeThreshold = TimeUnit.MILLISECONDS.toNanos(5),
                    restartTimeThreshold = DEFAULT_TIMEOUT,
                    zeroTimeThreshold = DEFAULT_TIMEOUT,
                    transitionDelay = TimeUnit.MILLISECONDS.toNanos(50),
                    minAmplitude = 1.0
            )),
            (new CycleStateSettings(
                    name = STATE_CHECK,
                    target = Targets.FIND_TREND,
                    direction = Directions.DOWN,
                    targetSign = -1,
                    targetSignOnly = false,
                    trendValueThreshold = 0.001,
                    trendTimeThreshold = TimeUnit.MILLISECONDS.toNanos(5),
                    restartTimeThreshold = DEFAULT_TIMEOUT,
                    zeroTimeThreshold = DEFAULT_TIMEOUT,
                    transitionDelay = 0,
                    minAmplitude = 0.7
            ))
    };

    /**
     * Differs from rowingStrokeFlat only in Catch, with no transitionDelay and minAmplitude 1.0
     * instead of 0.5, and in Pull, with minAmplitude 1.0 instead of 2.
     */
    public static CycleStateSettings[] rowingStrokeTestM4 = {
            (new CycleStateSettings(
                    name = STATE_CATCH,
                    target = Targets.FIND_TREND,
                    direction = Directions.UP,
                    targetSign = -1,
                    targetSignOnly = true,
                    trendValueThreshold = DEFAULT_TREND_VALUE_THRESHOLD,
                    trendTimeThreshold = TimeUnit.MILLISECONDS.toNanos(30),
                    restartTimeThreshold = DEFAULT_TIMEOUT,
                    zeroTimeThreshold = DEFAULT_TIMEOUT,
                    transitionDelay = TimeUnit.MILLISECONDS.toNanos(0),
                    minAmplitude = 1.0
            )),
            (new CycleStateSettings(
                    name = STATE_PULL,
                    target = Targets.FIND_TREND,
                    direction = Directions.DOWN,
                    targetSign = 1,
                    targetSignOnly = false,
                    trendValueThreshold = DEFAULT_TREND_VALUE_THRESHOLD,
                    trendTimeThreshold = DEFAULT_TREND_TIME_THRESHOLD,
                    restartTimeThreshold = DEFAULT_TIMEOUT,
                    zeroTimeThreshold = DEFAULT_TIMEOUT,
                    transitionDelay = TimeUnit.MILLISECONDS.toNanos(800),
                    minAmplitude = 1.0
            )),
            (new CycleStateSettings(
                    name = STATE_CHECK,
                    target = Targets.FIND_TREND,
                    direction = Directions.DOWN,
                    targetSign = -1,
                    targetSignOnly = false,
                    trendValueThreshold = DEFAULT_TREND_VALUE_THRESHOLD,
                    trendTimeThreshold = DEFAULT_TREND_TIME_THRESHOLD,
                    restartTimeThreshold = DEFAULT_TIMEOUT,
                    zeroTimeThreshold = DEFAULT_TIMEOUT,
                    transitionDelay = 0,
                    minAmplitude = 1.0
            ))
    };

    /**
     * Has only two states, Catch then Pull, with no Check entry. Both use minAmplitude 0.5, and
     * Pull has a 500 ms transitionDelay.
     */
    public static CycleStateSettings[] rowingStrokePeakTrough = {
            (new CycleStateSettings(
                    name = STATE_CATCH,
                    target = Targets.FIND_TREND,
                    direction = Directions.UP,
                    targetSign = -1,
                    targetSignOnly = true,
                    trendValueThreshold = DEFAULT_TREND_VALUE_THRESHOLD,
                    trendTimeThreshold = TimeUnit.MILLISECONDS.toNanos(30),
                    restartTimeThreshold = DEFAULT_TIMEOUT,
                    zeroTimeThreshold = DEFAULT_TIMEOUT,
                    transitionDelay = TimeUnit.MILLISECONDS.toNanos(200),
                    minAmplitude = 0.5
            )),
            (new CycleStateSettings(
                    name = STATE_PULL,
                    target = Targets.FIND_TREND,
                    direction = Directions.DOWN,
                    targetSign = 1,
                    targetSignOnly = false,
                    trendValueThreshold = DEFAULT_TREND_VALUE_THRESHOLD,
                    trendTimeThreshold = DEFAULT_TREND_TIME_THRESHOLD,
                    restartTimeThreshold = DEFAULT_TIMEOUT,
                    zeroTimeThreshold = DEFAULT_TIMEOUT,
                    transitionDelay = TimeUnit.MILLISECONDS.toNanos(500),
                    minAmplitude = 0.5
            ))
    };

    /**
     * Lists Pull first and Catch second, the reverse of rowingStrokePeakTrough. Both entries use a
     * trend value of 0.01 × 2.0 = 0.02 held for 10 ms, no transitionDelay and minAmplitude 0.0.
     */
    public static CycleStateSettings[] canoeStrokePeakTrough = {
            (new CycleStateSettings(
                    name = STATE_PULL,
                    target = Targets.FIND_TREND,
                    direction = Directions.DOWN,
                    targetSign = 1,
                    targetSignOnly = false,
                    trendValueThreshold = DEFAULT_TREND_VALUE_THRESHOLD * 2.0,
                    trendTimeThreshold = TimeUnit.MILLISECONDS.toNanos(10),
                    restartTimeThreshold = TimeUnit.MILLISECONDS.toNanos(4000),
                    zeroTimeThreshold = TimeUnit.MILLISECONDS.toNanos(4000),
                    transitionDelay = TimeUnit.MILLISECONDS.toNanos(0),
                    minAmplitude = 0.0
            )),
            (new CycleStateSettings(
                    name = STATE_CATCH,
                    target = Targets.FIND_TREND,
                    direction = Directions.UP,
                    targetSign = -1,
                    targetSignOnly = true,
                    trendValueThreshold = DEFAULT_TREND_VALUE_THRESHOLD * 2.0,
                    trendTimeThreshold = TimeUnit.MILLISECONDS.toNanos(10),
                    restartTimeThreshold = TimeUnit.MILLISECONDS.toNanos(4000),
                    zeroTimeThreshold = TimeUnit.MILLISECONDS.toNanos(4000),
                    transitionDelay = TimeUnit.MILLISECONDS.toNanos(0),
                    minAmplitude = 0.0
            ))
    };

    /**
     * Three states, Catch, Pull and EndPull, all with the same canoe thresholds: 0.02 over 10 ms,
     * no delay and zero minAmplitude. EndPull repeats Pull's settings under a different name.
     */
    public static CycleStateSettings[] canoeStrokePeakPeak = {
            (new CycleStateSettings(
                    name = STATE_CATCH,
                    target = Targets.FIND_TREND,
                    direction = Directions.UP,
                    targetSign = -1,
                    targetSignOnly = true,
                    trendValueThreshold = DEFAULT_TREND_VALUE_THRESHOLD * 2.0,
                    trendTimeThreshold = TimeUnit.MILLISECONDS.toNanos(10),
                    restartTimeThreshold = TimeUnit.MILLISECONDS.toNanos(4000),
                    zeroTimeThreshold = TimeUnit.MILLISECONDS.toNanos(4000),
                    transitionDelay = TimeUnit.MILLISECONDS.toNanos(0),
                    minAmplitude = 0.0
            )),
            (new CycleStateSettings(
                    name = STATE_PULL,
                    target = Targets.FIND_TREND,
                    direction = Directions.DOWN,
                    targetSign = 1,
                    targetSignOnly = false,
                    trendValueThreshold = DEFAULT_TREND_VALUE_THRESHOLD * 2.0,
                    trendTimeThreshold = TimeUnit.MILLISECONDS.toNanos(10),
                    restartTimeThreshold = TimeUnit.MILLISECONDS.toNanos(4000),
                    zeroTimeThreshold = TimeUnit.MILLISECONDS.toNanos(4000),
                    transitionDelay = TimeUnit.MILLISECONDS.toNanos(0),
                    minAmplitude = 0.0
            )),
            (new CycleStateSettings(
                    name = STATE_ENDPULL,
                    target = Targets.FIND_TREND,
                    direction = Directions.DOWN,
                    targetSign = 1,
                    targetSignOnly = false,
                    trendValueThreshold = DEFAULT_TREND_VALUE_THRESHOLD * 2.0,
                    trendTimeThreshold = TimeUnit.MILLISECONDS.toNanos(10),
                    restartTimeThreshold = TimeUnit.MILLISECONDS.toNanos(4000),
                    zeroTimeThreshold = TimeUnit.MILLISECONDS.toNanos(4000),
                    transitionDelay = TimeUnit.MILLISECONDS.toNanos(0),
                    minAmplitude = 0.0
            ))
    };
}
