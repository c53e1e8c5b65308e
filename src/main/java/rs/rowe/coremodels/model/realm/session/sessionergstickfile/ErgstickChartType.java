/*
 * Lists the six chart kinds an ergstick series can carry; each constant's toString gives an
 * English label, and fromString maps that label, or one of a few alternate spellings and
 * translations, back to the constant.
 */
package rs.rowe.coremodels.model.realm.session.sessionergstickfile;

public enum ErgstickChartType {
    WATTS {
        public String toString() {
            return "Watts";
        }
    },
    HR {
        public String toString() {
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
     * Compares with exact, case-sensitive equals in constant order, so "watts" is not matched; a
     * null value throws NullPointerException on the first comparison.
     */
    public static ErgstickChartType fromString(String value){
        if (value.equals("Watts") || value.equals("Watt") || value.equals("Watts 功率"))
            return WATTS;
        else if (value.equals("HR") || value.equals("Herzfrequenz") || value.equals("心率"))
            return HR;
        else if (value.equals("Pace") || value.equals("分段时间"))
            return PACE;
        else if (value.equals("Rate") || value.equals("Frequenz") || value.equals("浆频"))
            return RATE;
        else if (value.equals("Stroke length") || value.equals("Schlaglänge") || value.equals("划距"))
            return STROKE_LENGTH;
        else if (value.equals("Peak power") || value.equals("Höchste Leistung") || value.equals("巅峰功率"))
            return PEAK_POWER;

        // Any label not listed above ends here, so callers must handle a null result.
        return null;
    }
}
