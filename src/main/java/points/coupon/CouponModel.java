/*
 * Performs the coupon screen's network calls. Each getContract call returns a new, stateless data
 * source. Its methods pass the caller's ApiCallback, wrapped in ApiCallbackAdapter, to a call from
 * the shared API, so results come back only through that callback.
 */
package points.coupon;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.PointsGoodsUserAppDto;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

/**
 * 优惠券记录的数据层
 */
public class CouponModel extends BaseModel<CouponPresenter, CouponContract.CouponDataSource> {

    public CouponModel(CouponPresenter presenter) {
        super(presenter);
    }

    @Override
    public CouponContract.CouponDataSource getContract() {
        //构建数据源对象并返回
        return new CouponContract.CouponDataSource() {

            @Override
            public void trackEvent(String event, String location, ApiCallback<String> apiCallback) {
                // A null or empty location sends the event alone through statisticEvent; otherwise
                // statistic carries both values.
                if (location != null && !location.isEmpty()){
                    ServiceLocator.getInstance().getApiService().statistic(event, location).enqueue(new ApiCallbackAdapter<>(apiCallback));
                } else {
                    ServiceLocator.getInstance().getApiService().statisticEvent(event).enqueue(new ApiCallbackAdapter<>(apiCallback));
                }


            }


            @Override
            public void fetchCoupons(int pageIndex, int pageSize, ApiCallback<Paginable<PointsGoodsUserAppDto>> apiCallback) {
                // This uses the same records endpoint as the goods screen, with the "COUPON" type
                // telling the two apart; page numbers come from the presenter and start at 1.
                ServiceLocator.getInstance().getApiService()
                        .getPointsExchangeList("COUPON", pageIndex, pageSize)
                        .enqueue(new ApiCallbackAdapter<>(apiCallback));
            }

        };
    }
}
