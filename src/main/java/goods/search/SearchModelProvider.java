/*
 * Supplies the search data source: each method builds one request on the shared API from
 * ServiceLocator and enqueues it, wrapping the caller's ApiCallback in ApiCallbackAdapter so the
 * result arrives later through that callback. The presenter is handed to BaseModel, and the
 * provider keeps no state of its own, so every getContract call returns a new, independent
 * anonymous instance.
 */
package goods.search;

import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.Paginable;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

public class SearchModelProvider extends BaseModel<SearchPresenter, SearchContract.SearchDataSource> {

    public SearchModelProvider(SearchPresenter p) {
        super(p);
    }

    @Override
    public SearchContract.SearchDataSource getContract() {
        return new SearchContract.SearchDataSource() {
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
            public void fetchGoodsCount(int shopId, Long productId, int category, ApiCallback<Integer> cb) {
                // The API receives productId first and shopId second, the reverse of this method's
                // parameter order; productId may be null when the presenter maps -1 to null.
                ServiceLocator.getInstance().getApiService().saveGoodsCar(productId,shopId,category)
                        .enqueue(new ApiCallbackAdapter<>(cb));
            }


            @Override
            public void fetchGoods(int page, int pageSize, String keyword, ApiCallback<Paginable<GoodsAppDto>> cb) {
                // Only page, page size and keyword vary; the three filter arguments between them
                // are always sent as null.
                ServiceLocator.getInstance().getApiService().getGoodsList(page, pageSize, null,
                        null, null, keyword)
                        .enqueue(new ApiCallbackAdapter<>(cb));
            }
        };
    }
}
