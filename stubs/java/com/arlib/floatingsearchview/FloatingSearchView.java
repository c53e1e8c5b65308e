// Stand-in for FloatingSearchView (com.github.arimorty:floatingsearchview; the served 2.1.1 is
// built on the pre-AndroidX support libraries, which this AndroidX build does not carry): a search
// field with a home button and a progress spinner, above a list of suggestions that shows while
// the field has focus. Typing reports query changes, the keyboard's search key and a tapped
// suggestion reach the search listener.
package com.arlib.floatingsearchview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.arlib.floatingsearchview.suggestions.SearchSuggestionsAdapter;
import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;

import java.util.List;

public class FloatingSearchView extends LinearLayout {

    public interface OnFocusChangeListener {
        void onFocus();

        void onFocusCleared();
    }

    public interface OnSearchListener {
        void onSuggestionClicked(SearchSuggestion searchSuggestion);

        void onSearchAction(String currentQuery);
    }

    public interface OnHomeActionClickListener {
        void onHomeClicked();
    }

    public interface OnQueryChangeListener {
        void onSearchTextChanged(String oldQuery, String newQuery);
    }

    private final EditText searchInput;
    private final ProgressBar progress;
    private final ListView suggestionsList;
    private final SearchSuggestionsAdapter adapter;
    private OnFocusChangeListener focusChangeListener;
    private OnSearchListener searchListener;
    private OnHomeActionClickListener homeActionClickListener;
    private OnQueryChangeListener queryChangeListener;
    private String oldQuery = "";
    private boolean skipQueryChange;
    private boolean focused;

    public FloatingSearchView(Context context) {
        this(context, null);
    }

    /**
     * Only LinearLayout sees attrs in this stub, so none of the floatingSearch_ XML attributes
     * that the library reads (hint, menu, left action mode and the like) has any effect.
     */
    public FloatingSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        ImageButton home = new ImageButton(context);
        // The left button is always one fixed system icon here, while the library's left action
        // shows a menu or arrow icon that changes with its mode and with focus.
        home.setImageResource(android.R.drawable.ic_menu_revert);
        home.setOnClickListener(v -> {
            if (homeActionClickListener != null) {
                homeActionClickListener.onHomeClicked();
            }
        });
        bar.addView(home, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        searchInput = new EditText(context);
        searchInput.setSingleLine(true);
        searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        bar.addView(searchInput, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        progress.setVisibility(GONE);
        bar.addView(progress, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        adapter = new SearchSuggestionsAdapter(context);
        // The suggestions sit in a plain ListView that just appears and vanishes with focus, where
        // the library shows them in an animated RecyclerView panel.
        suggestionsList = new ListView(context);
        suggestionsList.setAdapter(adapter);
        suggestionsList.setVisibility(GONE);
        suggestionsList.setOnItemClickListener((parent, view, position, id) -> {
            if (searchListener != null) {
                searchListener.onSuggestionClicked(adapter.getItem(position));
            }
        });
        addView(suggestionsList, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String newQuery = s.toString();
                if (!skipQueryChange && queryChangeListener != null && !newQuery.equals(oldQuery)) {
                    queryChangeListener.onSearchTextChanged(oldQuery, newQuery);
                }
                oldQuery = newQuery;
            }
        });
        searchInput.setOnEditorActionListener((v, actionId, event) -> {
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN;
            if (actionId == EditorInfo.IME_ACTION_SEARCH || enter) {
                if (searchListener != null) {
                    searchListener.onSearchAction(searchInput.getText().toString());
                }
                setSearchFocused(false);
                return true;
            }
            return false;
        });
        searchInput.setOnFocusChangeListener((v, hasFocus) -> changeFocus(hasFocus));
    }

    public void showProgress() {
        progress.setVisibility(VISIBLE);
    }

    public void hideProgress() {
        progress.setVisibility(GONE);
    }

    /** Sets the field's text without reporting it as a query change. */
    public void setSearchText(CharSequence text) {
        skipQueryChange = true;
        searchInput.setText(text);
        skipQueryChange = false;
    }

    /** Focuses the field (showing the suggestions) or clears its focus; true if that changed it. */
    public boolean setSearchFocused(boolean focused) {
        boolean changed = focused != this.focused;
        if (focused) {
            searchInput.requestFocus();
        } else {
            searchInput.clearFocus();
        }
        changeFocus(focused);
        return changed;
    }

    public void swapSuggestions(List<? extends SearchSuggestion> suggestions) {
        adapter.swapData(suggestions);
    }

    public void setOnBindSuggestionCallback(SearchSuggestionsAdapter.OnBindSuggestionCallback callback) {
        adapter.setOnBindSuggestionCallback(callback);
    }

    public void setOnQueryChangeListener(OnQueryChangeListener listener) {
        this.queryChangeListener = listener;
    }

    public void setOnSearchListener(OnSearchListener listener) {
        this.searchListener = listener;
    }

    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        this.focusChangeListener = listener;
    }

    public void setOnHomeActionClickListener(OnHomeActionClickListener listener) {
        this.homeActionClickListener = listener;
    }

    private void changeFocus(boolean hasFocus) {
        if (hasFocus == focused) {
            return;
        }
        focused = hasFocus;
        suggestionsList.setVisibility(hasFocus ? VISIBLE : GONE);
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (!hasFocus && imm != null) {
            imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
        }
        if (focusChangeListener != null) {
            if (hasFocus) {
                focusChangeListener.onFocus();
            } else {
                focusChangeListener.onFocusCleared();
            }
        }
    }
}
