/*
 * Fetches the repair items with their prices from the community repair item list.
 */
package app.core.module.community.standard.repair.price;

import com.xx.common.base.BaseModel;
import com.xx.common.entity.CommunityRepairItemAppDto;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

import java.util.List;

public class RepairPriceModel extends BaseModel<RepairPricePresenter, RepairPriceContract.Model> {

    public RepairPriceModel(RepairPricePresenter presenter) {
        super(presenter);
    }

    @Override
    public RepairPriceContract.Model getContract() {
        // Returns a new contract object on every call. It holds no state.
        return new RepairPriceContract.Model() {
            @Override
            public void fetchPriceList(int communityId, ApiCallback<List<KeyValueAppDto<String, List<CommunityRepairItemAppDto>>>> callback) {
                // communityId is passed unchanged to getRepairItem. The call is enqueued, and the
                // adapter delivers the result or error to the callback later.
                ServiceLocator.getInstance().getApiService().getRepairItem(communityId).enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
