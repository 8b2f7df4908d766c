/*
 * Pages through coupon records for CouponListFragment. loadData keeps pageIndex and totalPages
 * between calls: a refresh resets them, each request advances pageIndex first, and each successful
 * response replaces totalPages. As a result, load-more stops once the last reported page has been
 * requested. Pages reach the view through showItems, and finished is sent when none are left.
 * trackEvent only logs whether the tracking call worked.
 */
package points.coupon;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.PointsGoodsUserAppDto;

import app.notification.route.DebugLog;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BasePresenter;
import com.xx.common.util.ToastUtil;

import java.util.List;

/**
 * 优惠券记录的Presenter，连接Fragment与Model
 */
public class CouponPresenter extends BasePresenter<CouponListFragment, CouponModel, CouponContract.CouponView> {

    /**
     * This holds the last page requested, so 0 means none yet and the first request sends page 1.
     */
    private int pageIndex = 0;//请求前先加一
    private int pageSize = 10;
    /**
     * Starting at 1 ensures the first request is made before the server has reported any page
     * count.
     */
    private int totalPages = 1;//加载到底时结束

    @Override
    public CouponContract.CouponView getContract() {
        //构建界面样式对象，实现数据调用
        return new CouponContract.CouponView() {
            @Override
            public void trackEvent(String event, String location) {
                if (model != null) {//避免Model为空的情况
                    model
                            //调用Model的DataSource接口
                            .getContract()
                            .trackEvent(event, location, new ApiCallback<String>() {
                                @Override
                                public void onSuccess(String string) {
                                    // Both outcomes are only logged, so the user sees nothing of
                                    // the tracking result.
                                    DebugLog.error("埋点成功");

                                }

                                @Override
                                public void onError(int code, String message) {
                                    DebugLog.error("埋点失败");
                                }
                            });
                }
            }

            /**
             * 调用初始化数据
             * @param isRefresh
             */
            @Override
            public void loadData(boolean isRefresh) {
                if (model != null) {//避免Model为空的情况

                    if (isRefresh) {
                        pageIndex = 0;
                        totalPages = 1;

                    }

                    // For example, the first response reports 3 pages; load-more then requests
                    // pages 2 and 3, and the next load-more finds 3 < 3 false and calls finished
                    // instead.
                    if (pageIndex < totalPages ) {//还有下一页时才加载
                        pageIndex++;//准备好加载下一页

                        // isRefresh is captured by the callback, so each response is applied in
                        // the mode of the request that produced it.
                        model
                                //调用Model的DataSource接口
                                .getContract()
                                .fetchCoupons(pageIndex, pageSize, new ApiCallback<Paginable<PointsGoodsUserAppDto>>() {

                                    @Override
                                    public void onError(int code, String message) {
                                        // The failed page was not loaded, so the next load requests it again.
                                        pageIndex--;
                                        // The view may be gone by the time the response arrives,
                                        // so each callback checks it first.
                                        if (getView() != null) {
                                            // After a failure, showItems still runs with null, so
                                            // a failed refresh clears the list and shows the empty
                                            // view, while a failed load-more leaves the rows as
                                            // they are.
                                            getView().getContract().showItems(null,isRefresh);
                                            ToastUtil.show(message);
                                        }                                    }

                                    @Override
                                    public void onSuccess(Paginable<PointsGoodsUserAppDto> paginableList) {
                                        if (getView() != null) {
                                            // A null result changes neither totalPages nor the
                                            // view.
                                            if(paginableList != null){
                                                //记录总页数
                                                totalPages = paginableList.getTotalPage();
                                                //获取当前页的所有记录
                                                List<PointsGoodsUserAppDto> list = paginableList.getList();
                                                //通过接口调用界面的showItems方法。
                                                getView().getContract().showItems(list,isRefresh);
                                            }
                                        }
                                    }
                                });
                    } else {
                        if (getView() != null) {
                            getView().getContract().finished();
                        }
                    }
                }
            }
        };
    }

    @Override
    public CouponModel createModel() {
        //构建Model对象
        return new CouponModel(this);
    }

}
