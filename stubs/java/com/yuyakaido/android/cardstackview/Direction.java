// Stand-in for CardStackView (com.yuyakaido.android:card-stack-view, not served): swipe direction.
package com.yuyakaido.android.cardstackview;

public enum Direction {
    Left,
    Right
}
