/*
 * Shows a styled countdown label that, when its CountDownTimer runs out, calls an optional
 * FinishListener and then sends a completePointsTask request for the stored target id. start()
 * arms the timer, and running stays set after the countdown completes; stop() cancels the timer
 * and clears that flag. Both request outcomes end in dismiss(), which cancels the timer and
 * removes the view from its parent, so a finished timer takes itself off screen.
 */
package com.xx.common.widget.timer;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.xx.hwt.R;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

/**
 * 倒计时结束后提交
 */
public class TimerView extends AppCompatTextView {


    public interface FinishListener {
        void onFinished();
    }

    private CountDownTimer countDownTimer;
    private boolean running;
    /**
     * Set by start() and read only when the request is sent after the countdown ends.
     */
    private int targetId;
    /**
     * May be null; onFinish checks before calling it.
     */
    private   FinishListener  listener;

    public TimerView(@NonNull Context context,FinishListener  finishListener) {
        this(context, (AttributeSet) null,finishListener);
    }

    public TimerView(@NonNull Context context, @Nullable AttributeSet attrs,FinishListener  finishListener)
    {
        this(context, attrs, 0,finishListener);
    }

    public TimerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,FinishListener  finishListener) {
        super(context, attrs, defStyleAttr);
        listener=finishListener;
        initStyle();
    }

    private void initStyle() {
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_timer));
        setGravity(Gravity.CENTER);
        setTextColor(Color.parseColor("#FFD6AE7B"));
        // setTextSize(float) uses scaled pixels, so the size follows the user's font scale.
        setTextSize(18);
    }


    private void submitRequest() {
        try {
            // Any exception thrown while building or enqueueing the call is printed and swallowed,
            // leaving the view on screen; only the callbacks dismiss it.
            ServiceLocator.getInstance().getApiService().completePointsTask(targetId).enqueue(new ApiCallbackAdapter<>(new ApiCallback<String>() {
                @Override
                public void onError(int responseCode, String errorMsg) {
                    ToastUtil.show(errorMsg);
                    dismiss();
                }

                @Override
                public void onSuccess(String result) {
                    dismiss();
                }
            }));
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    /**
     * Can be called more than once: the timer is cancelled only while it exists, and removal
     * happens only while a parent is attached. It leaves running set, so a dismissed view ignores
     * later start calls.
     */
    public void dismiss() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
        try {
            ViewParent v = getParent();
            if (v != null && v instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) v;
                parent.removeView(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void start(int seconds, int targetId) {
        if (running) {
            return;
        }

        this.targetId = targetId;
        running = true;
        // One extra second is added and ticks are floored: for seconds = 10 the timer runs 11000
        // ms, so the label starts at about 10s and reaches 0s before onFinish.
        countDownTimer = new CountDownTimer((seconds + 1) * 1000, 1000) {
            @Override
            public void onTick(long l) {
                int t = (int) (l / 1000);
                setText("" + t + "s");
            }

            @Override
            public void onFinish() {
                // The listener runs before the request is sent and is not told whether the request
                // succeeds.
                if(listener!=null)listener.onFinished();
                submitRequest();
            }
        };
        countDownTimer.start();
    }

    /**
     * 清空定时器的操作
     */
    public void stop() {
        // Does not remove the view; only dismiss() does that.
        if (!running) {
            return;
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        running = false;
    }
}
