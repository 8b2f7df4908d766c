/*
 * Declares the three sides of the goods detail screen. GoodsInfoModelApi sends the network
 * requests, and GoodsInfoActions is what the screen calls to start them. GoodsInfoView receives
 * each outcome, so an action runs the matching model request and its callback pushes the result to
 * the view.
 */
package app.goods.info;

import com.xx.common.entity.GoodsInfoAppDto;

import com.xx.common.net.callback.ApiCallback;

public interface GoodsInfoContract {
    interface GoodsInfoModelApi{
        void fetchGoods(int id, ApiCallback<GoodsInfoAppDto> callback);
        void changeFavorite(String id, ApiCallback<String> callback);
        void fetchCartCount(ApiCallback<Integer> callback);
        void reportExposure(String id, ApiCallback<String> callback);
        /**
         * id is a boxed Long so it can be null, which the presenter sends when it is given an id
         * of -1.
         */
        void updateCartQuantity(Long id,int goodsId,int quantity,ApiCallback<Integer> callback);
        void reportEvent(String event,String params,ApiCallback<String> callback);
    }

    interface GoodsInfoActions{
        void loadGoods(int id);
        void toggleFavorite(boolean isFavorite, String id);
        void refreshCartCount();
        void trackExposure(String id);
        void updateQuantity(long id, int goodsId, int quantity);
        void trackEvent(String event,String params);
    }
    interface GoodsInfoView{
        void showGoods(GoodsInfoAppDto goodsInfo);
        void showFavorite(boolean isFavorite);
        void showQuantityResult(boolean result, String msg, int quantity);
        void showCartCount(int count);
    }
}
