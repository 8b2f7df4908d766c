/*
 * Builds the CardApi for CardPresenter. fetchCards asks the shared API from ServiceLocator for
 * cards with the fixed arguments 0 and 100, then enqueues the call with the caller's callback
 * wrapped in an ApiCallbackAdapter.
 */
package app.card.list;

import com.xx.common.entity.ClubCardAppDto;
import com.xx.common.entity.Paginable;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

/**
 * 会员卡数据模型
 */
public class CardModel extends BaseModel<CardPresenter, CardContract.CardApi> {

    public CardModel(CardPresenter presenter) {
        super(presenter);
    }

    @Override
    public CardContract.CardApi getContract() {
        return new CardContract.CardApi() {
            @Override
            public void fetchCards(ApiCallback<Paginable<ClubCardAppDto>> api) {
                // Nothing here pages: every fetch sends the same 0 and 100, so the screen gets
                // whatever a single reply of that kind contains.
                ServiceLocator.getInstance().getApiService().getClubCardList(0, 100).enqueue(new ApiCallbackAdapter<>(api));
            }
        };
    }
}
