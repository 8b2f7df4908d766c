/*
 * Shows an activity card in an AlertDialog with the card's title as the heading, a message built
 * from its time range and address, a cancel button and a share button. The share button passes the
 * card's share data to ShareUtil.share. The card's getters are read when show() runs, not in the
 * constructor.
 */
package com.xx.module.club365.ui.dialog;

import android.app.Activity;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.xx.common.entity.ActivityUnlockInfoAppDto;
import com.xx.common.entity.ShareAppDto;
import com.xx.common.util.ShareUtil;

/**
 * 分享卡片：展示活动卡片的标题、时间、地点，点击分享把活动链接分享出去
 */
public class ShareCardDialog {
    private final Activity activity;
    private final ActivityUnlockInfoAppDto card;

    public ShareCardDialog(Activity activity, ActivityUnlockInfoAppDto card) {
        this.activity = activity;
        this.card = card;
    }

    public AlertDialog show() {
        StringBuilder text = new StringBuilder();
        // The end time is shown only after a begin time. With begin "9:00", end "11:00" and
        // address "Hall" the message is "9:00 - 11:00\nHall". An empty begin time drops the end
        // time as well.
        if (!TextUtils.isEmpty(card.getBeginTimeStr())) {
            text.append(card.getBeginTimeStr());
            if (!TextUtils.isEmpty(card.getEndTimeStr())) text.append(" - ").append(card.getEndTimeStr());
        }
        if (!TextUtils.isEmpty(card.getAddress())) text.append(text.length() > 0 ? "\n" : "").append(card.getAddress());
        return new AlertDialog.Builder(activity)
                .setTitle(card.getTitle())
                .setMessage(text)
                .setNegativeButton("取消", null)
                .setPositiveButton("分享", (d, w) -> {
                    ShareAppDto share = card.getShare();
                    // Without share data, tapping share only closes the dialog.
                    if (share != null) {
                        ShareUtil.share(activity, share.getLinkUrl(), share.getTitle(), share.getContent(), share.getImgUrl(), null);
                    }
                })
                .show();
    }
}
