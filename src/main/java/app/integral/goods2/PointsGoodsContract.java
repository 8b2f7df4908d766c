/*
 * Declares the three roles of the points-goods screen: the actions the presenter exposes, the
 * callbacks the screen implements to show results, and the network calls the model makes, each of
 * which reports back through an ApiCallback.
 */
package app.integral.goods2;

import com.xx.common.entity.PointsGoodsInfoAppDto;

import com.xx.common.net.callback.ApiCallback;

public interface PointsGoodsContract {
    interface CouponActions {
        void trackEvent(String eventName, String eventValue);
        void buyGoods(int goodsId);

        void redeemGoods(int goodsId);
    }

    interface GoodsCallback {
        void showGoods(PointsGoodsInfoAppDto dto);
        void showMessage(String msg);
    }

    interface GoodsApi {
        void sendTrackEvent(String eventName, String eventValue, ApiCallback<String> apiCallback);
        void fetchGoods(int goodsId, ApiCallback<PointsGoodsInfoAppDto> apiCallback);

        void exchangeGoods(int goodsId, ApiCallback<String> apiCallback);
    }
}
