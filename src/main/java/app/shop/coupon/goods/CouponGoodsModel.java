/*
 * Turns each Model query into an asynchronous call on the shared API obtained from ServiceLocator.
 * The caller's ApiCallback is wrapped in ApiCallbackAdapter, so the response or error comes back
 * through onSuccess or onError. getContract builds a new stateless Model on every call, and
 * CouponGoodsPresenter calls it once per request, so nothing is kept between queries.
 */
package app.shop.coupon.goods;

import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.Paginable;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

public class CouponGoodsModel extends BaseModel<CouponGoodsPresenter, CouponGoodsContract.Model> {

    public CouponGoodsModel(CouponGoodsPresenter presenter) {
        super(presenter);
    }

    @Override
    public CouponGoodsContract.Model getContract() {
        return new CouponGoodsContract.Model() {
            @Override
            public void queryGoodsPage(int categoryId, int pageNo, int pageSize, ApiCallback<Paginable<GoodsAppDto>> apiCallback) {
                ServiceLocator.getInstance().getApiService()
                        .getCouponShopList(categoryId, pageNo, pageSize)
                        .enqueue(new ApiCallbackAdapter<>(apiCallback));
            }

            @Override
            public void queryGoodsInfo(int goodsId, ApiCallback<GoodsInfoAppDto> apiCallback) {
                ServiceLocator.getInstance().getApiService()
                        .getGoodsInfo(goodsId)
                        .enqueue(new ApiCallbackAdapter<>(apiCallback));
            }

            @Override
            public void queryCoupon(int goodsId, Long couponId, int skuId, ApiCallback<Integer> apiCallback) {
                // The API takes the coupon id first, then the goods id and sku id, so the
                // arguments are reordered here; couponId may be null when no coupon is chosen.
                ServiceLocator.getInstance().getApiService()
                        .saveGoodsCar(couponId, goodsId, skuId)
                        .enqueue(new ApiCallbackAdapter<>(apiCallback));
            }

            @Override
            public void queryCouponCount(ApiCallback<Integer> apiCallback) {
                ServiceLocator.getInstance().getApiService()
                        .getGoodsCarCount()
                        .enqueue(new ApiCallbackAdapter<>(apiCallback));
            }
        };
    }
}
