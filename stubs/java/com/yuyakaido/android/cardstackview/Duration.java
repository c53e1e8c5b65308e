// Stand-in for CardStackView (com.yuyakaido.android:card-stack-view, not served): swipe speeds.
package com.yuyakaido.android.cardstackview;

public enum Duration {
    Slow(500);

    /** Milliseconds. */
    public final int duration;

    Duration(int duration) {
        this.duration = duration;
    }
}
