/*
 * Presents the paged headline list and keeps paging state across calls: pageIndex is the last page
 * requested, and totalPages is the page count from the last successful reply. loadList(true)
 * restarts at page 1. loadList(false) requests the next page until pageIndex reaches totalPages,
 * after which the view is told the list has finished. logEvent forwards tracking events and only
 * logs their outcome.
 */
package app.shop.familylist;

import com.xx.common.entity.FamilyHeadlinesAppDto;
import com.xx.common.entity.Paginable;
import com.xx.module.shop.family_list.FamilyListActivity;

import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;
import app.notification.route.DebugLog;

public class FamilyListPresenter extends BasePresenter<FamilyListActivity,  FamilyListModelImpl, FamilyListContract.FamilyListActions> {

    /**
     * A value of 0 means no page has been requested yet.
     */
    private int pageIndex = 0 ;
    private int pageSize = 10 ;
    /**
     * Starts at 1 so that the first request goes out before the server has reported the real
     * total.
     */
    private int totalPages = 1 ;

    @Override
    public FamilyListContract.FamilyListActions getContract() {
        return new FamilyListContract.FamilyListActions() {
            @Override
            public void logEvent(String name, String value) {
                if(model != null){
                    // The reply only produces a debug log line; the screen is never updated.
                    model.getContract().sendTrackingEvent(name,value, new ApiCallback<String>() {
                        @Override
                        public void onError(int code, String msg) {
                            DebugLog.error("埋点失败");
                        }

                        @Override
                        public void onSuccess(String data) {
                            DebugLog.error("埋点成功");
                        }
                    });
                }
            }



            @Override
            public void loadList(boolean refresh) {
                if (model != null){
                    if (refresh) {
                        pageIndex = 0 ;
                        totalPages = 1 ;
                    }
                    // For example, after a refresh pageIndex is 0 and totalPages is 1, so page 1
                    // is requested. If the reply reports 3 pages, later calls request pages 2 and
                    // 3. The next call then finds pageIndex at 3 and takes the else branch.
                    if (pageIndex < totalPages){
                        pageIndex++ ;
                        final int requestedPage = pageIndex ;
                        model.getContract().fetchHeadlinesPage(pageIndex,pageSize,new ApiCallback<Paginable<FamilyHeadlinesAppDto>>() {

                            @Override
                            public void onError(int code, String msg) {
                                if (pageIndex == requestedPage) {
                                    pageIndex-- ;
                                }
                                if (getView() != null) {
                                    ToastUtil.show(msg);
                                }
                            }

                            @Override
                            public void onSuccess(Paginable<FamilyHeadlinesAppDto> data) {
                                if (getView() != null && data != null) {
                                    // totalPages changes only on a successful, non-null reply. The
                                    // refresh flag is passed through so the view can replace its
                                    // rows instead of appending.
                                    totalPages = data.getTotalPage() ;
                                    getView().getContract().showList(refresh,data.getList());
                                }
                            }
                        });
                    }else{
                        // No request is sent in this case. Loading is dismissed and the view is
                        // told there is nothing more to load.
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().getContract().finished();
                        }
                    }
                }
            }
        };
    }

    @Override
    public FamilyListModelImpl createModel() {
        // The model receives this presenter when it is constructed.
        return new FamilyListModelImpl(this);
    }
}
