/*
 * Turns the presenter's data requests into asynchronous API calls. One call fetches a page of
 * activities for a category; the other sends a filter-click statistic. Each wraps the caller's
 * callback in ApiCallbackAdapter and enqueues the request, so results arrive through that
 * callback.
 */
package app.club.service.list2;

import com.xx.common.base.BaseModel;
import com.xx.common.entity.Paginable;
import com.xx.common.entity.V1ActivityAppDto;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

/**
 * 服务（活动）分类列表的数据：按类别分页请求活动，上报筛选点击
 */
public class ServiceListModel extends BaseModel<ServiceListPresenter, ServiceListContract.ServiceListDataSource> {

    public ServiceListModel(ServiceListPresenter presenter) {
        super(presenter);
    }

    @Override
    public ServiceListContract.ServiceListDataSource getContract() {
        return new ServiceListContract.ServiceListDataSource() {
            @Override
            public void requestActivityPage(int typeId, int page, int pageSize, int referId, ApiCallback<Paginable<V1ActivityAppDto>> callback) {
                // The arguments are reordered here. The API takes referId second, before page and
                // pageSize, while the contract method takes it last.
                ServiceLocator.getInstance().getApiService().getActivityList(typeId, referId, page, pageSize).enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void requestFilter(String filterArea, String filterArea2, ApiCallback<String> callback) {
                ServiceLocator.getInstance().getApiService().statistic(filterArea, filterArea2).enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
