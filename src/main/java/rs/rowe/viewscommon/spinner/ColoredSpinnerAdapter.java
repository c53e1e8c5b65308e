package rs.rowe.viewscommon.spinner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

/**
 * Spinner adapter over an array whose items are shown as text in the given colour, both in the
 * closed spinner and in its drop-down list.
 */
public class ColoredSpinnerAdapter<T> extends ArrayAdapter<T> {

    private final int textColor;

    public ColoredSpinnerAdapter(Context context, T[] items, @ColorRes int textColor) {
        super(context, android.R.layout.simple_spinner_item, items);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.textColor = context.getResources().getColor(textColor);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        return colour(super.getView(position, convertView, parent));
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return colour(super.getDropDownView(position, convertView, parent));
    }

    private View colour(View view) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(textColor);
        }
        return view;
    }
}
