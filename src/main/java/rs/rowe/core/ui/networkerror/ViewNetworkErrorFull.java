/*
 * Full-screen network error view with one retry button: it inflates its layout into itself and
 * forwards each button tap to the registered callback. The callback can be set before or after
 * construction because the click handler reads the field at tap time.
 */
package rs.rowe.core.ui.networkerror;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import rs.rowe.core.R;

public class ViewNetworkErrorFull extends RelativeLayout {
    private Button btnTryAgain;
    private NetworkErrorCallback networkErrorCallback;

    public ViewNetworkErrorFull(Context context) {
        super(context);
        init(null, 0);
    }

    public ViewNetworkErrorFull(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public ViewNetworkErrorFull(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_network_error_full, this);

        btnTryAgain = (Button) findViewById(R.id.btnTryAgain);

        btnTryAgain.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before any callback is set are ignored instead of failing.
                if (networkErrorCallback != null) {
                    networkErrorCallback.onTryAgain();
                }
            }
        });
    }

    public interface NetworkErrorCallback {
        void onTryAgain();
    }

    /**
     * Replaces any earlier callback; passing null turns retries off.
     */
    public void setNetworkErrorCallback(NetworkErrorCallback networkErrorCallback) {
        this.networkErrorCallback = networkErrorCallback;
    }
}
