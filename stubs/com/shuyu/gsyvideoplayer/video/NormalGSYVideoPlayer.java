// Stand-in for GSYVideoPlayer's NormalGSYVideoPlayer (not the library, whose renderer is native):
// a black FrameLayout with no playback; its state stays CURRENT_STATE_NORMAL.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NormalGSYVideoPlayer extends FrameLayout {

    public static final int CURRENT_STATE_NORMAL = 0;

    protected int mCurrentState = CURRENT_STATE_NORMAL;

    public NormalGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public NormalGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public int getCurrentState() {
        return mCurrentState;
    }
}
