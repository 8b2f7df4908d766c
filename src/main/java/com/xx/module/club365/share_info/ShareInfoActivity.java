/*
 * Loads one unlock activity by its id extra directly from the API service, with no presenter, and
 * shows its title, time range and address. The loaded record is kept in info; the share button
 * reads its share data and passes the link, title, content and image to ShareUtil. A tap before
 * the data arrives, or on a record without share data, does nothing.
 */
package com.xx.module.club365.share_info;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.base.BaseActivity;
import com.xx.common.base.BasePresenter;
import com.xx.common.entity.ActivityUnlockInfoAppDto;
import com.xx.common.entity.ShareAppDto;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.util.ShareUtil;
import com.xx.common.util.ToastUtil;
import com.xx.common.widget.DefaultToolbar;
import com.xx.module.club365.R;

import app.route.paths.RoutePaths;

/** 分享解锁活动：按 id 加载解锁活动的标题、时间、地点，点击分享把活动链接分享给好友 */
@Route(path = RoutePaths.SHARE_INFO)
public class ShareInfoActivity extends BaseActivity<BasePresenter, Object> {
    @Autowired(name = "id")
    public int id;
    /**
     * Null until the request succeeds; share() checks for that.
     */
    private ActivityUnlockInfoAppDto info;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id extra must be in place before the request below uses it.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_share_info);
        DefaultToolbar toolbar = findViewById(R.id.title_bar);
        toolbar.setTitle("分享解锁");
        toolbar.getBackView().setOnClickListener(v -> finish());
        // Wired before the request, so an early tap reaches share() while info is still null.
        findViewById(R.id.tv_share).setOnClickListener(v -> share());
        ServiceLocator.getInstance().getApiService().getActivityUnlockInfo(id)
                .enqueue(new ApiCallbackAdapter<>(new ApiCallback<ActivityUnlockInfoAppDto>() {
                    @Override
                    public void onSuccess(ActivityUnlockInfoAppDto data) {
                        // Results that arrive after the screen started finishing, or with no data,
                        // are dropped.
                        if (!isFinishing() && data != null) show(data);
                    }

                    @Override
                    public void onError(int code, String message) {
                        // On failure only a toast shows, and the text views stay empty.
                        ToastUtil.show(message);
                    }
                }));
    }

    private void show(ActivityUnlockInfoAppDto data) {
        info = data;
        ((TextView) findViewById(R.id.tv_title)).setText(data.getTitle());
        // Example: begin 09:00 and end 11:00 give 09:00 - 11:00; a null begin with end 11:00 gives
        // " - 11:00"; an empty end gives just 09:00.
        String time = data.getBeginTimeStr() == null ? "" : data.getBeginTimeStr();
        if (!TextUtils.isEmpty(data.getEndTimeStr())) time += " - " + data.getEndTimeStr();
        ((TextView) findViewById(R.id.tv_time)).setText(time);
        ((TextView) findViewById(R.id.tv_address)).setText(data.getAddress());
    }

    private void share() {
        ShareAppDto share = info == null ? null : info.getShare();
        if (share != null) {
            ShareUtil.share(this, share.getLinkUrl(), share.getTitle(), share.getContent(), share.getImgUrl(), null);
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // There is no presenter; all loading happens in onCreate.
        return null;
    }

    @Override
    public Object getContract() {
        return null;
    }
}
