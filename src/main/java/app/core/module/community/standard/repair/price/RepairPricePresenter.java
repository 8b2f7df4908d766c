/*
 * Loads the repair price list for the price screen; a failure shows the server's message.
 */
package app.core.module.community.standard.repair.price;

import com.xx.common.base.BasePresenter;
import com.xx.common.entity.CommunityRepairItemAppDto;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;
import com.xx.module.community.standard.repair.price.RepairPayListActivity;

import java.util.List;

/**
 * The view is RepairPayListActivity, which must provide the contract that receives the loaded
 * list.
 */
public class RepairPricePresenter extends BasePresenter<RepairPayListActivity, RepairPriceModel, RepairPriceContract.Presenter> {

    @Override
    public RepairPriceModel createModel() {
        return new RepairPriceModel(this);
    }

    @Override
    public RepairPriceContract.Presenter getContract() {
        return new RepairPriceContract.Presenter() {
            @Override
            public void loadPriceList(int communityId) {
                // Without a model the request is dropped and the view gets no callback.
                if (model == null) {
                    return;
                }
                model.getContract().fetchPriceList(communityId, new ApiCallback<List<KeyValueAppDto<String, List<CommunityRepairItemAppDto>>>>() {
                    @Override
                    public void onSuccess(List<KeyValueAppDto<String, List<CommunityRepairItemAppDto>>> items) {
                        // The view is checked again at response time, because it may be gone by
                        // then. The groups are passed through as received.
                        if (getView() != null) {
                            getView().getContract().onPriceListLoaded(items);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        // The error code is not used. The message is shown only while a view is
                        // attached, and the list already on screen stays as it is.
                        if (getView() != null) {
                            ToastUtil.show(message);
                        }
                    }
                });
            }
        };
    }
}
