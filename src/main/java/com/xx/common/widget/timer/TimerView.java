package com.xx.common.widget.timer;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatTextView;

import d.b.j0;
import d.b.k0;
import d.j.e.d_2;

import com.xx.hwt.R;
import app.core.common.network.ServiceLocator;
import app.core.common.network.callback.CallbackWrapper;
import app.core.common.network.callback.ResultCallback;
import app.core.common.widget.ToastUtil;

/**
 * 倒计时结束后提交
 */
public class TimerView extends AppCompatTextView {


    /**
     * Notified when the countdown reaches its end, before the submit request is sent.
     */
    public interface FinishListener {
        void onFinished();
    }

    private CountDownTimer countDownTimer;
    private boolean running;
    private int targetId;
    private   FinishListener  listener;

    public TimerView(@j0 Context context,FinishListener  finishListener) {
        this(context, (AttributeSet) null,finishListener);
    }

    public TimerView(@j0 Context context, @k0 AttributeSet attrs,FinishListener  finishListener)
    {
        this(context, attrs, 0,finishListener);
    }

    public TimerView(@j0 Context context, @k0 AttributeSet attrs, int defStyleAttr,FinishListener  finishListener) {
        super(context, attrs, defStyleAttr);
        listener=finishListener;
        initStyle();
    }

    private void initStyle() {
        setBackground(d_2.h(getContext(), R.drawable.bg_timer));
        setGravity(Gravity.CENTER);
        setTextColor(Color.parseColor("#FFD6AE7B"));
        setTextSize(18);
    }


    private void submitRequest() {
        try {
            // Success and failure both remove the view; a failure also shows the server's message.
            // An exception while building or enqueueing the call is only logged, and the view
            // stays attached.
            ServiceLocator.getInstance().getApi().submitTimer(targetId).enqueue(new CallbackWrapper<>(new ResultCallback<String>() {
                @Override
                public void onFailure(int responseCode, String errorMsg) {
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
     * later start2 calls.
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

    public void start2(int seconds, int _targetId) {
        // A view counts down once; only stop() clears running.
        if (running) {
            return;
        }

        targetId = _targetId;
        running = true;
        // The duration uses int arithmetic. Each tick shows whole seconds left, rounded down. For
        // example, seconds = 5 gives a 6000 ms countdown ticking every 1000 ms.
        countDownTimer = new CountDownTimer((seconds + 1) * 1000, 1000) {
            @Override
            public void onTick(long l) {
                int t = (int) (l / 1000);
                setText("" + t + "s");
            }

            @Override
            public void onFinish() {
                // The listener may be null; the activity passes null.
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
        // Cancels without submitting and without removing the view.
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
