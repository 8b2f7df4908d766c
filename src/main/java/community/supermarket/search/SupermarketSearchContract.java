/*
 * Declares the roles of the supermarket search screen. SupermarketSearchApi lists the model's
 * callback-based requests for banners, counts, cart, goods pages and categories.
 * SupermarketSearchCallback lists what the view can display. SupermarketSearchActions lists the
 * presenter operations the view calls.
 */
package community.supermarket.search;

import com.xx.common.bean.GoodsAppBean;
import com.xx.common.bean.GoodsCarAppDto;
import com.xx.common.bean.KeyValueDto;
import com.xx.common.entity.BannerAppDto;
import com.xx.common.entity.Paginable;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

public interface SupermarketSearchContract {

    interface SupermarketSearchApi {
        void fetchBanners(String code,int districtId, ApiCallback<List<BannerAppDto>> categories);
        void fetchCount(int addressId,int type, ApiCallback<Integer> count);
        void fetchCart(ApiCallback<GoodsCarAppDto> shopAppDto);
        void updateCart(int goodsId, ApiCallback<Integer> count);
        void fetchGoods(String keywords,int categoryId, int pageNumber, int pageSize, ApiCallback<Paginable<GoodsAppBean>> dishAppDto);
        void fetchCategories(ApiCallback<List<KeyValueDto>> categories);
    }
    // view(activity)
    interface SupermarketSearchCallback {
        void showBanners(List<BannerAppDto> banners);
        void showCount(int count);
        void showCart(GoodsCarAppDto carDto);
        void showCartCount(Integer count);
        void showCategories(List<KeyValueDto> categories);
        /**
         * refresh is true when this is the first page after a reset of paging. list is null when
         * the load failed.
         */
        void showGoods(List<GoodsAppBean> list,boolean refresh);
        /**
         * Signals that every known page has already been requested, so no request was sent.
         */
        void finished();
    }
    // operate(view与model交互)
    interface SupermarketSearchActions {
        void loadBanners(String code,int districtId);
        void loadCount(int addressId,int type);
        void loadCart();
        void updateCart(int goodsId);
        void loadCategories();
        /**
         * refresh is a boxed Boolean that the presenter unboxes, so it must not be null.
         */
        void loadGoods(String keywords,int categoryId,Boolean refresh);
    }
}
