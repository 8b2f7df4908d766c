/*
 * Declares the roles of the supermarket home screen. Actions are the screen's requests, Api holds
 * the server calls that answer them through ApiCallback, and View2 is the display side receiving
 * banners, counts, cart, key values and goods. Goods are the one paged flow. The Api takes an
 * explicit page and size, while Actions only passes a refreshing flag.
 */
package app.supermarket.goods;

import com.xx.common.bean.GoodsAppBean;
import com.xx.common.bean.GoodsCarAppDto;
import com.xx.common.bean.KeyValueDto;
import com.xx.common.entity.BannerAppDto;
import com.xx.common.entity.Paginable;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

/**
 * @describe 商超首页
 */

public interface SupermarketContract {

    interface View2 {

        void showCount(int count);

        void showCategoryCount(Integer cont);

        void showBanners(List<BannerAppDto> banners);

        void showCart(GoodsCarAppDto carApp);

        /**
         * goods is null when the page request failed, and refreshing echoes the flag that was
         * passed to loadGoods.
         */
        void showGoods(List<GoodsAppBean> goods, boolean refreshing);

        void showKeyValues(List<KeyValueDto> keyValueDto);

        /**
         * Called instead of showGoods when every page has already been fetched.
         */
        void finished();

    }

    interface Actions {
        void loadBanners(String type, int shopId);

        void loadCount(int shopId, int type);

        void loadCart();

        void loadCategoryCount(int category);

        void loadKeyValues();

        void loadGoods(String goodsName, int type, Boolean refreshing);

    }

    interface Api {
        void getBanners(String type, int shopId, ApiCallback<List<BannerAppDto>> callback);

        void getCount(int shopId, int type, ApiCallback<Integer> callback);

        void getCart(ApiCallback<GoodsCarAppDto> callback);

        void getCategoryCount(int category, ApiCallback<Integer> callback);

        void getGoodsPage(String goodsName, int type, int currentPage, int pageSize, ApiCallback<Paginable<GoodsAppBean>> callback);

        void getKeyValues(ApiCallback<List<KeyValueDto>> callback);
    }
}
