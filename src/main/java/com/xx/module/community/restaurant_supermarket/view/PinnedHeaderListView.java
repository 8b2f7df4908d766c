package com.xx.module.community.restaurant_supermarket.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A list whose adapter groups rows into sections: the header of the section at the top of the list stays pinned there
 * while its rows scroll under it.
 */
public class PinnedHeaderListView extends ListView {

    public interface PinnedHeaderAdapter {
        boolean isSectionHeader(int position);

        int getSectionForPosition(int position);

        View getSectionHeaderView(int section, View convertView, ViewGroup parent);

        int getSectionHeaderViewType(int section);
    }

    private View header;

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        ListAdapter adapter = getAdapter();
        if (!(adapter instanceof PinnedHeaderAdapter) || adapter.getCount() == 0) {
            return;
        }
        PinnedHeaderAdapter sections = (PinnedHeaderAdapter) adapter;
        int first = getFirstVisiblePosition() - getHeaderViewsCount();
        if (first < 0) {
            return;
        }
        header = sections.getSectionHeaderView(sections.getSectionForPosition(first), header, this);
        header.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        header.layout(0, 0, getWidth(), header.getMeasuredHeight());
        // the next section's header pushes the pinned one up as it arrives
        int top = 0;
        View next = getChildAt(1);
        if (next != null && sections.isSectionHeader(first + 1) && next.getTop() < header.getMeasuredHeight()) {
            top = next.getTop() - header.getMeasuredHeight();
        }
        canvas.save();
        canvas.translate(0, top);
        header.draw(canvas);
        canvas.restore();
    }
}
