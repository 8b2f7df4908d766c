/*
 * Defines the three roles of the shop category screen as nested interfaces. The view calls
 * PresenterActions, the presenter answers through ViewUpdates, and data requests go through
 * DataSource, which delivers each result later to an ApiCallback. A typical path is view, then
 * PresenterActions.loadX, then DataSource.fetchX, then the callback, then ViewUpdates.showX. The
 * contract holds no state: paging and the handling of -1 values live in the implementations.
 */
package app.shop.classify.presenter;

import com.xx.common.entity.BannerAppDto;
import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.GoodsCategoryAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.Paginable;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

public interface ClassifyContract {

    /**
     * Entry points the view triggers. Results never come back as return values, only later through
     * ViewUpdates.
     */
    interface PresenterActions {

        /**
         * The second argument becomes the tag of the tracking request. When it is null or empty,
         * the event is sent with the value alone.
         */
        void trackEvent(String value, String event);


        /**
         * 获取商品信息
         *
         * @param goodsId
         */
        void loadGoodsInfo(int goodsId);

        /**
         * 获取商品数据
         *
         * @param goodsId
         * @param type
         */
        void loadGoodsCount(int type, long spuId, int goodsId);

        /**
         * 获取数量
         */
        void loadCount();

        /**
         * 加载 banner
         *
         * @param page
         * @param type
         */
        void loadBanners(long page, String type);

        /**
         * 加载分类
         *
         * @param id
         */
        void loadCategory(int id);

        /**
         * 加载商品列表数据
         *
         * @param isFirst
         * @param cateId
         */
        void loadGoods(boolean isFirst, long cateId, Long brandId);

    }

    /**
     * Callbacks the presenter invokes once a request completes. On failure, showGoodsCount
     * receives false with the error message and a count of 0, and showCategory receives null.
     */
    interface ViewUpdates {
        /**
         * 显示商品信息
         *
         * @param detail
         */
        void showGoodsInfo(GoodsInfoAppDto detail);

        /**
         * 显示商品数据
         *
         * @param count
         */
        void showGoodsCount(boolean flag, String msg, int count);

        /**
         * 显示 banner 数据
         *
         * @param tops
         */
        void showBanners(List<BannerAppDto> tops);

        /**
         * 显示数量
         *
         * @param count
         */
        void showCount(int count);

        /**
         * 展示商品列表
         *
         * @param isFirst
         * @param list
         */
        void showGoods(boolean isFirst, List<GoodsAppDto> list);


        /**
         * 展示分类
         *
         * @param dto
         */
        void showCategory(GoodsCategoryAppDto dto);

        /**
         * 结束
         */
        void finished();

    }


    /**
     * Asynchronous fetches. Each method returns at once and later delivers either onSuccess or
     * onError to the supplied callback.
     */
    interface DataSource {

        /**
         * The first argument is sent as the event value and the second as an optional tag.
         */
        void postTrackEvent(String id, String value, ApiCallback<String> callback);

        /**
         * 获取商品信息
         * @param goodsId
         */
        void fetchGoodsInfo(int goodsId, ApiCallback<GoodsInfoAppDto> callback);

        /**
         * 获取商品数据
         *
         * @param goodsId
         * @param spuId
         * @param type
         */
        void fetchGoodsCount(int type, Long spuId, int goodsId, ApiCallback<Integer> callback);

        /**
         * 获取数量
         */
        void fetchCount(ApiCallback<Integer> callback);

        /**
         * 获取分类
         *
         * @param id
         */
        void fetchCategory(int id, ApiCallback<GoodsCategoryAppDto> callback);

        /**
         * 加载 banner
         *
         * @param page
         * @param type
         */
        void fetchBanners(long page, String type, ApiCallback<List<BannerAppDto>> callback);

        /**
         * 加载商品列表数据
         *
         * @param page
         * @param limit
         * @param cateId
         */
        void fetchGoods(int page, int limit, long cateId, Long brandId, ApiCallback<Paginable<GoodsAppDto>> callback);
    }


}
