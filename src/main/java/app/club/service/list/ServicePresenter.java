/*
 * Handles the service list screen's two actions. onTrack sends a tracking event in the background
 * without touching the view and only logs the outcome; onLoadOptions shows the loading indicator,
 * fetches the options and either toasts the error message or hands the list to the view.
 */
package app.club.service.list;

import com.xx.common.entity.KeyValueAppDto;
import com.xx.module.club365.service_list.activity.ServiceListActivity;

import app.notification.route.DebugLog;
import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

import java.util.List;

public class ServicePresenter extends BasePresenter<ServiceListActivity, ServiceModel, ServiceContract.ServiceActionCallback> {
    @Override
    public ServiceContract.ServiceActionCallback getContract() {
        return new ServiceContract.ServiceActionCallback() {
            @Override
            public void onTrack(String action, String entity) {
                // Both actions do nothing when no model is present.
                if (model == null) return;
                // No loading indicator and no view check here, since neither callback touches the
                // view.
                model.getContract().trackEvent(action, entity, new ApiCallback<String>() {
                    @Override
                    public void onError(int code, String msg) {
                        // Both outcomes only write a fixed log message; the error code, error
                        // message and success body are discarded.
                        DebugLog.error("埋点失败");
                    }

                    @Override
                    public void onSuccess(String s) {
                        DebugLog.error("埋点成功");
                    }
                });
            }

            @Override
            public void onLoadOptions() {
                if (model == null) return;
                if (getView() != null) getView().showLoading();
                model.getContract().loadOptions(new ApiCallback<List<KeyValueAppDto<Integer, String>>>() {
                    @Override
                    public void onError(int code, String msg) {
                        if (getView() == null) return;
                        getView().hideLoading();
                        ToastUtil.show(msg);
                    }

                    @Override
                    public void onSuccess(List<KeyValueAppDto<Integer, String>> options) {
                        // Drops the result when the view has gone before the response arrives.
                        if (getView() == null) return;
                        getView().hideLoading();
                        getView().getContract().onOptionsLoaded(options);
                    }
                });
            }

        };
    }

    @Override
    public ServiceModel createModel() {
        return new ServiceModel(this);
    }
}
