/*
 * Shows a header line whose text comes from the headerText attribute of the BasicHeader styleable.
 * init inflates the layout and finds the text view, then reads the attribute and applies it.
 */
package rs.rowe.viewscommon;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BasicHeader extends LinearLayout {

    TextView textView;

    public BasicHeader(Context context) {
        super(context);
        init(null, 0);
    }

    public BasicHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public BasicHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Load attributes
        inflate(getContext(), R.layout.item_basic_header, this);

        textView = findViewById(R.id.headerText);


        // defStyle is passed as the default style attribute, so a style can supply headerText when
        // the XML does not.
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.BasicHeader, defStyle, 0);

        String headerText = a.getString(
                R.styleable.BasicHeader_headerText);

        textView.setText(headerText);

        // recycle returns the TypedArray to the framework, so it must not be read after this line.
        a.recycle();
    }

}
