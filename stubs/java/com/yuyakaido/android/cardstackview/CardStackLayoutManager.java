// Stand-in for CardStackView (com.yuyakaido.android:card-stack-view, not served): lays the
// adapter's items out as a stack, the top card in front, and moves past the top card when it is
// swiped away (by swipe() or by dragging it sideways past a quarter of the width).
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

public class CardStackLayoutManager extends RecyclerView.LayoutManager {

    private final CardStackListener listener;
    private int topPosition = 0;
    private boolean canScrollHorizontal = true;
    private boolean canScrollVertical = true;
    private int visibleCount = 3;
    private float maxDegree = 20f;
    private StackFrom stackFrom = StackFrom.None;
    private Interpolator overlayInterpolator = new LinearInterpolator();
    private SwipeAnimationSetting swipeAnimationSetting = new SwipeAnimationSetting.Builder().build();
    /** True while the top card flies off; further swipes are ignored until it has gone. */
    private boolean swiping;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.listener = listener;
    }

    public int getTopPosition() {
        return topPosition;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    /** Kept for the setting only: cards are dragged sideways, never up or down. */
    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    public void setVisibleCount(int visibleCount) {
        // Values below 1 become 1 in this stub, whereas the library throws
        // IllegalArgumentException.
        this.visibleCount = Math.max(1, visibleCount);
    }

    public void setMaxDegree(float maxDegree) {
        this.maxDegree = maxDegree;
    }

    public void setStackFrom(StackFrom stackFrom) {
        // This stub stores the value but never reads it, so all back cards sit full size in the
        // same place; the library offsets and scales them.
        this.stackFrom = stackFrom;
    }

    public void setOverlayInterpolator(Interpolator overlayInterpolator) {
        this.overlayInterpolator = overlayInterpolator;
    }

    public void setSwipeAnimationSetting(SwipeAnimationSetting swipeAnimationSetting) {
        this.swipeAnimationSetting = swipeAnimationSetting;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        if (topPosition > count) {
            topPosition = count;
        }
        // Back cards are added first so the top card is drawn over them.
        for (int i = Math.min(topPosition + visibleCount, count) - 1; i >= topPosition; i--) {
            View card = recycler.getViewForPosition(i);
            addView(card);
            measureChildWithMargins(card, 0, 0);
            layoutDecoratedWithMargins(card, getPaddingLeft(), getPaddingTop(),
                    getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            if (!swiping) {
                card.setTranslationX(0f);
                card.setRotation(0f);
            }
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return canScrollHorizontal && topPosition < getItemCount();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        View top = findViewByPosition(topPosition);
        if (top == null || swiping) {
            return 0;
        }
        float x = top.getTranslationX() - dx;
        float ratio = getWidth() == 0 ? 0f : Math.min(1f, Math.abs(x) / getWidth());
        top.setTranslationX(x);
        top.setRotation(Math.signum(x) * maxDegree * ratio);
        listener.onCardDragging(x < 0 ? Direction.Left : Direction.Right, overlayInterpolator.getInterpolation(ratio));
        return dx;
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state != RecyclerView.SCROLL_STATE_IDLE || swiping) {
            return;
        }
        View top = findViewByPosition(topPosition);
        if (top == null || top.getTranslationX() == 0f) {
            return;
        }
        float x = top.getTranslationX();
        // This stub always uses a fixed quarter of the width as the threshold; the library takes
        // it from setSwipeThreshold.
        if (Math.abs(x) > getWidth() / 4f) {
            flyAway(top, x < 0 ? Direction.Left : Direction.Right, 200, new LinearInterpolator());
        } else {
            top.animate().translationX(0f).rotation(0f).setDuration(200).start();
            listener.onCardCanceled();
        }
    }

    void swipe() {
        if (swiping || topPosition >= getItemCount()) {
            return;
        }
        View top = findViewByPosition(topPosition);
        Direction direction = swipeAnimationSetting.getDirection();
        if (top == null) {
            swiping = true;
            finishSwipe(direction);
        } else {
            flyAway(top, direction, swipeAnimationSetting.getDuration(), swipeAnimationSetting.getInterpolator());
        }
    }

    void rewind() {
        if (swiping || topPosition == 0) {
            return;
        }
        // The card comes back at once with no animation, unlike the library, which animates it
        // back using its rewind setting.
        topPosition--;
        requestLayout();
        listener.onCardRewound();
    }

    private void flyAway(View top, Direction direction, int duration, Interpolator interpolator) {
        swiping = true;
        float sign = direction == Direction.Left ? -1f : 1f;
        top.animate()
                .translationX(sign * getWidth() * 1.5f)
                .rotation(sign * maxDegree)
                .setDuration(duration)
                .setInterpolator(interpolator)
                .withEndAction(() -> finishSwipe(direction))
                .start();
    }

    private void finishSwipe(Direction direction) {
        View top = findViewByPosition(topPosition);
        swiping = false;
        topPosition++;
        if (top != null) {
            listener.onCardDisappeared(top, topPosition - 1);
        }
        requestLayout();
        // This stub never calls onCardAppeared for the new top card, while the library does.
        listener.onCardSwiped(direction);
    }
}
