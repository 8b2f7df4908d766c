/*
 * Supplies the network calls for the own-wishes screen. Each Model method gets the shared service
 * from ServiceLocator and builds the matching request. It enqueues that request with the caller's
 * ApiCallback wrapped in ApiCallbackAdapter, so results reach the presenter only through that
 * callback. Nothing is returned or kept here.
 */
package app.dream.mine;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;
import com.xx.common.entity.Paginable;
import com.xx.common.entity.WishAppDto;

public class WishMineModelHolder extends BaseModel<WishMinePresenter, WishMineContract.Model> {
    public WishMineModelHolder(WishMinePresenter presenter) {
        super(presenter);
    }

    @Override
    public WishMineContract.Model getContract() {
        return new WishMineContract.Model() {

            @Override
            public void fetchWish(int wishId, ApiCallback<WishAppDto> apiCallback) {
                ServiceLocator.getInstance().getApiService().supportWish(wishId)
                        .enqueue(new ApiCallbackAdapter<WishAppDto>(apiCallback));
            }

            @Override
            public void fetchWishInfo(int wishId, ApiCallback<String> apiCallback) {
                // The literal "WISH" and null go out unchanged with every request; only the wish
                // id varies.
                ServiceLocator.getInstance().getApiService().getReport("WISH", wishId, null)
                        .enqueue(new ApiCallbackAdapter<String>(apiCallback));
            }

            @Override
            public void fetchWishCount(int wishId, ApiCallback<String> apiCallback) {
                ServiceLocator.getInstance().getApiService().deleteWish(wishId)
                        .enqueue(new ApiCallbackAdapter<String>(apiCallback));
            }

            @Override
            public void fetchWishPage(int page, int pageSize, ApiCallback<Paginable<WishAppDto>> apiCallback) {
                // The first argument is always false; the page number and size come straight from
                // the presenter's paging fields.
                ServiceLocator.getInstance().getApiService().getWishList(false, page, pageSize)
                        .enqueue(new ApiCallbackAdapter<Paginable<WishAppDto>>(apiCallback));
            }

        };
    }
}
