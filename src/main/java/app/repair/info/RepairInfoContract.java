/*
 * Declares the repair detail roles: a presenter action that loads one record by id, a model fetch
 * that reports through ApiCallback, and a view callback that receives the result.
 */
package app.repair.info;

import com.xx.common.entity.CommunityReportRepairInfoAppDto;

import com.xx.common.net.callback.ApiCallback;

public interface RepairInfoContract {
    interface RepairInfoPresenter {
        void loadDetail(int id);
    }

    interface RepairInfoModel {
        void fetchDetail(int recordId, ApiCallback<CommunityReportRepairInfoAppDto> callback);
    }

    interface RepairInfoCallback {
        void onInfoLoaded(CommunityReportRepairInfoAppDto info);
    }
}
