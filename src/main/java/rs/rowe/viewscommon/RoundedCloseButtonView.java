/*
 * Close button inflated from a layout. Every constructor runs init, which makes a tap on the
 * layout's parent view call the registered callback.
 */
package rs.rowe.viewscommon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class RoundedCloseButtonView extends RelativeLayout{

    public interface ICloseButtonCallback{
        void onCloseButtonCLick();
    }

    public RoundedCloseButtonView(Context context) {
        super(context);
        init();
    }

    public RoundedCloseButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundedCloseButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public RoundedCloseButtonView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Read at tap time, so it may be set or replaced any time after construction; while it is
     * null, taps do nothing.
     */
    ICloseButtonCallback closeButtonCallback;

    private void init() {
        // Inflation must come before findViewById, which looks for the parent view among the
        // inflated children.
        inflate(getContext(), R.layout.view_close_button, this);
        findViewById(R.id.closeButtonParentLayout).setOnClickListener(view -> {
            if(closeButtonCallback != null){
                closeButtonCallback.onCloseButtonCLick();
            }
        });
    }

    public void setCloseButtonCallback(ICloseButtonCallback closeButtonCallback) {
        this.closeButtonCallback = closeButtonCallback;
    }
}
