/*
 * Drives paged loading of activities for a category list. onRangeLoaded moves a page counter
 * forward, asks the model for that page and stores the server's total page count on success. Once
 * the counter reaches that total, it tells the view finished instead of requesting. A refresh
 * resets the counter first. onFilterSelected only forwards a statistic and logs the outcome.
 */
package app.club.service.list2;

import com.xx.common.base.BasePresenter;
import com.xx.common.entity.Paginable;
import com.xx.common.entity.V1ActivityAppDto;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

import app.notification.route.DebugLog;

/**
 * 服务（活动）分类列表：分页加载，页码从 1 开始，到服务器给出的总页数为止
 */
public class ServiceListPresenter extends BasePresenter<ServiceListFragment, ServiceListModel, ServiceListContract.ServiceFilterListener> {
    /**
     * Holds the last page requested, 0 before any load. Because totalPage starts at 1, the first
     * call always requests page 1.
     */
    private int page = 0;
    private int pageSize = 10;
    private int totalPage = 1;

    @Override
    public ServiceListModel createModel() {
        return new ServiceListModel(this);
    }

    @Override
    public ServiceListContract.ServiceFilterListener getContract() {
        return new ServiceListContract.ServiceFilterListener() {
            @Override
            public void onRangeLoaded(boolean isRefresh, int typeId, int referId) {
                if (model == null) return;
                if (isRefresh) {
                    page = 0;
                    totalPage = 1;
                }
                // Example with a server total of 3: a refresh requests page 1, two further calls
                // request pages 2 and 3, and the next call finds 3 < 3 false and reports finished
                // without a request.
                if (page < totalPage) {
                    page++;
                    // Both values are captured per request because page may have moved by the time
                    // the callback runs.
                    boolean firstPage = page == 1;
                    int requestedPage = page;
                    model.getContract().requestActivityPage(typeId, page, pageSize, referId, new ApiCallback<Paginable<V1ActivityAppDto>>() {
                        @Override
                        public void onSuccess(Paginable<V1ActivityAppDto> data) {
                            if (getView() == null || data == null) return;
                            // A total of 0 makes the next non-refresh call report finished at
                            // once, since page 1 is not below 0.
                            totalPage = data.getTotalPage();
                            getView().getContract().onDataLoaded(firstPage, data.getList());
                        }

                        @Override
                        public void onError(int code, String message) {
                            // Rolls the counter back so the next call retries the failed page. The
                            // check skips the rollback if a later call or a refresh has already
                            // changed page.
                            if (page == requestedPage) page--;
                            if (getView() == null) return;
                            ToastUtil.show(message);
                            getView().getContract().onDataLoaded(firstPage, null);
                        }
                    });
                } else if (getView() != null) {
                    getView().getContract().finished();
                }
            }

            @Override
            public void onFilterSelected(String filterArea, String filterArea2) {
                if (model == null) return;
                model.getContract().requestFilter(filterArea, filterArea2, new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        DebugLog.error("埋点成功");
                    }

                    @Override
                    public void onError(int code, String message) {
                        DebugLog.error("埋点失败");
                    }
                });
            }
        };
    }
}
