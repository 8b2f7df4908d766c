/*
 * Defines the complaint list's view callbacks (list pages, errors, end of list, single-row
 * updates), the presenter actions the screen calls, and the model calls, which report their
 * outcomes through an ApiCallback.
 */
package complain.list;

import com.xx.common.entity.CommunityComplainAppDto;
import com.xx.common.entity.Paginable;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

public interface ComplainContract {

    interface ComplainListView {
        void showList(boolean isRefresh, List<CommunityComplainAppDto> list);
        void showError(String msg);
        void finished();
        /**
         * Called after a status change succeeds, so the row at position can reflect the approved
         * flag.
         */
        void updateItem(int position, boolean approved);
    }

    interface Presenter {
        void loadPage(boolean isRefresh);
        void updateStatus(int id, boolean approved, int position);
        void submitReply(int id, String content);
    }

    interface Model {
        void loadPage(int pageIndex, int pageSize, ApiCallback<Paginable<CommunityComplainAppDto>> callback);
        void updateStatus(int id, boolean approved, ApiCallback<String> callback);
        void submitReply(int id, String content, ApiCallback<String> callback);
    }

}
