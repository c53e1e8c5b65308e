package rs.rowe.viewscommon;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

/**
 * Counts down once a second in a TextView, from startCount to 1, playing the animation on each
 * number. The listener hears every number shown and then the end of the count.
 */
public class CountDownAnimation {

    private static final long STEP_MILLIS = 1000;

    private final TextView textView;
    private final int startCount;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Animation animation;
    private int currentCount;
    private CountDownListener listener;

    private final Runnable countDown = new Runnable() {
        @Override
        public void run() {
            if (currentCount > 0) {
                textView.setText(String.valueOf(currentCount));
                textView.startAnimation(animation);
                if (listener != null) {
                    listener.onNewTime(currentCount);
                }
                currentCount--;
                handler.postDelayed(this, STEP_MILLIS);
            } else {
                textView.setVisibility(View.GONE);
                if (listener != null) {
                    listener.onCountDownEnd(CountDownAnimation.this);
                }
            }
        }
    };

    public CountDownAnimation(TextView textView, int startCount) {
        this.textView = textView;
        this.startCount = startCount;
        this.animation = new AlphaAnimation(1f, 0f);
        this.animation.setDuration(STEP_MILLIS);
    }

    /**
     * The animation is played once per number; its duration is set to one second.
     */
    public void setAnimation(Animation animation) {
        this.animation = animation;
        this.animation.setDuration(STEP_MILLIS);
    }

    public void setCountDownListener(CountDownListener listener) {
        this.listener = listener;
    }

    /**
     * Starts again from startCount, dropping a count that is still running.
     */
    public void start() {
        handler.removeCallbacks(countDown);
        currentCount = startCount;
        textView.setVisibility(View.VISIBLE);
        handler.post(countDown);
    }

    public interface CountDownListener {
        void onCountDownEnd(CountDownAnimation animation);

        void onNewTime(int time);
    }
}
