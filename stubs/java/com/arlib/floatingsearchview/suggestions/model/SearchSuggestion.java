// Stand-in for FloatingSearchView (com.github.arimorty:floatingsearchview; the served 2.1.1 is
// built on the pre-AndroidX support libraries): one row of the suggestion list.
package com.arlib.floatingsearchview.suggestions.model;

import android.os.Parcelable;

public interface SearchSuggestion extends Parcelable {
    String getBody();
}
