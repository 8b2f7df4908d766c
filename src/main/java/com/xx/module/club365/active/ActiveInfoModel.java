/*
 * Makes the network calls of the course detail screen and hands the results back through the
 * presenter's view. Each callback fetches the view from the presenter again and returns early when
 * it is null, so an answer that arrives after the screen is gone is dropped. getActiveInfo shows
 * loading before its request and hides it on either outcome. collect reports the flipped state
 * only on success, and reportEvent ignores both outcomes.
 */
package com.xx.module.club365.active;

import com.xx.common.base.BaseModel;
import com.xx.common.entity.ActivityCourseInfoAppDto;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.util.ToastUtil;
import com.xx.module.club365.active_info.ActiveInfoActivity;

/**
 * 活动课程详情：请求详情、收藏，结果交给详情页面
 */
public class ActiveInfoModel extends BaseModel<ActiveInfoPresenter, ActiveInfoContract.Model> implements ActiveInfoContract.Model {

    public ActiveInfoModel(ActiveInfoPresenter presenter) {
        super(presenter);
    }

    @Override
    public ActiveInfoContract.Model getContract() {
        return this;
    }

    @Override
    public void getActiveInfo(int id) {
        ActiveInfoActivity view = presenter.getView();
        // Loading is shown only when a view is attached.
        if (view != null) view.showLoading();
        ServiceLocator.getInstance().getApiService().getActivityCourseInfo(id).enqueue(new ApiCallbackAdapter<>(new ApiCallback<ActivityCourseInfoAppDto>() {
            @Override
            public void onSuccess(ActivityCourseInfoAppDto data) {
                // The view is looked up again here because the screen may have closed while the
                // request was in flight.
                ActiveInfoActivity view = presenter.getView();
                if (view == null) return;
                view.hideLoading();
                view.getContract().showActiveInfo(data);
            }

            @Override
            public void onError(int code, String message) {
                ActiveInfoActivity view = presenter.getView();
                if (view == null) return;
                view.hideLoading();
                // On failure the server's message is shown as a toast and no detail is passed to
                // the view.
                ToastUtil.show(message);
            }
        }));
    }

    /**
     * isCollect is the state before the call, and the same favoriteSave request is sent whichever
     * state it holds; on success the view receives the opposite, so true becomes false.
     */
    @Override
    public void collect(boolean isCollect, String id, int index) {
        // 收藏接口切换收藏状态，成功后状态取反
        ServiceLocator.getInstance().getApiService().favoriteSave("ACTIVITY", id).enqueue(new ApiCallbackAdapter<>(new ApiCallback<String>() {
            @Override
            public void onSuccess(String data) {
                ActiveInfoActivity view = presenter.getView();
                if (view != null) view.getContract().onCollectChanged(!isCollect);
            }

            @Override
            public void onError(int code, String message) {
                // A failure leaves the favorite state as it was and does not notify the view.
                ToastUtil.show(message);
            }
        }));
    }

    @Override
    public void reportEvent(String key, String data) {
        // Reporting is fire and forget: neither a success nor an error is acted on.
        ServiceLocator.getInstance().getApiService().statistic(key, data).enqueue(new ApiCallbackAdapter<>(new ApiCallback<String>() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onError(int code, String message) {
            }
        }));
    }
}
