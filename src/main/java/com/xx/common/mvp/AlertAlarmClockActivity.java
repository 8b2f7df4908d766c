/*
 * Opens a two-button screen that reads a stored questionnaire id and either routes to the
 * assistant page with that id or simply closes.
 */
package com.xx.common.mvp;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.hwt.R;

import app.notification.route.SpUtil;

/**
 * 问卷提醒页：首页发现有待填的问卷（SharedPreferences questionnaire/id）时打开，
 * “去填写”进入问卷助手，“稍后”关闭。
 */
public class AlertAlarmClockActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alert_alarm_clock);
        // Read once at creation, so the go button passes the id stored when the screen opened,
        // even if the stored value changes later.
        int id = SpUtil.getInt(this, "questionnaire", "id");
        TextView go = findViewById(R.id.go_button);
        go.setOnClickListener(v -> {
            ARouter.getInstance().build("/immigrant/AssistantActivity").withInt("id", id).navigation(this);
            // Finishing after navigation keeps the back button from returning to this reminder.
            finish();
        });
        findViewById(R.id.later_button).setOnClickListener(v -> finish());
    }
}
