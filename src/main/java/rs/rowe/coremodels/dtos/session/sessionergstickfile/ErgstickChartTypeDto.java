/*
 * Names the kinds of ergstick chart. Each constant overrides toString with a display label, and
 * fromString maps a label back to its constant. By default Gson matches enums on the constant
 * names, not on these labels.
 */
package rs.rowe.coremodels.dtos.session.sessionergstickfile;

public enum ErgstickChartTypeDto {

    WATTS {
        public String toString() {
            return "Watts";
        }
    },
    HR {
        public String toString(){
            return "HR";
        }
    },
    PACE {
        public String toString() {
            return "Pace";
        }
    },
    RATE {
        public String toString() {
            return "Rate";
        }
    },
    STROKE_LENGTH {
        public String toString() {
            return "Stroke length";
        }
    },
    PEAK_POWER {
        public String toString() {
            return "Peak power";
        }
    };

    /**
     * Compares text exactly and case-sensitively with each label in turn. For example, "Peak
     * power" gives PEAK_POWER, while "PEAK_POWER" or "peak power" falls through. A null text
     * throws a NullPointerException at text.equals.
     */
    public static ErgstickChartTypeDto fromString(String text){
        if (text.equals(WATTS.toString()))
            return WATTS;
        else if (text.equals(HR.toString()))
            return HR;
        else if (text.equals(PACE.toString()))
            return PACE;
        else if (text.equals(RATE.toString()))
            return RATE;
        else if (text.equals(STROKE_LENGTH.toString()))
            return STROKE_LENGTH;
        else if (text.equals(PEAK_POWER.toString()))
            return PEAK_POWER;

        // An unmatched label gives null rather than an exception, so callers must check the
        // result.
        return null;
    }
}
