/*
 * Issues the privilege screen's network calls: it fetches the privilege product types and posts
 * tracking events. Each asynchronous result is passed to the given callback through an adapter.
 */
package app.privilege.list;

import com.xx.common.entity.KeyValueAppDto;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

import java.util.List;

public class PrivilegeModel extends BaseModel<PrivilegePresenter, PrivilegeContract.PrivilegeRepository> {

    /**
     * 带上Presenter一起创建
     *
     * @param host Presenter
     */
    public PrivilegeModel(PrivilegePresenter host) {
        super(host);
    }

    @Override
    public PrivilegeContract.PrivilegeRepository getContract() {
        return new PrivilegeContract.PrivilegeRepository() {
            @Override
            public void fetchPrivileges(ApiCallback<List<KeyValueAppDto<Integer, String>>> callback) {
                // The product type is fixed, so every call fetches the same category.
                ServiceLocator.getInstance().getApiService()
                        .getProductType("PRIVILEGE_SERVICE")
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void postTrack(String tagName, String statisticsType, ApiCallback<String> callback) {
                // Chooses the endpoint by type: ("banner", null) or ("banner", "") sends only the
                // tag through statisticEvent, while ("banner", "click") sends both values through
                // statistic.
                if (statisticsType == null || statisticsType.isEmpty()) {
                    ServiceLocator.getInstance().getApiService()
                            .statisticEvent(tagName)
                            .enqueue(new ApiCallbackAdapter<>(callback));
                } else {
                    ServiceLocator.getInstance().getApiService()
                            .statistic(tagName, statisticsType)
                            .enqueue(new ApiCallbackAdapter<>(callback));
                }
            }
        };
    }
}
