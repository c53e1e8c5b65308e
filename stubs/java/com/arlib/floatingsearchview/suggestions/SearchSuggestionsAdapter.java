// Stand-in for FloatingSearchView (com.github.arimorty:floatingsearchview; the served 2.1.1 is
// built on the pre-AndroidX support libraries): the rows of FloatingSearchView's suggestion list,
// an icon and the suggestion's body each.
package com.arlib.floatingsearchview.suggestions;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;

import java.util.ArrayList;
import java.util.List;

/**
 * In this stub this is a ListView adapter, whereas the library's SearchSuggestionsAdapter is a
 * RecyclerView.Adapter. Here each row is built in code and holds only a 24dp icon and the body
 * text.
 */
public class SearchSuggestionsAdapter extends BaseAdapter {

    /** Lets the app dress a row (its view, icon and text) as it is shown. */
    public interface OnBindSuggestionCallback {
        void onBindSuggestion(View suggestionView, ImageView leftIcon, TextView textView,
                              SearchSuggestion item, int itemPosition);
    }

    private final Context context;
    private final List<SearchSuggestion> suggestions = new ArrayList<>();
    private OnBindSuggestionCallback onBindSuggestionCallback;

    public SearchSuggestionsAdapter(Context context) {
        this.context = context;
    }

    public void setOnBindSuggestionCallback(OnBindSuggestionCallback callback) {
        this.onBindSuggestionCallback = callback;
        notifyDataSetChanged();
    }

    public void swapData(List<? extends SearchSuggestion> items) {
        suggestions.clear();
        if (items != null) {
            suggestions.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return suggestions.size();
    }

    @Override
    public SearchSuggestion getItem(int position) {
        return suggestions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout row = (LinearLayout) convertView;
        if (row == null) {
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            ImageView icon = new ImageView(context);
            row.addView(icon, new LinearLayout.LayoutParams(2 * pad, 2 * pad));
            TextView text = new TextView(context);
            text.setPadding(pad, 0, 0, 0);
            row.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        ImageView icon = (ImageView) row.getChildAt(0);
        TextView text = (TextView) row.getChildAt(1);
        SearchSuggestion item = getItem(position);
        text.setText(item.getBody());
        if (onBindSuggestionCallback != null) {
            onBindSuggestionCallback.onBindSuggestion(row, icon, text, item, position);
        }
        return row;
    }
}
