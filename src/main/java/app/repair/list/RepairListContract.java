/*
 * Declares the repair list roles. Presenter actions handle paged loading, paying and cancelling,
 * view callbacks receive each result, and API calls issued by the model each report through
 * ApiCallback.
 */
package app.repair.list;

import com.xx.common.entity.CommunityReportRepairAppDto;
import com.xx.common.entity.Paginable;

import java.util.List;

import com.xx.common.net.callback.ApiCallback;

public interface RepairListContract {
    interface RepairListPresenter {

        void payRepair(int index, int id, String pay, int price);

        void loadRepairList(boolean fromPullRefresh);

        void cancelRepair(int id, String reason);
    }

    interface RepairListView {
        /**
         * The presenter passes null as data when the request fails or the reply has no page.
         */
        void showRepairs(boolean fromPullRefresh, List<CommunityReportRepairAppDto> data);

        void finished();

        void showPayResult(int index, String payCode, int payType, String message);

        void showCancelResult(String message);
    }

    interface RepairListApi {
        /**
         * The presenter counts pageNumber from 1.
         */
        void requestRepairs(int pageNumber, int pageSize, ApiCallback<Paginable<CommunityReportRepairAppDto>> callback);

        void requestPay(int id, String pay, int price, ApiCallback<String> callback);

        void requestCancel(int id, String reason, ApiCallback<String> callback);
    }
}
