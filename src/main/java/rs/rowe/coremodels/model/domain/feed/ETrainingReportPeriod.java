package rs.rowe.coremodels.model.domain.feed;

/**
 * How a training report groups its values. toString gives the name the report requests send as
 * their grouping ("day", "week" or "month").
 */
public enum ETrainingReportPeriod {
    DAY, WEEK, MONTH;

    @Override
    public String toString() {
        switch (this) {
            case DAY:
                return "day";
            case MONTH:
                return "month";
            case WEEK:
            default:
                return "week";
        }
    }
}
