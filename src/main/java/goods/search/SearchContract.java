/*
 * Declares the search contract in three parts: actions the screen calls, view callbacks that
 * receive results, and data-source calls that report asynchronously through an ApiCallback.
 * SearchPresenter implements the actions on top of the data source and forwards each result to the
 * view.
 */
package goods.search;

import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.Paginable;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

public interface SearchContract {


    interface SearchActions {


        void trackEvent(String path, String targetId);


        void loadGoodsInfo(int goodsId);

        /**
         * productId is a primitive long here but a Long in fetchGoodsCount, so the presenter can
         * turn its -1 sentinel into null.
         */
        void loadGoodsCount(int shopId, long productId, int category);

        void loadGoods(boolean isRefresh, String key);
    }

    interface SearchView {


        void showGoodsInfo(GoodsInfoAppDto goodsInfo);

        void showGoodsCount(boolean isApi, String errMsg, int count);

        void showGoods(boolean isApi, List<GoodsAppDto> goods);

        void finished();
    }


    interface SearchDataSource {


        void postTrackEvent(String path, String targetId, ApiCallback<String> callback);


        void fetchGoodsInfo(int goodsId, ApiCallback<GoodsInfoAppDto> callback);

        void fetchGoodsCount(int shopId, Long productId, int category, ApiCallback<Integer> callback);

        void fetchGoods(int page, int pageSize, String keyword, ApiCallback<Paginable<GoodsAppDto>> callback);
    }
}
