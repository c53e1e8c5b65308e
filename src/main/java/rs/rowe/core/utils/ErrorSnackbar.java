/*
 * Shows a Snackbar with red message text; the two overloads differ only in taking a literal string
 * or a string resource id, and the length goes straight to Snackbar.make.
 */
package rs.rowe.core.utils;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.R;
import com.google.android.material.snackbar.Snackbar;

public class ErrorSnackbar {
    public static void show(View view, String text, int length) {
        Snackbar snackbar = Snackbar.make(view, text, length);
        View sbView = snackbar.getView();

        // The id comes from the Material library's R, which owns the Snackbar layout.
        TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.RED);

        snackbar.show();
    }

    public static void show(View view, int text, int length) {
        Snackbar snackbar = Snackbar.make(view, text, length);
        View sbView = snackbar.getView();

        TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.RED);

        snackbar.show();
    }
}
