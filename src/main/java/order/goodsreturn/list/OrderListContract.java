/*
 * Contract for a paged list of return records. The fragment asks for a page, and the presenter
 * tracks paging and fetches pages of a given size from the API. The view is then either given the
 * rows or told that no pages remain.
 */
package order.goodsreturn.list;

import com.xx.common.entity.OrderReturnAppDto;
import com.xx.common.entity.Paginable;

import java.util.List;

import com.xx.common.net.callback.ApiCallback;

/**
 * The isRefresh flag that showList receives is the same one passed to loadPage, which lets the
 * view choose between replacing its rows and appending to them.
 */
public interface OrderListContract {
    /**
     * 功能：数据变更接口
     **/
    interface ListView {
        /**
         * 功能：订单信息展示
         **/
        void showList(boolean isRefresh, List<OrderReturnAppDto> dataList);

        /**
         * 功能：加载完成
         **/
        void finished();
    }

    /**
     * 功能：订单操作事件接口
     **/
    interface ListActions {
        /**
         * 功能：加载指定的页
         * @param isRefresh 是否刷新
         **/
        void loadPage(boolean isRefresh);
    }

    /**
     * 功能：数据接口
     **/
    interface ListApi {
        /**
         * 功能：获取订单信息
         * @param page 当前页码
         * @param pageSize 每页大小
         * @param apiCallback 回调接口
         **/
        void fetchPage(int page, int pageSize, ApiCallback<Paginable<OrderReturnAppDto>> apiCallback);
    }
}
