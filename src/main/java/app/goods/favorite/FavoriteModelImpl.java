/*
 * Builds a Model without state; each method issues one request through the shared API client from
 * ServiceLocator and enqueues it. The presenter's ApiCallback is wrapped in an ApiCallbackAdapter.
 * No method blocks, and results arrive only through the callback.
 */
package app.goods.favorite;

import com.xx.common.entity.FavoriteAppDto;
import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.Paginable;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

public class FavoriteModelImpl extends BaseModel<FavoritePresenterImpl, FavoriteContract.Model> {
    public FavoriteModelImpl(FavoritePresenterImpl presenter) {
        super(presenter);
    }

    @Override
    public FavoriteContract.Model getContract() {
        // Each getModel call returns a fresh anonymous object; it holds nothing, so repeated calls
        // behave the same.
        return new FavoriteContract.Model() {
            @Override
            public void queryByCode(String favoriteId, ApiCallback<String> engine) {
                ServiceLocator.getInstance()
                        .getApiService()
                        .deleteFavorite(favoriteId)
                        .enqueue(new ApiCallbackAdapter<>(engine));
            }
            @Override
            public void fetchGoodsInfo(int goodsId, ApiCallback<GoodsInfoAppDto> back) {
                ServiceLocator.getInstance()
                        .getApiService()
                        .getGoodsInfo(goodsId)
                        .enqueue(new ApiCallbackAdapter<>(back));
            }

            @Override
            public void addCart(int goodsId, Long skuId, int number, ApiCallback<Integer> callback) {
                // The API takes the SKU id first, then the goods id and number, unlike this
                // method's parameter order; skuId may be null.
                ServiceLocator.getInstance()
                        .getApiService()
                        .saveGoodsCar(skuId,goodsId,number)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void fetchPage(int pageIndex, int pageSize, ApiCallback<Paginable<FavoriteAppDto<GoodsAppDto>>> callback) {
                // The list request always passes the fixed type "GOODS" together with the 1-based
                // page index chosen by the presenter.
                ServiceLocator.getInstance().getApiService().figggvv("GOODS", pageIndex, pageSize)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
