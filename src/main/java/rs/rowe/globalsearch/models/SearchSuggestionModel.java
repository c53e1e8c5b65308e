/*
 * Wraps one past search term as a suggestion that the floating search view can show and parcel.
 * The term is the suggestion's body text, and it is written to and read back from a Parcel as a
 * single string, so writeToParcel and the Parcel constructor must stay in step.
 */
package rs.rowe.globalsearch.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;

public class SearchSuggestionModel implements SearchSuggestion {

    private String term;

    @Override
    public String getBody() {
        return term;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.term);
    }

    public SearchSuggestionModel() {
    }

    public SearchSuggestionModel(String term) {
        this.term = term;
    }

    protected SearchSuggestionModel(Parcel in) {
        this.term = in.readString();
    }

    /**
     * Rebuilds instances through the Parcel constructor, as Parcelable requires.
     */
    public static final Parcelable.Creator<SearchSuggestionModel> CREATOR = new Parcelable.Creator<SearchSuggestionModel>() {
        @Override
        public SearchSuggestionModel createFromParcel(Parcel source) {
            return new SearchSuggestionModel(source);
        }

        @Override
        public SearchSuggestionModel[] newArray(int size) {
            return new SearchSuggestionModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
