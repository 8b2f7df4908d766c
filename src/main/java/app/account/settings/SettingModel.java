/*
 * Builds the settings network requests: logout enqueues the Api logout call, and trackEvent picks
 * one of two tracking calls depending on whether extra info is present. Results go to the supplied
 * callback.
 */
package app.account.settings;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

public class SettingModel extends BaseModel<SettingPresenter,
                SettingContract.SettingRequests> {

        public SettingModel(SettingPresenter presenter) {
            super(presenter);
        }

        @Override
        public SettingContract.SettingRequests getContract() {
            return new SettingContract.SettingRequests() {
                @Override
                public void logout(ApiCallback<String> apiCallback) {
                    ServiceLocator.getInstance().getApiService().logout().enqueue(new ApiCallbackAdapter<>(apiCallback));
                }

                @Override
                public void trackEvent(String EventName,String EventInfo,ApiCallback<String> apiCallback) {
                    // Events without extra info go through the name-only tracking call
                    if (EventInfo == null || EventInfo.isEmpty()){
                        // The null check comes first, so a null EventInfo never reaches isEmpty.
                        ServiceLocator.getInstance().getApiService().statisticEvent(EventName).enqueue(new ApiCallbackAdapter<>(apiCallback));
                    }else {
                        // Any non-empty EventInfo takes this branch, including one made only of
                        // spaces, since isEmpty does not trim.
                        ServiceLocator.getInstance().getApiService().statistic(EventName,EventInfo).enqueue(new ApiCallbackAdapter<>(apiCallback));
                    }
                }
            };
        }
    }
