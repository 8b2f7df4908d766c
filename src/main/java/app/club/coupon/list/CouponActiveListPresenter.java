/*
 * Drives paging for the coupon activity list. loadPage resets or continues a 1-based page counter,
 * asks the model for the next page of ten, and hands the result to the view. Once the
 * server-reported page count is reached, it tells the view there is nothing more.
 */
package app.club.coupon.list;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.V1ActivityAppDto;
import com.xx.module.club365.service_list.coupon.CouponActiveListActivity;

import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BasePresenter;
import com.xx.common.util.ToastUtil;

import java.util.List;

public class CouponActiveListPresenter extends BasePresenter<CouponActiveListActivity, CouponActiveListModel, CouponActiveListContract.PageLoadListener> {

    /**
     * Last page requested; 0 means none yet, so the first request asks for page 1.
     */
    private int currentPage = 0;
    private int pageSize = 10;
    /**
     * Starts at 1 so the first load always passes the check in loadPage. It is replaced by the
     * server's total after each successful page.
     */
    private int totalPages = 1;

    @Override
    public CouponActiveListModel createModel() {
        return new CouponActiveListModel(CouponActiveListPresenter.this);
    }

    @Override
    public CouponActiveListContract.PageLoadListener getContract() {
        return new CouponActiveListContract.PageLoadListener() {
            @Override
            public void loadPage(boolean isRefresh, int typeId) {
                if(model == null) return;
                if(isRefresh){
                    currentPage = 0;
                    totalPages = 1;
                }

                // Example: after a refresh (0 of 1), page 1 is sent. If the reply reports 3 pages,
                // later calls send pages 2 and 3, and the call after that reaches finished().
                if(currentPage < totalPages){
                    currentPage ++;
                    final int requestedPage = currentPage;
                    model.getContract().requestActivities(typeId, currentPage, pageSize, new ApiCallback<Paginable<V1ActivityAppDto>>() {
                        @Override
                        public void onSuccess(Paginable<V1ActivityAppDto> data) {
                            if(getView() != null && data != null){
                                totalPages = data.getTotalPage();
                                List<V1ActivityAppDto> resultList = data.getList();
                                getView().getContract().onDataLoaded(resultList);
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            if(currentPage == requestedPage){
                                currentPage --;
                            }
                            if(getView() != null){
                                ToastUtil.show(msg);
                                // On failure onDataLoaded receives null rather than an empty list.
                                getView().getContract().onDataLoaded(null);
                            }
                        }
                    });
                }else{
                    if(getView() != null){
                        getView().getContract().finished();
                    }
                }

            }
        };
    }
}
