/*
 * Maps each supermarket Api call onto a request from the shared service API obtained through
 * ServiceLocator. Each request is queued asynchronously, with the caller's ApiCallback wrapped in
 * an ApiCallbackAdapter. Most calls pass their arguments straight through. getBanners converts the
 * shop id to a string, and getGoodsPage chooses among three endpoints by its arguments. The model
 * keeps no state, so the paging position lives in SupermarketPresenter.
 */
package app.supermarket.goods;

import com.xx.common.bean.GoodsAppBean;
import com.xx.common.bean.GoodsCarAppDto;
import com.xx.common.bean.KeyValueDto;
import com.xx.common.entity.BannerAppDto;
import com.xx.common.entity.Paginable;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

import java.util.List;

public class SupermarketModel extends BaseModel<SupermarketPresenter, SupermarketContract.Api> {

    public SupermarketModel(SupermarketPresenter presenter) {
        super(presenter);
    }

    @Override
    public SupermarketContract.Api getContract() {
        // A fresh anonymous Api is returned on each call, and nothing is cached between requests.
        return new SupermarketContract.Api() {
            @Override
            public void getBanners(String type, int shopId, ApiCallback<List<BannerAppDto>> callback) {
                // The banner request takes the shop id as a string, so the int is converted here;
                // for example, 12 becomes "12".
                ServiceLocator.getInstance().getApiService().getBanners(type, String.valueOf(shopId))
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void getCount(int shopId, int type, ApiCallback<Integer> callback) {
                ServiceLocator.getInstance().getApiService().getSupermarketCount(shopId, type)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void getCart(ApiCallback<GoodsCarAppDto> callback) {
                ServiceLocator.getInstance().getApiService().getGoodsCarBean()
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void getCategoryCount(int category, ApiCallback<Integer> callback) {
                ServiceLocator.getInstance().getApiService().saveGoodsCara(category)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void getGoodsPage(String goodsName, int type, int currentPage, int pageSize, ApiCallback<Paginable<GoodsAppBean>> callback) {
                // by name if given, else all goods for type 0, else goods of that type
                if (null != goodsName) {
                    // With goodsName "milk" and type 3, searchSupermarketGoods is used and type 3 is not sent
                    // anywhere. Only a null name falls through to the type checks.
                    ServiceLocator.getInstance().getApiService().searchSupermarketGoods(goodsName, currentPage, pageSize)
                            .enqueue(new ApiCallbackAdapter<>(callback));
                } else if (type == 0) {
                    // Only paging values go to getAllSupermarketGoods. The same currentPage and pageSize
                    // reach whichever of the three requests is chosen.
                    ServiceLocator.getInstance().getApiService().getAllSupermarketGoods(currentPage, pageSize)
                            .enqueue(new ApiCallbackAdapter<>(callback));
                } else {
                    ServiceLocator.getInstance().getApiService().getSupermarketGoods(type, currentPage, pageSize)
                            .enqueue(new ApiCallbackAdapter<>(callback));
                }
            }
            @Override
            public void getKeyValues(ApiCallback<List<KeyValueDto>> callback) {
                ServiceLocator.getInstance().getApiService().getType()
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }

}
