/*
 * Supplies the repair list model. api() builds an object whose three methods each queue the
 * matching service request (list a page, pay, or cancel) and pass the reply to the caller's
 * ApiCallback through ApiCallbackAdapter. No state is kept here; the paging counters live in
 * RepairListPresenterImpl.
 */
package app.repair.list;

import com.xx.common.entity.CommunityReportRepairAppDto;
import com.xx.common.entity.Paginable;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

public class RepairListModel extends BaseModel<RepairListPresenterImpl, RepairListContract.RepairListApi> {

    public RepairListModel(RepairListPresenterImpl presenter) {
        super(presenter);
    }

    @Override
    public RepairListContract.RepairListApi getContract() {
        // A new object is built on each api() call, and each request is obtained through
        // ServiceLocator.getInstance().
        return new RepairListContract.RepairListApi() {
            @Override
            public void requestRepairs(int pageNumber, int pageSize,
                                       ApiCallback<Paginable<CommunityReportRepairAppDto>> callback) {
                ServiceLocator.getInstance().getApiService().getRepairList(pageNumber, pageSize).enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void requestPay(int id, String pay, int price, ApiCallback<String> callback) {
                // pay and price are forwarded as given; on success the presenter hands them back
                // to the view.
                ServiceLocator.getInstance().getApiService().repairEvaluate(id, pay,price).enqueue(new ApiCallbackAdapter<>(callback));
            }
            @Override
            public void requestCancel(int id, String reason, ApiCallback<String> callback) {
                ServiceLocator.getInstance().getApiService().repairCancel(id, reason).enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
