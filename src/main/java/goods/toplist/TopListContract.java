/*
 * Declares the popularity contract in three parts: actions the screen invokes, view callbacks that
 * receive goods details and the popularity list, and data-source calls that deliver results
 * asynchronously through an ApiCallback. TopListPresenter implements the actions on top of the
 * data source.
 */
package goods.toplist;

import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.GoodsPopularityAppDto;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

public interface TopListContract {


    interface TopListActions {


        void trackEvent(String path, String targetId);


        void loadGoodsInfo(int goodsId);


        void loadPopularity();
    }

    interface TopListView {

        void showGoodsInfo(GoodsInfoAppDto goodsInfo);

        void showPopularity(List<GoodsPopularityAppDto> goods);
    }


    interface TopListDataSource {


        void postTrackEvent(String path, String targetId, ApiCallback<String> callback);


        void fetchGoodsInfo(int goodsId, ApiCallback<GoodsInfoAppDto> callback);


        void fetchPopularity(ApiCallback<List<GoodsPopularityAppDto>> callback);
    }
}
