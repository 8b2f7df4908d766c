/*
 * Declares the three roles of the favorites screen and how calls pass between them. The view asks
 * the Presenter for list pages, details, cart additions and deletions. The Presenter forwards each
 * request to the Model with an ApiCallback and reports the outcome back through IView. Model
 * methods return nothing and deliver results or errors only through their callback.
 */
package app.goods.favorite;

import com.xx.common.entity.FavoriteAppDto;
import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.Paginable;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

public interface FavoriteContract {

    interface Model {
        /**
         * 删除收藏
         */
        void queryByCode(String favoriteId, ApiCallback<String> engine);
        /**
         * 商品信息查询
         *
         * @param goodsId 商品ID
         * @param back    回调
         */
        void fetchGoodsInfo(int goodsId, ApiCallback<GoodsInfoAppDto> back);

        /**
         * 加入购物车
         *
         * @param goodsId  商品ID
         * @param skuId    产品SKUID
         * @param number   数量
         * @param callback 回调
         */
        void addCart(int goodsId, Long skuId, int number, ApiCallback<Integer> callback);

        /**
         * 获取喜欢列表
         */
        void fetchPage(int pageIndex, int pageSize, ApiCallback<Paginable<FavoriteAppDto<GoodsAppDto>>> callback);
    }

    /**
     * Called by the presenter after network replies: showList with reset true replaces the current
     * rows and otherwise appends them, while finished means no further pages remain.
     */
    interface IView {

        /**
         * 获取商品信息
         */
        void showGoodsInfo(GoodsInfoAppDto goodsInfoAppDto);

        /**
         * 加入购物车
         *
         * @param success   是否成功
         * @param message   失败信息
         * @param cartCount 购物车数量
         */
        void onAddToCart(boolean success, String message, int cartCount);

        /**
         * 收藏列表
         *
         * @param reset 是否重新加载
         * @param list  列表数据
         */
        void showList(boolean reset, List<FavoriteAppDto<GoodsAppDto>> list);

        /**
         * 删除收藏
         * @param deleteIndex 删除第几个
         */
        void onDeleteResult(int deleteIndex, String message);
        /**
         * 加载完
         */
        void finished();
    }

    /**
     * deleteFavorite takes a row index and a favorite id string; the index comes back unchanged in
     * onDeleteResult, and a negative index marks a request that removes no single row.
     */
    interface Presenter {
        /**
         * 加载列表数据
         */
        void loadList(boolean reset);
        /**
         * 获取商品信息
         *
         * @param goodsId 商品ID
         */
        void loadDetail(int goodsId);

        /**
         * 加入购物车
         *
         * @param goodsId 商品ID
         * @param number  数量
         */
        void addToCart(int goodsId, long skuId, int number);

        /**
         * 删除喜欢
         */
        void deleteFavorite(int deleteIndex, String id);
    }
}
