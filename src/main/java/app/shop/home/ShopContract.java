/*
 * Declares the shop home screen's roles. Model lists the network queries, each answering through
 * an ApiCallback, and View2 lists what the home screen is told to show. Presenter lists the
 * actions HomeFragment and HomeCategoryAdapter trigger, from loading the index and goods pages to
 * updating the cart and sending tracking events.
 */
package app.shop.home;

import com.xx.common.entity.BannerAppDto;
import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.GoodsIndexAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.Paginable;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

public interface ShopContract {

    public interface Model {
        public void track(String pageInfo, String param, ApiCallback<String> apiCallback);
        public void queryGoodsInfo(int Id, ApiCallback<GoodsInfoAppDto> apiCallback);
        public void updateCart(int cartId, Long skuId, int count, ApiCallback<Integer> apiCallbackGoodsInfo);
        public void queryBanners(ApiCallback<List<BannerAppDto>> apiCallback);
        public void queryGoodsPage(int pageIndex, int pageSize, long categoryId, ApiCallback<Paginable<GoodsAppDto>> apiCallback);
        public void queryActivityUrl(int type, ApiCallback<String> apiCallback);
        public void queryGoodsIndex(ApiCallback<GoodsIndexAppDto> apiCallback);
    }

    /**
     * The network queries as ShopModel implements them and ShopPresenter calls them; each answers
     * through its ApiCallback.
     */
    public interface ShopApi {
        public void trackEvent(String key, String value, ApiCallback<String> callback);
        public void getGoodsInfo(int id, ApiCallback<GoodsInfoAppDto> callback);
        public void getGoodsCount(int type, Long parentId, int isIndex, ApiCallback<Integer> callback);
        public void getBanners(ApiCallback<List<BannerAppDto>> callback);
        public void getGoodsPage(int pageNo, int pageSize, long id, ApiCallback<Paginable<GoodsAppDto>> callback);
        public void ping(int id, ApiCallback<String> callback);
        public void getIndex(ApiCallback<GoodsIndexAppDto> callback);
    }

    public interface View2 {
        public void showGoodsIndex(GoodsIndexAppDto categoryAppDto);
        /**
         * HomeFragment treats first as a fresh load and clears its goods before adding the list;
         * otherwise it appends the list as a further page.
         */
        public void showGoodsList(boolean first, List<GoodsAppDto> list);
        public void showGoodsInfo(GoodsInfoAppDto info);
        public void onCouponResult(boolean succ, String msg, int count);
        /**
         * HomeFragment answers by turning off load-more until the next pull to refresh.
         */
        public void finished();
        public void showBanners(List<BannerAppDto> bannerAppDtos);
    }

    public interface Presenter {
        public void loadIndex();
        public void loadGoodsPage(boolean reset, long categoryId);
        public void loadGoodsInfo(int goodsId);
        public void updateCart(int goodsId, long skuId, int count);
        public void loadCartCount();
        public void trackH5Click();
        public void track(String type, String param);
    }
}
