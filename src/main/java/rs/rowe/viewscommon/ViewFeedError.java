/*
 * An error panel with a title, a message and a refresh button, inflated from a layout. Callers
 * fill in the texts with setTitle and setMessage and register an IErrorViewCallback through
 * setCallback, which must be done before the refresh button is tapped, because the tap calls the
 * callback directly.
 */
package rs.rowe.viewscommon;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ViewFeedError extends LinearLayout {

    private IErrorViewCallback callback;

    private TextView textErrorTitle;
    private TextView textErrorMessage;

    public ViewFeedError(final Context context) {
        super(context);
        init(null, 0);
    }


    public ViewFeedError(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public ViewFeedError(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }


    private void init(final AttributeSet attrs, final int defStyle) {
        inflate(getContext(), R.layout.view_feed_error, this);
        textErrorTitle = findViewById(R.id.textErrorTitle);
        textErrorMessage = findViewById(R.id.textErrorMessage);

        // The callback field is read at tap time, so setCallback may be called after construction,
        // and a later call replaces the earlier callback.
        findViewById(R.id.btnRefresh).setOnClickListener(view -> {
            callback.onReloadClicked();
        });
    }



    public void setCallback(IErrorViewCallback callback){
        this.callback = callback;
    }

    /**
     * The text views come from the layout inflated in init, so these setters work as soon as any
     * constructor returns.
     */
    public void setMessage(String message){
        textErrorMessage.setText(message);
    }

    public void setTitle(String title){
        textErrorTitle.setText(title);
    }

    /**
     * It has a single method, so callers can supply a lambda.
     */
    public interface IErrorViewCallback{
        void onReloadClicked();
    }

}
