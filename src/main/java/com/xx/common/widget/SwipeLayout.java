/*
 * A row that can be swiped left to show the actions laid under it: its first child is the row's
 * content, its other children stay at the right end and are uncovered as the content slides.
 * A swipe past half of their width leaves them open, a shorter one closes them again.
 */
package com.xx.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {
    /**
     * When false, touches go straight to the children and the content is snapped back closed.
     */
    private boolean swipeEnable = true;
    private float downX;
    /**
     * The content's translation when the finger went down, so a drag on an open row continues from
     * its open position rather than from 0.
     */
    private float startTranslation;
    private boolean dragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeEnable(boolean enable) {
        swipeEnable = enable;
        if (!enable) {
            slideTo(0);
        }
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /**
     * Widest of the action children, not their sum, is how far the content may slide left; it is 0
     * before layout or without actions, so the content then can't move.
     */
    private int menuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            width = Math.max(width, getChildAt(i).getWidth());
        }
        return width;
    }

    private void slideTo(float translation) {
        View content = content();
        if (content != null) {
            content.setTranslationX(translation);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnable || content() == null) {
            return false;
        }
        // The down is only recorded, not intercepted, so children still get taps; horizontal
        // movement beyond the touch slop then takes over the gesture.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            startTranslation = content().getTranslationX();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(ev.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            dragging = true;
            // Keeps the parents from intercepting the rest of this gesture while the row is
            // dragged.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable || content() == null) {
            return super.onTouchEvent(ev);
        }
        int menu = menuWidth();
        // Worked out for every action from the drag distance and kept between -menu and 0: with
        // menu 200, starting at -200 and moving 50 px right gives -150.
        float translation = Math.max(-menu, Math.min(0, startTranslation + ev.getX() - downX));
        switch (ev.getActionMasked()) {
            // Reached when no child took the down, so the start is recorded here as well as in
            // onInterceptTouchEvent.
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                startTranslation = content().getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                slideTo(translation);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Settles open past half the actions' width: with menu 200, -120 snaps to -200 and
                // -80 snaps back to 0.
                slideTo(translation < -menu / 2f ? -menu : 0);
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
