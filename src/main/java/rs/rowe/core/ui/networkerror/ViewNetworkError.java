/*
 * Dismissible error banner that inflates its layout into itself, shows a message chosen by string
 * resource, and hides itself when its close icon is tapped. The attribute and style arguments
 * reach only the superclass constructor.
 */
package rs.rowe.core.ui.networkerror;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import rs.rowe.core.R;

public class ViewNetworkError extends RelativeLayout {
    private ImageView imageSessionType;
    private TextView textSessionName;
    private TextView textError;
    private ImageView imageCloseError;

    public ViewNetworkError(Context context) {
        super(context);
        init(null, 0);
    }

    public ViewNetworkError(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public ViewNetworkError(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // The layout's views become children of this RelativeLayout, so the id lookups below
        // search them.
        inflate(getContext(), R.layout.view_network_error, this);

        textError = (TextView) findViewById(R.id.textError);
        imageCloseError = (ImageView) findViewById(R.id.imageCloseError);

        imageCloseError.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // GONE takes the banner out of layout so the views around it reclaim its space.
                setVisibility(GONE);
            }
        });
    }

    /**
     * Takes a string resource id, not literal text.
     */
    public void setText(int text) {
        textError.setText(text);
    }
}
