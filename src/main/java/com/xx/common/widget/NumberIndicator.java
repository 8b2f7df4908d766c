/*
 * Banner indicator that shows the page number as "current/total".
 */
package com.xx.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.youth.banner.indicator.BaseIndicator;

public class NumberIndicator extends BaseIndicator {
    public NumberIndicator(Context context) {
        super(context);
        mPaint.setColor(Color.WHITE);
        // Paint takes pixels, so 13 sp is turned into pixels with the font scale, and the text
        // follows the user's font size setting.
        mPaint.setTextSize(13 * getResources().getDisplayMetrics().scaledDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    private String text() {
        // Positions are zero-based, so the first page of five reads "1/5".
        return (config.getCurrentPosition() + 1) + "/" + config.getIndicatorSize();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // Width is measured for the sample "00/00" plus padding, so the view keeps one width as
        // the page changes; height is the font's ascent-to-descent span plus padding.
        setMeasuredDimension((int) (mPaint.measureText("00/00") + getPaddingLeft() + getPaddingRight()),
                (int) (fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With one page or none nothing is drawn, though the view keeps its measured size.
        if (config.getIndicatorSize() <= 1) {
            return;
        }
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // Ascent is negative, so subtracting half of ascent plus descent from the middle puts the
        // text's vertical centre on the view's centre.
        canvas.drawText(text(), getWidth() / 2f, getHeight() / 2f - (fm.ascent + fm.descent) / 2, mPaint);
    }
}
