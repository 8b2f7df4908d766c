/*
 * A cart row that slides sideways to show its delete button: a horizontal scroller whose single
 * child holds the row content and, last, the button. Letting go past half the button's width opens
 * the menu (and tells the listener), else the row slides back; touching a row tells the listener a
 * slide started, so the adapter can close another open row.
 */
package com.xx.module.community.restaurant_supermarket.supermarket.shopping_cart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

public class SlidingButtonView extends HorizontalScrollView {

    public interface SlidingButtonListener {
        void onMenuOpened(View view);

        void onSlidingStarted(SlidingButtonView slidingButtonView);
    }

    private SlidingButtonListener listener;

    public SlidingButtonView(Context context) {
        this(context, null);
    }

    public SlidingButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setHorizontalScrollBarEnabled(false);
    }

    public void setSlidingButtonListener(SlidingButtonListener listener) {
        this.listener = listener;
    }

    /** Width of the button the row slides to show: the last view of the row's content. */
    private int getMenuWidth() {
        if (getChildCount() == 0) return 0;
        View child = getChildAt(0);
        if (child instanceof ViewGroup && ((ViewGroup) child).getChildCount() > 1) {
            ViewGroup group = (ViewGroup) child;
            return group.getChildAt(group.getChildCount() - 1).getWidth();
        }
        return 0;
    }

    public void openMenu() {
        smoothScrollTo(getMenuWidth(), 0);
        if (listener != null) {
            listener.onMenuOpened(this);
        }
    }

    public void closeMenu() {
        smoothScrollTo(0, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (listener != null) {
                    listener.onSlidingStarted(this);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int menuWidth = getMenuWidth();
                if (menuWidth > 0 && getScrollX() >= menuWidth / 2) {
                    openMenu();
                } else {
                    closeMenu();
                }
                return true;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
}
