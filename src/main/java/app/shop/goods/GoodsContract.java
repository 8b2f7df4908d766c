/*
 * Declares the three sides of the goods screen: the network calls the repository implements, the
 * actions the presenter exposes, and the view callbacks the fragment implements. Requests flow
 * from the fragment through the actions to the API, and results return through ApiCallback into
 * GoodsView.
 */
package app.shop.goods;

import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.Paginable;

import java.util.List;

import com.xx.common.net.callback.ApiCallback;

public interface GoodsContract {
    interface GoodsApi {
        //拉取商品列表
        void requestGoods(int page, int pageSize, long firstId, long secondId, ApiCallback<Paginable<GoodsAppDto>> callback);

        //查询商品的详细信息规格属性等等
        void requestGoodsInfo(int id, ApiCallback<GoodsInfoAppDto> callback);

        //商品加入购物车
        void addToCart(int goodsId, Long skuId, int count, ApiCallback<Integer> callback);
    }

    interface GoodsListActions {
        /**
         * With reset true, paging restarts from the first page; with false, the next page is
         * requested, both for the same id pair.
         */
        void loadGoods(boolean reset, long firstId, long secondId);

        void loadGoodsInfo(int goodsId);

        void addToCart(int goodsId, long skuId, int count);
    }

    interface GoodsView {
        //显示商品的详细信息
        void showGoodsInfo(GoodsInfoAppDto goods);

        //加入到购物车的结果信息
        void onAddToCartResult(boolean result, String message, int totalCount);

        //拉取商品的列表
        void showGoods(boolean reset, List<GoodsAppDto> articles);

        void finished();
    }
}
