/*
 * Drives the repair detail screen. loadDetail shows the view's loading indicator and asks the
 * model for the record. When the reply arrives it hides the indicator, then either passes the
 * detail to the view's callback or shows the error message as a toast. createModel ties a
 * RepairInfoModelImpl to this presenter.
 */
package app.repair.info;

import com.xx.common.entity.CommunityReportRepairInfoAppDto;
import com.xx.module.community.standard.repair.info.RepairInfoActivity;

import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BasePresenter;
import com.xx.common.util.ToastUtil;

public class RepairInfoPresenterImpl extends BasePresenter<RepairInfoActivity,
        RepairInfoModelImpl,
        RepairInfoContract.RepairInfoPresenter> {


    @Override
    public RepairInfoContract.RepairInfoPresenter getContract() {

        return new RepairInfoContract.RepairInfoPresenter() {
            @Override
            public void loadDetail(int id) {
                // With no model the call does nothing, and no loading indicator is shown.
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    model.getContract().fetchDetail(id, new ApiCallback<CommunityReportRepairInfoAppDto>() {
                        @Override
                        public void onSuccess(CommunityReportRepairInfoAppDto data) {
                            // The view is checked again here because the reply comes after the
                            // request was queued; if the view is gone by then, the result is
                            // dropped.
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().getContract().onInfoLoaded(data);
                            }
                        }

                        @Override
                        public void onError(int code, String message) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtil.show(message);
                            }
                        }
                    });
                }
            }
        };
    }

    @Override
    public RepairInfoModelImpl createModel() {
        return new RepairInfoModelImpl(this);
    }
}
