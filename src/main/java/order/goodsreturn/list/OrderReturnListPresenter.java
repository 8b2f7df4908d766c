/*
 * Keeps the paging position for the return list and turns each loadPage call into either a fetch
 * of the next page or a finished signal to the view. page counts the pages already requested,
 * starting from 0. totalPages is replaced by the total reported in each successful response.
 */
package order.goodsreturn.list;

import com.xx.common.entity.OrderReturnAppDto;
import com.xx.common.entity.Paginable;

import java.util.List;

import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

public class OrderReturnListPresenter extends BasePresenter<OrderReturnListFragment, OrderReturnListModel, OrderListContract.ListActions> {
    /**
     * 功能：当前页码
     **/
    private int page = 0;
    /**
     * 功能：每页大小
     **/
    private int pageSize = 10;
    /**
     * 功能：总页数
     **/
    private int totalPages = 1;

    @Override
    public OrderReturnListModel createModel() {
        return new OrderReturnListModel(this);
    }

    @Override
    public OrderListContract.ListActions getContract() {
        return new OrderListContract.ListActions() {
            @Override
            public void loadPage(boolean isRefresh) {
                if (model == null) {
                    return;
                }
                //刷新的时候丢掉以前的记录
                if (isRefresh) {
                    // Resetting to page 0 with one total page guarantees that the check below
                    // passes and page 1 is fetched.
                    page = 0;
                    totalPages = 1;
                }
                // Example: with totalPages 3, successive calls fetch pages 1, 2 and 3. A fourth
                // call finds page equal to 3 and falls through to finished().
                if (page < totalPages) {
                    page++;
                    //如果不是最后一页，则继续拉取
                    model.getContract().fetchPage(page, pageSize, new ApiCallback<Paginable<OrderReturnAppDto>>() {
                        @Override
                        public void onSuccess(Paginable<OrderReturnAppDto> data) {
                            // A null body leaves totalPages and the view unchanged.
                            if (data == null) {
                                return;
                            }
                            if (getView() != null) {
                                // The total is updated only while a view is attached; the rows and
                                // the original refresh flag then go straight to the view.
                                totalPages = data.getTotalPage();
                                List<OrderReturnAppDto> dataList = data.getList();
                                getView().getContract().showList(isRefresh, dataList);
                            }
                        }

                        @Override
                        public void onError(int code, String message) {
                            page--;
                            if (getView() != null) {
                                ToastUtil.show(message);
                                getView().getContract().showList(isRefresh, null);
                            }
                        }
                    });
                    return;
                }
                //提示不再加载
                if (getView() != null) {
                    getView().getContract().finished();
                }
            }
        };
    }
}
