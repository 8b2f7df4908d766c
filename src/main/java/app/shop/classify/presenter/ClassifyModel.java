/*
 * Implements the category screen's data source. Each fetch becomes a call on the shared API
 * service from ServiceLocator, enqueued with an ApiCallbackAdapter that relays the outcome to the
 * caller's ApiCallback. getContract builds a new stateless anonymous instance on every call, so the
 * presenter can call it per request without sharing anything between requests. A little input
 * shaping happens here: an empty banner type is replaced, and some list query fields are fixed.
 */
package app.shop.classify.presenter;

import android.text.TextUtils;

import com.xx.common.entity.BannerAppDto;
import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.GoodsCategoryAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.Paginable;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

import java.util.List;

public class ClassifyModel extends BaseModel<ClassifyPresenter, ClassifyContract.DataSource> {

    public ClassifyModel(ClassifyPresenter presenter) {
        super(presenter);
    }

    @Override
    public ClassifyContract.DataSource getContract() {
        return new ClassifyContract.DataSource() {

            @Override
            public void postTrackEvent(String value, String tag, ApiCallback<String> callback) {
                // A null tag and an empty tag both choose the untagged endpoint, so they behave
                // alike.
                if (tag != null && !tag.isEmpty()) {
                    ServiceLocator.getInstance().getApiService().statistic(value, tag).enqueue(new ApiCallbackAdapter<>(callback));
                } else {
                    ServiceLocator.getInstance().getApiService().statisticEvent(value).enqueue(new ApiCallbackAdapter<>(callback));
                }
            }

            @Override
            public void fetchGoodsInfo(int goodsId, ApiCallback<GoodsInfoAppDto> callback) {
                ServiceLocator.getInstance().getApiService().getGoodsInfo(goodsId).enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void fetchGoodsCount(int type, Long spuId, int goodsId, ApiCallback<Integer> callback) {
                // The service takes spuId first, so the arguments are reordered here. spuId
                // arrives as null when the presenter received -1.
                ServiceLocator.getInstance().getApiService().saveGoodsCar(spuId, type, goodsId).enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void fetchCount(ApiCallback<Integer> callback) {
                ServiceLocator.getInstance().getApiService().getGoodsCarCount().enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void fetchCategory(int id, ApiCallback<GoodsCategoryAppDto> callback) {
                ServiceLocator.getInstance().getApiService().getGoodsCategory(id).enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void fetchBanners(long page, String type, ApiCallback<List<BannerAppDto>> callback) {
                // A null or empty type falls back to "SHOP". The page number is sent as text, so
                // page 2 becomes "2".
                ServiceLocator.getInstance().getApiService().getBanners(TextUtils.isEmpty(type) ? "SHOP" : type, String.valueOf(page)).enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void fetchGoods(int page, int limit, long cateId, Long brandId, ApiCallback<Paginable<GoodsAppDto>> callback) {
                // Only page, size, category and brand vary. The third argument is always null and
                // the last is always empty, and brandId is null when the presenter received -1.
                ServiceLocator.getInstance().getApiService().getGoodsList(page, limit, null, cateId, brandId, "").enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }

}
