package app.privilege.list;

import com.xx.common.entity.KeyValueAppDto;

import base.mvp.BaseModel;
import base.net.ServiceLocator;
import base.net.callback.ApiCallback;
import base.net.callback.ApiCallbackAdapter;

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
    public PrivilegeContract.PrivilegeRepository createRepository() {
        return new PrivilegeContract.PrivilegeRepository() {
            @Override
            public void fetchPrivileges(ApiCallback<List<KeyValueAppDto<Integer, String>>> callback) {
                ServiceLocator.getInstance().getApi()
                        .getPrivilegeList("PRIVILEGE_SERVICE")
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void postTrack(String tagName, String statisticsType, ApiCallback<String> callback) {
                if (statisticsType == null || statisticsType.isEmpty()) {
                    ServiceLocator.getInstance().getApi()
                            .submitTrack(tagName)
                            .enqueue(new ApiCallbackAdapter<>(callback));
                } else {
                    ServiceLocator.getInstance().getApi()
                            .submitTrackWithExtra(tagName, statisticsType)
                            .enqueue(new ApiCallbackAdapter<>(callback));
                }
            }
        };
    }
}
