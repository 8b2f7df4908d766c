/*
 * Runs the card list request and passes the cards to the screen's callback. It keeps no state
 * between calls, and each request() gets a new API object from the model and waits for the reply.
 */
package app.card.list;

import com.xx.common.entity.ClubCardAppDto;
import com.xx.common.entity.Paginable;
import com.xx.module.user_center.card.list.CardListActivity;

import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BasePresenter;
import com.xx.common.util.ToastUtil;

import java.util.List;

/**
 * 会员卡contract的实现
 */
public class CardPresenter extends BasePresenter<CardListActivity, CardModel, CardContract.CardRequest> {

    @Override
    public CardContract.CardRequest getContract() {
        return new CardContract.CardRequest() {
            @Override
            public void request() {
                if (CardPresenter.this.model != null) {
                    CardPresenter.this.model.getContract().fetchCards(new ApiCallback<Paginable<ClubCardAppDto>>() {
                        @Override
                        public void onError(int code, String message) {
                            if (CardPresenter.this.getView() != null) {
                                // On error only a toast is shown and showCards is not called.
                                ToastUtil.show(message);
                            }
                        }

                        @Override
                        public void onSuccess(Paginable<ClubCardAppDto> result) {
                            // A null Paginable is dropped without notice, while a null
                            // result.getList() is passed on to showCards unchanged.
                            if (result != null && CardPresenter.this.getView() != null) {
                                List<ClubCardAppDto> list = result.getList();
                                CardPresenter.this.getView().getContract().showCards(list);
                            }
                        }
                    });
                }
            }
        };
    }

    @Override
    public CardModel createModel() {
        return new CardModel(this);
    }
}
