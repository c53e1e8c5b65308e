/*
 * Holds a training-load report decoded by Gson. It has average, total, maximum and minimum values
 * for each of three metrics, the dates of each extreme, and a list of years that each hold their
 * own items. The ...ByIndex selectors map a metric position to one of these values in the same
 * order as the other training-score classes: 0 for ETS, 1 for TRIMP and anything else for Foster.
 * findYear, getTotalItemsCount, getTrainingItemByIndex and getYearByIndex all walk
 * trainingLoadScores in list order. That list must be set before any of them is called, and
 * together they treat every year's items as one 1-based sequence.
 */
package rs.rowe.coremodels.model.domain.feed.trainingscore;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.joda.time.DateTime;

public class TrainingScoreReport implements Serializable {

    @SerializedName("avg_trimp_score")
    private Float avgTrimpScore;

    @SerializedName("avg_ets_score")
    private Float avgEtsScore;

    @SerializedName("avg_foster_score")
    private Float avgFosterScore;

    @SerializedName("total_trimp_score")
    private Float totalTrimpScore;

    @SerializedName("total_ets_score")
    private Float totalEtsScore;

    @SerializedName("total_foster_score")
    private Float totalFosterScore;

    @SerializedName("max_trimp_score")
    private Float maxTrimpScore;

    /**
     * Each max/min pair has a matching date for when that extreme happened. The dates are Joda
     * DateTime, while the chronic/acute records use java.util.Date.
     */
    @SerializedName("max_trimp_score_date")
    private DateTime maxTrimpScoreDate;

    @SerializedName("min_trimp_score")
    private Float minTrimpScore;

    @SerializedName("min_trimp_score_date")
    private DateTime minTrimpScoreDate;

    @SerializedName("max_ets_score")
    private Float maxEtsScore;

    @SerializedName("max_ets_score_date")
    private DateTime maxEtsScoreDate;

    @SerializedName("min_ets_score")
    private Float minEtsScore;

    @SerializedName("min_ets_score_date")
    private DateTime minEtsScoreDate;

    @SerializedName("max_foster_score")
    private Float maxFosterScore;

    @SerializedName("max_foster_score_date")
    private DateTime maxFosterScoreDate;

    @SerializedName("min_foster_score")
    private Float minFosterScore;

    @SerializedName("min_foster_score_date")
    private DateTime minFosterScoreDate;

    /**
     * The order of this list sets the order of the combined item sequence used by the index
     * lookups below.
     */
    @SerializedName("training_load_scores")
    private List<TrainingLoadYear> trainingLoadScores;

    public List<TrainingLoadYear> getTrainingLoadScores() {
        return trainingLoadScores;
    }

    public void setTrainingLoadScores(List<TrainingLoadYear> trainingLoadScores) {
        this.trainingLoadScores = trainingLoadScores;
    }

    public Float getAvgTrimpScore() {
        return avgTrimpScore;
    }

    public void setAvgTrimpScore(Float avgTrimpScore) {
        this.avgTrimpScore = avgTrimpScore;
    }

    public Float getAvgEtsScore() {
        return avgEtsScore;
    }

    public void setAvgEtsScore(Float avgEtsScore) {
        this.avgEtsScore = avgEtsScore;
    }

    public Float getAvgFosterScore() {
        return avgFosterScore;
    }

    public void setAvgFosterScore(Float avgFosterScore) {
        this.avgFosterScore = avgFosterScore;
    }

    public Float getTotalTrimpScore() {
        return totalTrimpScore;
    }

    public void setTotalTrimpScore(Float totalTrimpScore) {
        this.totalTrimpScore = totalTrimpScore;
    }

    public Float getTotalEtsScore() {
        return totalEtsScore;
    }

    public void setTotalEtsScore(Float totalEtsScore) {
        this.totalEtsScore = totalEtsScore;
    }

    public Float getTotalFosterScore() {
        return totalFosterScore;
    }

    public void setTotalFosterScore(Float totalFosterScore) {
        this.totalFosterScore = totalFosterScore;
    }

    public Float getMaxTrimpScore() {
        return maxTrimpScore;
    }

    public void setMaxTrimpScore(Float maxTrimpScore) {
        this.maxTrimpScore = maxTrimpScore;
    }

    public Float getMinTrimpScore() {
        return minTrimpScore;
    }

    public void setMinTrimpScore(Float minTrimpScore) {
        this.minTrimpScore = minTrimpScore;
    }

    public Float getMaxEtsScore() {
        return maxEtsScore;
    }

    public void setMaxEtsScore(Float maxEtsScore) {
        this.maxEtsScore = maxEtsScore;
    }

    public Float getMinEtsScore() {
        return minEtsScore;
    }

    public void setMinEtsScore(Float minEtsScore) {
        this.minEtsScore = minEtsScore;
    }

    public Float getMaxFosterScore() {
        return maxFosterScore;
    }

    public void setMaxFosterScore(Float maxFosterScore) {
        this.maxFosterScore = maxFosterScore;
    }

    public Float getMinFosterScore() {
        return minFosterScore;
    }

    public void setMinFosterScore(Float minFosterScore) {
        this.minFosterScore = minFosterScore;
    }

    public DateTime getMaxTrimpScoreDate() {
        return maxTrimpScoreDate;
    }

    public void setMaxTrimpScoreDate(DateTime maxTrimpScoreDate) {
        this.maxTrimpScoreDate = maxTrimpScoreDate;
    }

    public DateTime getMinTrimpScoreDate() {
        return minTrimpScoreDate;
    }

    public void setMinTrimpScoreDate(DateTime minTrimpScoreDate) {
        this.minTrimpScoreDate = minTrimpScoreDate;
    }

    public DateTime getMaxEtsScoreDate() {
        return maxEtsScoreDate;
    }

    public void setMaxEtsScoreDate(DateTime maxEtsScoreDate) {
        this.maxEtsScoreDate = maxEtsScoreDate;
    }

    public DateTime getMinEtsScoreDate() {
        return minEtsScoreDate;
    }

    public void setMinEtsScoreDate(DateTime minEtsScoreDate) {
        this.minEtsScoreDate = minEtsScoreDate;
    }

    public DateTime getMaxFosterScoreDate() {
        return maxFosterScoreDate;
    }

    public void setMaxFosterScoreDate(DateTime maxFosterScoreDate) {
        this.maxFosterScoreDate = maxFosterScoreDate;
    }

    public DateTime getMinFosterScoreDate() {
        return minFosterScoreDate;
    }

    public void setMinFosterScoreDate(DateTime minFosterScoreDate) {
        this.minFosterScoreDate = minFosterScoreDate;
    }


    /**
     * Scans the years in order and returns the first one whose year matches. It returns null when
     * none match, including when the list is empty.
     */
    public TrainingLoadYear findYear(int year) {
        for (TrainingLoadYear searchYear : trainingLoadScores) {
            if (searchYear.getYear() == year) {
                return searchYear;
            }
        }
        return null;
    }

    /**
     * Adds up the item counts of all years and returns the int sum widened to float. Years of 3
     * and 5 items give 8.0, and an empty list gives 0.0.
     */
    public float getTotalItemsCount() {
        int count = 0;
        for (TrainingLoadYear searchYear : trainingLoadScores) {
            count += searchYear.getItems().size();
        }
        return count;
    }


    /**
     * value is a 1-based position across all years. Each year tries get(value - 1). When that
     * throws, value is cut by that year's size and the next year is tried. With year sizes 3 and 5
     * and value 5, the first year fails on get(4), value becomes 2, and the second year returns
     * its item at index 1. Values of 0 or less, or past the total count, fail in every year and
     * return null.
     */
    public TrainingLoadItemContainer getTrainingItemByIndex(int value) {
        for (TrainingLoadYear searchYear : trainingLoadScores) {
            try {
                return searchYear.getItems().get(value - 1);

            } catch (Exception e) {
                value = value - searchYear.getItems().size();
            }
        }
        return null;
    }

    /**
     * Walks the years the same way as getTrainingItemByIndex but returns the year that holds the
     * position. It gives -1 when the position is out of range, so the two methods stay in step for
     * the same value.
     */
    public int getYearByIndex(int value) {
        for (TrainingLoadYear searchYear : trainingLoadScores) {
            try {
                // The fetched item is not used. The get call is there only to throw when the
                // position is outside this year.
                TrainingLoadItemContainer item = searchYear.getItems().get(value - 1);
                return searchYear.getYear();

            } catch (Exception e) {
                value = value - searchYear.getItems().size();
            }
        }
        return -1;
    }


    /**
     * Each selector below returns null when that aggregate was missing from the JSON, so callers
     * need a null check before unboxing.
     */
    public Float getTotalByIndex(int selectedItemPosition) {
        if (selectedItemPosition == 0) {
            return totalEtsScore;
        } else if (selectedItemPosition == 1) {
            return totalTrimpScore;
        } else {
            return totalFosterScore;
        }
    }

    public Float getMaxByIndex(int selectedItemPosition) {
        if (selectedItemPosition == 0) {
            return maxEtsScore;
        } else if (selectedItemPosition == 1) {
            return maxTrimpScore;
        } else {
            return maxFosterScore;
        }
    }

    public Float getAveByIndex(int selectedItemPosition) {
        if (selectedItemPosition == 0) {
            return avgEtsScore;
        } else if (selectedItemPosition == 1) {
            return avgTrimpScore;
        } else {
            return avgFosterScore;
        }
    }


    public Float getMinByIndex(int selectedItemPosition) {
        if (selectedItemPosition == 0) {
            return minEtsScore;
        } else if (selectedItemPosition == 1) {
            return minTrimpScore;
        } else {
            return minFosterScore;
        }
    }


    /**
     * The date selectors use the same order, so a metric's value and its date come from the same
     * pair: getMinByIndex(1) goes with getMinDateByIndex(1).
     */
    public DateTime getMinDateByIndex(int selectedItemPosition) {
        if (selectedItemPosition == 0) {
            return minEtsScoreDate;
        } else if (selectedItemPosition == 1) {
            return minTrimpScoreDate;
        } else {
            return minFosterScoreDate;
        }
    }

    public DateTime getMaxDateByIndex(int selectedItemPosition) {
        if (selectedItemPosition == 0) {
            return maxEtsScoreDate;
        } else if (selectedItemPosition == 1) {
            return maxTrimpScoreDate;
        } else {
            return maxFosterScoreDate;
        }
    }

}
