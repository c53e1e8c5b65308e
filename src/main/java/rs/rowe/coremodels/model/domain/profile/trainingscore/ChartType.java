/*
 * Names three training-score chart kinds; getIntValue maps ETS, TRIMP and FOSTER to 0, 1 and 2.
 */
package rs.rowe.coremodels.model.domain.profile.trainingscore;

public enum ChartType {
    ETS,
    TRIMP,
    FOSTER;

    public int getIntValue(){
        switch (this){
            case ETS:
                return 0;
            case TRIMP:
                return 1;
            case FOSTER:
                return 2;
        }
        return 0;

    }
}
