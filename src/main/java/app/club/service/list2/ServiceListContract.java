/*
 * Declares how the service list screen's parts talk to each other. A data source fetches activity
 * pages and sends filter choices, a view is told when a page arrives or paging has finished, and a
 * listener lets the screen request a page range or report a filter choice.
 */
package app.club.service.list2;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.V1ActivityAppDto;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

/**
 * 服务列表页的契约类
 */
public interface ServiceListContract {

    /**
     * 加载分页数据
     */
    interface ServiceListDataSource{
        /**
         * 请求分页列表
         */
        void requestActivityPage(int typeId, int page, int pageSize, int referId, ApiCallback<Paginable<V1ActivityAppDto>> callback);

        void requestFilter(String filterArea, String filterArea2, ApiCallback<String> callback);
    }

    /**
     * 页面绑定
     */
    interface ServiceListView{
        /**
         * 数据加载完成
         * @param isFirstPage 是否是第一页
         * @param dataList 加载到的数据
         */
        void onDataLoaded(boolean isFirstPage, List<V1ActivityAppDto> dataList);

        /**
         * 没有更多数据
         */
        void finished();
    }

    /**
     * 页面事件监听
     */
    interface ServiceFilterListener{
        /**
         * 请求一页数据
         * @param isRefresh 是否是刷新
         */
        void onRangeLoaded(boolean isRefresh, int typeId, int referId);

        /**
         * The fragment calls this on every row click, passing a key built from its type id.
         */
        void onFilterSelected(String filterArea, String filterArea2);
    }
}
