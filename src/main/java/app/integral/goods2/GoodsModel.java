/*
 * Supplies the network side of the points-goods screen. Each method takes one request from
 * ServiceLocator's API service, queues it, and wraps the caller's ApiCallback in an
 * ApiCallbackAdapter, so results reach the presenter's callbacks asynchronously. getContract builds
 * a new stateless implementation every time it is called.
 */
package app.integral.goods2;

import com.xx.common.entity.PointsGoodsInfoAppDto;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

public class GoodsModel extends BaseModel<CouponPresenter, PointsGoodsContract.GoodsApi> {
    public GoodsModel(CouponPresenter presenter) {
        super(presenter);
    }

    @Override
    public PointsGoodsContract.GoodsApi getContract() {
        return new PointsGoodsContract.GoodsApi() {
            // The second parameter is the tracked value. Both branches report to the same
            // callback, so the caller gets one result whether or not a value was attached.
            @Override
            public void sendTrackEvent(String eventName, String source, ApiCallback<String> apiCallback) {
                // Send the value along only when one is given
                if (source != null && !source.isEmpty())
                ServiceLocator.getInstance().getApiService().statistic(eventName,source).enqueue(new ApiCallbackAdapter<>(apiCallback));
                else   ServiceLocator.getInstance().getApiService().statisticEvent(eventName).enqueue(new ApiCallbackAdapter<>(apiCallback));


            }

            @Override
            public void fetchGoods(int goodsId, ApiCallback<PointsGoodsInfoAppDto> apiCallback) {
                ServiceLocator.getInstance().getApiService().getPointsGoodsInfo(goodsId).enqueue(new ApiCallbackAdapter<>(apiCallback));
            }

            @Override
            public void exchangeGoods(int goodsId, ApiCallback<String> apiCallback) {
                ServiceLocator.getInstance().getApiService().exchangePointsCoupon(goodsId).enqueue(new ApiCallbackAdapter<>(apiCallback));
            }
        };
    }
}
