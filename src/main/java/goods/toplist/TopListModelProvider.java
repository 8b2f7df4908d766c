/*
 * Supplies the popularity screen's data source: each call enqueues one request on the shared API
 * from ServiceLocator and wraps the caller's ApiCallback in ApiCallbackAdapter, so results arrive
 * later through that callback. The provider holds no state beyond what BaseModel keeps.
 * getContract returns a new anonymous instance every time, and the presenter asks for one per
 * action.
 */
package goods.toplist;

import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.GoodsPopularityAppDto;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

import java.util.List;

public class TopListModelProvider extends BaseModel<TopListPresenter, TopListContract.TopListDataSource> {

    public TopListModelProvider(TopListPresenter p) {
        super(p);
    }

    @Override
    public TopListContract.TopListDataSource getContract() {
        return new TopListContract.TopListDataSource() {
            @Override
            public void postTrackEvent(String path, String targetId, ApiCallback<String> cb) {
                // events with a target id use the two-argument endpoint
                if (targetId != null && !targetId.isEmpty()){
                    ServiceLocator.getInstance().getApiService().statistic(path,targetId)
                            .enqueue(new ApiCallbackAdapter<>(cb));
                }else {
                    ServiceLocator.getInstance().getApiService().statisticEvent(path)
                            .enqueue(new ApiCallbackAdapter<>(cb));
                }
            }

            @Override
            public void fetchGoodsInfo(int goodsId, ApiCallback<GoodsInfoAppDto> cb) {
                ServiceLocator.getInstance().getApiService().getGoodsInfo(goodsId)
                        .enqueue(new ApiCallbackAdapter<>(cb));
            }

            @Override
            public void fetchPopularity(ApiCallback<List<GoodsPopularityAppDto>> cb) {
                // The popularity request takes no parameters and returns the whole list in one
                // response, without paging.
                ServiceLocator.getInstance().getApiService().getGoodsPopularityList()
                        .enqueue(new ApiCallbackAdapter<>(cb));
            }
        };
    }
}
