/*
 * Implements the detail Model by mapping each contract call onto one API request from
 * ServiceLocator and enqueueing it. The caller's ApiCallback is wrapped in an ApiCallbackAdapter.
 * No state is kept, so calls may be made in any order.
 */
package app.privilege.info;

import com.xx.common.entity.PrivilegeServiceAppDto;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

/**
 * 特权详情模块
 *
 */
public class PrivilegeInfoModel extends BaseModel<PrivilegeInfoPresenter, PrivilegeInfoContract.Model> {

    public PrivilegeInfoModel(PrivilegeInfoPresenter presenter) {
        super(presenter);
    }

    @Override
    public PrivilegeInfoContract.Model getContract() {
        return new PrivilegeInfoContract.Model() {

            @Override
            public void queryDetail(int privilegeId, ApiCallback<PrivilegeServiceAppDto> callback) {
                ServiceLocator.getInstance().getApiService().getPrivilegeServiceInfo(privilegeId)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void queryStatus(int privilegeId, ApiCallback<Integer> callback) {
                // queryStatus sends likePrivilegeService, so it asks the server for a change
                // rather than only reading. The Integer reply goes straight to the callback.
                ServiceLocator.getInstance().getApiService().likePrivilegeService(privilegeId)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void updateInfo(String collectCode, String collectStatus, ApiCallback<String> callback) {
                // 没有附加参数时只上报事件码
                if (collectStatus == null || collectStatus.isEmpty()) {
                    ServiceLocator.getInstance().getApiService().statisticEvent(collectCode)
                            .enqueue(new ApiCallbackAdapter<>(callback));
                } else {
                    ServiceLocator.getInstance().getApiService().statistic(collectCode, collectStatus)
                            .enqueue(new ApiCallbackAdapter<>(callback));
                }
            }

            @Override
            public void queryFavorite(String collectCode, ApiCallback<String> callback) {
                // Always sends the fixed type "PRIVILEGE_SERVICE" with collectCode to
                // favoriteSave, and passes the String reply to the callback unchanged.
                ServiceLocator.getInstance().getApiService().favoriteSave("PRIVILEGE_SERVICE", collectCode)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
