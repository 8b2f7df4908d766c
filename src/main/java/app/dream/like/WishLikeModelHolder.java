/*
 * Supplies the network calls for the liked-wishes screen. Each Model method gets the shared
 * service from ServiceLocator and builds the matching request. It then enqueues that request with
 * the caller's ApiCallback wrapped in ApiCallbackAdapter. Results reach the caller only through
 * that callback, and nothing is returned or stored here.
 */
package app.dream.like;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;
import com.xx.common.entity.Paginable;
import com.xx.common.entity.WishAppDto;

public class WishLikeModelHolder extends BaseModel<WishLikePresenter, WishLikeContract.Model> {
    public WishLikeModelHolder(WishLikePresenter presenter) {
        super(presenter);
    }

    @Override
    public WishLikeContract.Model getContract() {
        return new WishLikeContract.Model() {

            @Override
            public void fetchWish(int wishId, ApiCallback<WishAppDto> apiCallback) {
                ServiceLocator.getInstance().getApiService().supportWish(wishId)
                        .enqueue(new ApiCallbackAdapter<WishAppDto>(apiCallback));
            }

            @Override
            public void fetchWishInfo(int wishId, ApiCallback<String> apiCallback) {
                ServiceLocator.getInstance().getApiService().getReport("WISH", wishId, null)
                        .enqueue(new ApiCallbackAdapter<String>(apiCallback));
            }

            @Override
            public void fetchWishPage(int page, int pageSize, ApiCallback<Paginable<WishAppDto>> apiCallback) {
                ServiceLocator.getInstance().getApiService().getWishSupportList(page, pageSize)
                        .enqueue(new ApiCallbackAdapter<Paginable<WishAppDto>>(apiCallback));
            }
        };
    }
}
