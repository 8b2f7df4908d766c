/*
 * Supplies the repair detail model. api() builds an object whose fetchDetail queues the service's
 * getRepairInfo request and hands the reply to the caller's ApiCallback through
 * ApiCallbackAdapter.
 */
package app.repair.info;

import com.xx.common.entity.CommunityReportRepairInfoAppDto;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

public class RepairInfoModelImpl extends BaseModel<RepairInfoPresenterImpl, RepairInfoContract.RepairInfoModel> {

    public RepairInfoModelImpl(RepairInfoPresenterImpl presenter) {
        super(presenter);
    }

    @Override
    public RepairInfoContract.RepairInfoModel getContract() {
        // Each api() call builds a new object that holds no state of its own.
        return new RepairInfoContract.RepairInfoModel() {
            @Override
            public void fetchDetail(int recordId, ApiCallback<CommunityReportRepairInfoAppDto> callback) {
                ServiceLocator.getInstance().getApiService().getRepairInfo(recordId).enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
