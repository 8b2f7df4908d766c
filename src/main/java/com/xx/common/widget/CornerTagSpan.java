/*
 * Draws its text as a small tag: the text (size in sp) on a rounded rectangle (radius and padding
 * in dp), followed by a little space before the text after it.
 */
package com.xx.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

/**
 * As a ReplacementSpan, the characters it covers are not drawn. The tag string given to the
 * constructor is drawn in their place, whatever those characters are.
 */
public class CornerTagSpan extends ReplacementSpan {
    private final String tag;
    /**
     * density converts the dp values (radius and padding); scaledDensity converts the sp text
     * size, so the tag follows the user's font scale.
     */
    private final float density;
    private final float scaledDensity;
    /**
     * The defaults are 12 sp white text on red, with a 2 dp radius and 4 dp padding. The setters
     * only take effect at the next measure and draw.
     */
    private float textSize = 12;
    private int textColor = Color.WHITE;
    private int backgroundColor = Color.RED;
    private float radius = 2;
    private float padding = 4;

    public CornerTagSpan(Context context, String tag) {
        this.tag = tag == null ? "" : tag;
        this.density = context.getResources().getDisplayMetrics().density;
        this.scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
    }

    public void setTextSize(float sp) {
        this.textSize = sp;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
    }

    public void setRadius(float dp) {
        this.radius = dp;
    }

    public void setPadding(float dp) {
        this.padding = dp;
    }

    /**
     * The text's own paint is copied so its typeface and other settings carry over without
     * changing the caller's paint; only the size is replaced.
     */
    private Paint tagPaint(Paint paint) {
        Paint p = new Paint(paint);
        p.setTextSize(textSize * scaledDensity);
        return p;
    }

    private float padding() {
        return padding * density;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The width counts the padding three times: once on each side of the tag inside the
        // rectangle, and once as the gap after it. For example, 30 px of text at density 2 with 4
        // dp padding gives 30 + 24 = 54. fm is left alone, so the line keeps the surrounding
        // text's height.
        return Math.round(tagPaint(paint).measureText(tag) + padding() * 3);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, @NonNull Paint paint) {
        Paint p = tagPaint(paint);
        Paint.FontMetrics fm = p.getFontMetrics();
        // The rectangle covers the text plus two paddings, so the third padding counted in getSize
        // stays empty after it.
        float width = p.measureText(tag) + padding() * 2;
        // This is the vertical middle of the surrounding text: the baseline y plus the mean of its
        // ascent (negative) and its descent.
        float center = y + (paint.getFontMetrics().ascent + paint.getFontMetrics().descent) / 2;
        // Half the rectangle's height is half the tag text's height plus 1 dp, which leaves a
        // margin above and below the text.
        float half = (fm.descent - fm.ascent) / 2 + density;
        p.setColor(backgroundColor);
        canvas.drawRoundRect(new RectF(x, center - half, x + width, center + half), radius * density, radius * density, p);
        p.setColor(textColor);
        // The baseline is placed so that the midpoint between the tag text's ascent and descent
        // falls on center, which centres the text in the rectangle.
        canvas.drawText(tag, x + padding(), center - (fm.ascent + fm.descent) / 2, p);
    }
}
