/*
 * Defines how the privilege list parts talk to each other. The fragment calls the actions to load
 * pages and record events, the presenter answers through the list view, and the API fetches pages
 * and sends events, with each result arriving through a callback.
 */
package app.privilege.list2;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.V1PrivilegeServiceAppDto;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

/**
 * 权益服务全部列表契约类
 */
public interface PrivilegeContract {

    interface PrivilegeActions {
        void loadList(boolean isRefresh, int category_id, int top_class_id);
        void trackEvent(String event_id, String event_value);
    }

    interface PrivilegeListView {
        void showList(boolean isRefresh, List<V1PrivilegeServiceAppDto> list);

        void finished();
    }

    interface PrivilegeApi {
        void fetchPage(int category_id, int top_class_id, int pageIndex, int pageSize, ApiCallback<Paginable<V1PrivilegeServiceAppDto>> cb);
        void sendEvent(String event_id, String event_value,ApiCallback<String> cb);
    }
}
