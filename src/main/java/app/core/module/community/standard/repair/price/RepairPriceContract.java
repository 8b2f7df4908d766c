/*
 * Contracts of the repair price list: the model fetches the community's repair items grouped by
 * kind, the presenter loads them for a community, and the screen receives the groups.
 */
package app.core.module.community.standard.repair.price;

import com.xx.common.entity.CommunityRepairItemAppDto;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.net.callback.ApiCallback;

import java.util.List;

public interface RepairPriceContract {

    interface Model {
        void fetchPriceList(int communityId, ApiCallback<List<KeyValueAppDto<String, List<CommunityRepairItemAppDto>>>> callback);
    }

    interface Presenter {
        void loadPriceList(int communityId);
    }

    interface ViewCallback {
        void onPriceListLoaded(List<KeyValueAppDto<String, List<CommunityRepairItemAppDto>>> repairItems);
    }
}
