/*
 * Declares the three roles of the coupon goods screen. Model issues the network queries and
 * answers through ApiCallback, and View2 receives the results. Presenter sits between them: the
 * screen calls it, and it answers the screen through View2.
 */
package app.shop.coupon.goods;

import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.Paginable;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

public interface CouponGoodsContract {

    public interface Model {

        public void queryGoodsPage(int categoryId, int pageNo, int pageSize, ApiCallback<Paginable<GoodsAppDto>> apiCallback);
        public void queryGoodsInfo(int goodsId, ApiCallback<GoodsInfoAppDto> apiCallback);
        /**
         * CouponGoodsModel passes the third argument on as the sku id. A null couponId, which
         * CouponGoodsPresenter sends in place of -1, means no coupon id is sent.
         */
        public void queryCoupon(int goodsId, Long couponId, int count, ApiCallback<Integer> apiCallback);
        public void queryCouponCount(ApiCallback<Integer> apiCallback);
    }

    public interface View2 {
        public void showGoodsList(List<GoodsAppDto> list);
        public void showGoodsInfo(GoodsInfoAppDto info);
        public void onCouponResult(boolean succ, String msg, int count);
        public void showTotalCount(int count);
        public void finished();
    }

    public interface Presenter {
        public void loadGoods(boolean reset, int categoryId);
        public void loadGoodsInfo(int goodsId);
        public void loadCoupon(int goodsId, long couponId, int count);
        public void loadCouponCount();
    }
}
