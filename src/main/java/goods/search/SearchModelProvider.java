/*
 * Supplies the search data source: each method builds one request on the shared API from
 * ServiceLocator and enqueues it, wrapping the caller's ApiCallback in ApiCallbackAdapter so the
 * result arrives later through that callback. The presenter is handed to BaseModel, and the
 * provider keeps no state of its own, so every createDataSource call returns a new, independent
 * anonymous instance.
 */
package goods.search;

import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.Paginable;

import app.core.base.net.ServiceLocator;
import app.core.base.net.callback.ApiCallback;
import app.core.base.net.callback.ApiCallbackAdapter;
import app.core.base.mvp.BaseModel;

public class SearchModelProvider extends BaseModel<SearchPresenter, SearchContract.SearchDataSource> {

    public SearchModelProvider(SearchPresenter p) {
        super(p);
    }

    @Override
    public SearchContract.SearchDataSource createDataSource() {
        return new SearchContract.SearchDataSource() {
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
            public void fetchGoodsCount(int shopId, Long productId, int category, ApiCallback<Integer> cb) {
                // The API receives productId first and shopId second, the reverse of this method's
                // parameter order; productId may be null when the presenter maps -1 to null.
                ServiceLocator.getInstance().getApi().getGoodsCount(productId,shopId,category)
                        .enqueue(new ApiCallbackAdapter<>(cb));
            }


            @Override
            public void fetchGoods(int page, int pageSize, String keyword, ApiCallback<Paginable<GoodsAppDto>> cb) {
                // Only page, page size and keyword vary; the three filter arguments between them
                // are always sent as null.
                ServiceLocator.getInstance().getApi().getGoodsList(page, pageSize, null,
                        null, null, keyword)
                        .enqueue(new ApiCallbackAdapter<>(cb));
            }
        };
    }
}
