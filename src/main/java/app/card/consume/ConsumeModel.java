/*
 * Supplies the ConsumeApi for ConsumePresenter. requestRecords forwards the card id, page number
 * and page size to the shared API from ServiceLocator and starts the request with enqueue,
 * wrapping the caller's callback in an ApiCallbackAdapter. Page numbers come from the presenter,
 * which counts from 1.
 */
package app.card.consume;

import com.xx.common.entity.ClubCardUserMoneyAppDto;
import com.xx.common.entity.Paginable;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

/**
 * 消费记录数据模型
 */
public class ConsumeModel extends BaseModel<ConsumePresenter, ConsumeContract.ConsumeApi> {

    public ConsumeModel(ConsumePresenter presenter) {
        super(presenter);
    }

    @Override
    public ConsumeContract.ConsumeApi getContract() {
        return new ConsumeContract.ConsumeApi() {
            @Override
            public void requestRecords(int clubCardId, int page, int pageSize, ApiCallback<Paginable<ClubCardUserMoneyAppDto>> callback) {
                ServiceLocator.getInstance().getApiService().getClubCardMoneyList(clubCardId, page, pageSize).enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
