/*
 * The screens' title bar: a back button on the left, the title in the middle (the layout's
 * android:title until set) and, on the right, a text button (edit) and a share button, both hidden
 * until asked for.
 */
package com.xx.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xx.hwt.R;

/**
 * The four children are added in the order back, title, edit, share. The edit and share buttons
 * both align to the parent's end and the vertical centre, so they occupy the same place.
 */
public class DefaultToolbar extends RelativeLayout {
    private final ImageView backView;
    private final TextView titleView;
    private final TextView editView;
    private final ImageView shareView;

    public DefaultToolbar(Context context) {
        this(context, null);
    }

    public DefaultToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 44 dp in pixels (132 px at density 3.0) sets the minimum height of the bar. It is also
        // the square size of both icon buttons and the height of the title and edit views.
        int height = dp(44);
        setMinimumHeight(height);
        // A background given in the layout, which the super constructor has already applied, is
        // kept. White is used only when the layout gives none.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        backView = new ImageView(context);
        // Fixed resource ids let layouts and screens find the buttons by id, besides through the
        // getters.
        backView.setId(R.id.title_back);
        backView.setImageResource(R.drawable.ic_common_back);
        backView.setScaleType(ImageView.ScaleType.CENTER);
        backView.setContentDescription(context.getString(R.string.common_back));
        LayoutParams backParams = new LayoutParams(height, height);
        backParams.addRule(ALIGN_PARENT_START);
        backParams.addRule(CENTER_VERTICAL);
        addView(backView, backParams);

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(Color.BLACK);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setGravity(Gravity.CENTER);
        // Capped at 220 dp so that a long title ends in an ellipsis instead of running under the
        // side buttons.
        titleView.setMaxWidth(dp(220));
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        // The title is centred in the whole bar rather than between the buttons, so it stays in
        // the middle whichever side buttons are shown.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleView, titleParams);
        // A layout without android:title leaves the title empty until setTitle is called. The
        // array is recycled right after the read and must not be used after that.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.title}); // the title a layout gives
        titleView.setText(a.getText(0));
        a.recycle();

        editView = new TextView(context);
        editView.setId(R.id.title_edit);
        editView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        editView.setTextColor(Color.DKGRAY);
        editView.setGravity(Gravity.CENTER);
        editView.setPadding(dp(12), 0, dp(12), 0);
        // GONE takes no room, and the button stays hidden until setEditVisible(true) is called.
        editView.setVisibility(GONE);
        LayoutParams editParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        editParams.addRule(ALIGN_PARENT_END);
        editParams.addRule(CENTER_VERTICAL);
        addView(editView, editParams);

        shareView = new ImageView(context);
        shareView.setId(R.id.title_share);
        shareView.setImageResource(R.drawable.ic_common_share);
        shareView.setScaleType(ImageView.ScaleType.CENTER);
        shareView.setContentDescription(context.getString(R.string.common_share));
        // The share button starts hidden as well, and setShareVisible(true) shows it.
        shareView.setVisibility(GONE);
        LayoutParams shareParams = new LayoutParams(height, height);
        shareParams.addRule(ALIGN_PARENT_END);
        shareParams.addRule(CENTER_VERTICAL);
        addView(shareView, shareParams);
    }

    /**
     * Rounds to the nearest pixel; for example, 12 dp at density 2.75 gives 33 px.
     */
    private int dp(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    /**
     * The getters hand out the views so callers can attach click listeners; the toolbar itself
     * sets none.
     */
    public View getBackView() {
        return backView;
    }

    public View getEditView() {
        return editView;
    }

    public View getShareView() {
        return shareView;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    /**
     * This and setEditText(int) take string resource ids rather than text.
     */
    public void setTitle(int resId) {
        titleView.setText(resId);
    }

    public void setEditText(CharSequence text) {
        editView.setText(text);
    }

    public void setEditText(int resId) {
        editView.setText(resId);
    }

    public void setEditVisible(boolean visible) {
        editView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setShareVisible(boolean visible) {
        shareView.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Uses INVISIBLE rather than GONE, unlike the right-side buttons, so the back button keeps its
     * 44 dp slot.
     */
    public void setBackVisible(boolean visible) {
        backView.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    /**
     * This is the same as setBackgroundColor, so it replaces the background from the layout or the
     * white default.
     */
    public void setTitleBackgroundColor(int color) {
        setBackgroundColor(color);
    }
}
