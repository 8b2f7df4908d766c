/*
 * Supplies the popularity screen's data source: each call enqueues one request on the shared API
 * from ServiceLocator and wraps the caller's ApiCallback in ApiCallbackAdapter, so results arrive
 * later through that callback. The provider holds no state beyond what BaseModel keeps.
 * createDataSource returns a new anonymous instance every time, and the presenter asks for one per
 * action.
 */
package goods.toplist;

import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.GoodsPopularityAppDto;

import app.core.base.net.ServiceLocator;
import app.core.base.net.callback.ApiCallback;
import app.core.base.net.callback.ApiCallbackAdapter;
import app.core.base.mvp.BaseModel;

import java.util.List;

public class TopListModelProvider extends BaseModel<TopListPresenter, TopListContract.TopListDataSource> {

    public TopListModelProvider(TopListPresenter p) {
        super(p);
    }

    @Override
    public TopListContract.TopListDataSource createDataSource() {
        return new TopListContract.TopListDataSource() {
            @Override
            public void postTrackEvent(String path, String targetId, ApiCallback<String> cb) {
                // events with a target id use the two-argument endpoint
                if (targetId != null && !targetId.isEmpty()){
                    ServiceLocator.getInstance().getApi().reportEventWithTarget(path,targetId)
                            .enqueue(new ApiCallbackAdapter<>(cb));
                }else {
                    ServiceLocator.getInstance().getApi().reportEvent(path)
                            .enqueue(new ApiCallbackAdapter<>(cb));
                }
            }

            @Override
            public void fetchGoodsInfo(int goodsId, ApiCallback<GoodsInfoAppDto> cb) {
                ServiceLocator.getInstance().getApi().getGoodsInfo(goodsId)
                        .enqueue(new ApiCallbackAdapter<>(cb));
            }

            @Override
            public void fetchPopularity(ApiCallback<List<GoodsPopularityAppDto>> cb) {
                // The popularity request takes no parameters and returns the whole list in one
                // response, without paging.
                ServiceLocator.getInstance().getApi().getPopularityList()
                        .enqueue(new ApiCallbackAdapter<>(cb));
            }
        };
    }
}
