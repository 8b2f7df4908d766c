/*
 * Implements the supermarket search requests for SupermarketSearchPresenter. Every method gets the
 * API service from ServiceLocator, enqueues one call and lets ApiCallbackAdapter pass the result
 * to the supplied callback. fetchGoods chooses among three listing endpoints from its arguments,
 * and fetchBanners converts the district id to text.
 */
package community.supermarket.search;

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

public class SupermarketSearchModel extends BaseModel<SupermarketSearchPresenter, SupermarketSearchContract.SupermarketSearchApi> {
    public SupermarketSearchModel(SupermarketSearchPresenter presenter) {
        super(presenter);
    }

    /**
     * Each call builds a new implementation with no fields, so nothing is cached between requests.
     */
    @Override
    public SupermarketSearchContract.SupermarketSearchApi getContract() {
        // 真实的 API 接口实现集合（由 model 实现）
        return new SupermarketSearchContract.SupermarketSearchApi() {

            @Override
            public void fetchBanners(String code, int districtId, ApiCallback<List<BannerAppDto>> categories) {
                // The district id is sent as a string, so 42 becomes "42".
                ServiceLocator.getInstance().getApiService().getBanners(code,String.valueOf(districtId)).enqueue(new ApiCallbackAdapter<>(categories));
            }

            @Override
            public void fetchCount(int addressId, int type, ApiCallback<Integer> count) {
                // Reads the cart count as the supermarket screen does, here with an address id.
                ServiceLocator.getInstance().getApiService().getSupermarketCount(addressId,type).enqueue(new ApiCallbackAdapter<>(count));
            }

            @Override
            public void fetchCart(ApiCallback<GoodsCarAppDto> carDto) {
                ServiceLocator.getInstance().getApiService().getGoodsCarBean().enqueue(new ApiCallbackAdapter<>(carDto));
            }

            @Override
            public void updateCart(int goodsId, ApiCallback<Integer> count) {
                ServiceLocator.getInstance().getApiService().saveGoodsCara(goodsId).enqueue(new ApiCallbackAdapter<>(count));
            }

            @Override
            public void fetchGoods(String keywords,int categoryId,int pageNumber, int pageSize, ApiCallback<Paginable<GoodsAppBean>> dishAppDto) {
                // Keywords take priority over category. Any non-null keywords, even an empty
                // string, run searchSupermarketGoods and ignore categoryId. Only when keywords is null does
                // categoryId decide, with 0 meaning all goods. For example, (null, 0, 2, 10)
                // fetches page 2 of all goods, and (null, 5, 1, 10) fetches page 1 of category 5.
                if(keywords != null){
                    ServiceLocator.getInstance().getApiService().searchSupermarketGoods(keywords,pageNumber, pageSize).enqueue(new ApiCallbackAdapter<>(dishAppDto));
                }else{
                    if(categoryId == 0){
                        ServiceLocator.getInstance().getApiService().getAllSupermarketGoods(pageNumber, pageSize).enqueue(new ApiCallbackAdapter<>(dishAppDto));
                    }else{
                        ServiceLocator.getInstance().getApiService().getSupermarketGoods(categoryId,pageNumber, pageSize).enqueue(new ApiCallbackAdapter<>(dishAppDto));
                    }
                }
            }

            @Override
            public void fetchCategories(ApiCallback<List<KeyValueDto>> categories) {
                ServiceLocator.getInstance().getApiService().getType().enqueue(new ApiCallbackAdapter<>(categories));
            }
        };
    }
}
