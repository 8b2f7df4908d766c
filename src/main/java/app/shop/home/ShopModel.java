/*
 * Supplies the shop home screen's network calls to its presenter without keeping any state of its
 * own. getContract returns a ShopApi whose methods each fetch the shared service from the
 * ServiceLocator singleton, build one request and enqueue it asynchronously. Each result comes
 * back through an ApiCallbackAdapter wrapping the caller's ApiCallback, so no method returns data
 * directly. The presenter given to the constructor is handed on to BaseModel.
 */
package app.shop.home;

import com.xx.common.entity.BannerAppDto;
import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.GoodsIndexAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.Paginable;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

import java.util.List;

public class ShopModel extends BaseModel<ShopPresenter, ShopContract.ShopApi> {

    public ShopModel(ShopPresenter presenter) {
        super(presenter);
    }

    @Override
    public ShopContract.ShopApi getContract() {
        // A new anonymous implementation is built on every getContract call, so repeated calls give
        // separate objects that share nothing.
        return new ShopContract.ShopApi() {


            @Override
            public void trackEvent(String key, String value, ApiCallback<String> callback) {
                // A null or empty value picks the request that carries no value. For example,
                // trackEvent("k", "") and trackEvent("k", null) both send only the key, while
                // trackEvent("k", "7") uses statistic.
                if (value != null && !value.equals("")) {
                    ServiceLocator.getInstance()
                            .getApiService()
                            .statistic(key, value)
                            .enqueue(new ApiCallbackAdapter<String>(callback));
                } else {
                    ServiceLocator.getInstance()
                            .getApiService()
                            .statisticEvent(key)
                            .enqueue(new ApiCallbackAdapter<String>(callback));
                }

            }

            @Override
            public void getGoodsInfo(int id, ApiCallback<GoodsInfoAppDto> callback) {
                ServiceLocator.getInstance()
                        .getApiService()
                        .getGoodsInfo(id)
                        .enqueue(new ApiCallbackAdapter<GoodsInfoAppDto>(callback));
            }

            @Override
            public void getGoodsCount(int type, Long parentId, int isIndex, ApiCallback<Integer> callback) {
                // The service takes parentId before type, the reverse of this method's parameter
                // order. parentId stays a boxed Long so the presenter can pass null for "no id".
                ServiceLocator.getInstance()
                        .getApiService()
                        .saveGoodsCar(parentId, type, isIndex)
                        .enqueue(new ApiCallbackAdapter<Integer>(callback));
            }

            @Override
            public void getBanners(ApiCallback<List<BannerAppDto>> callback) {
                // Banners are always requested with the fixed "SHOP" string and an empty second
                // argument.
                ServiceLocator.getInstance()
                        .getApiService()
                        .getBanners("SHOP", "")
                        .enqueue(new ApiCallbackAdapter<List<BannerAppDto>>(callback));
            }

            @Override
            public void getGoodsPage(int pageNo, int pageSize, long id, ApiCallback<Paginable<GoodsAppDto>> callback) {
                // pageNo, pageSize and the category id pass straight through, and the remaining
                // request arguments are fixed at true, null and an empty string.
                ServiceLocator.getInstance()
                        .getApiService()
                        .getGoodsList(pageNo, pageSize, true, id, null, "")
                        .enqueue(new ApiCallbackAdapter<Paginable<GoodsAppDto>>(callback));
            }

            @Override
            public void ping(int id, ApiCallback<String> callback) {
                ServiceLocator.getInstance()
                        .getApiService()
                        .statisticUseTime(String.valueOf(id))
                        .enqueue(new ApiCallbackAdapter<String>(callback));
            }


            @Override
            public void getIndex(ApiCallback<GoodsIndexAppDto> callback) {
                ServiceLocator.getInstance()
                        .getApiService()
                        .getGoodsIndex()
                        .enqueue(new ApiCallbackAdapter<GoodsIndexAppDto>(callback));
            }

        };
    }

}
