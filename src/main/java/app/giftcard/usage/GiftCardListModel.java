/*
 * Maps the list contract onto two asynchronous service calls, one for a page of the user's cards
 * and one for a single card's usage detail, adapting each response into the caller's ApiCallback.
 * Page index and size are forwarded unchanged, so the presenter alone decides paging.
 */
package app.giftcard.usage;

import com.xx.common.entity.GiftCardUseAppDto;
import com.xx.common.entity.GiftCardUserAppDto;
import com.xx.common.entity.IdKVAppDto;
import com.xx.common.entity.Paginable;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

import java.util.List;

public class GiftCardListModel extends BaseModel<GiftCardListPresenter, GiftCardListContract.ListApi> {

    public GiftCardListModel(GiftCardListPresenter presenter) {
        super(presenter);
    }

    @Override
    public GiftCardListContract.ListApi getContract() {
        // The API object holds no state and is rebuilt on every getContract call, so page and detail
        // requests share nothing here.
        return new GiftCardListContract.ListApi() {

            @Override
            public void fetchPage(int pageIndex, int pageSize, ApiCallback<Paginable<GiftCardUserAppDto>> callback) {
                ServiceLocator.getInstance()
                        .getApiService()
                        .getUserGiftCards(pageIndex, pageSize)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void fetchDetail(int id, ApiCallback<IdKVAppDto<Integer, String, List<GiftCardUseAppDto>>> callback) {
                ServiceLocator.getInstance()
                        .getApiService()
                        .getGiftCardUseList(id)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
