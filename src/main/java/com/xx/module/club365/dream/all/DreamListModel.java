/*
 * Turns the presenter's WishApi calls into requests on the shared API service from ServiceLocator.
 * Each request is enqueued with its ApiCallback wrapped in ApiCallbackAdapter, so results reach
 * the presenter through that callback rather than as return values.
 */
package com.xx.module.club365.dream.all;

import com.xx.common.base.BaseModel;
import com.xx.common.entity.Paginable;
import com.xx.common.entity.WishAppDto;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

/** Pages of all wishes (isAll) and the support of one wish. */
public class DreamListModel extends BaseModel<DreamListPresenter, DreamListContract.WishApi> {
    public DreamListModel(DreamListPresenter presenter) {
        super(presenter);
    }

    @Override
    public DreamListContract.WishApi getContract() {
        // A fresh WishApi is built on each call. It holds no state, so any instance works the
        // same.
        return new DreamListContract.WishApi() {
            @Override
            public void fetchWishes(int page, int size, ApiCallback<Paginable<WishAppDto>> callback) {
                // page and size are forwarded unchanged; the presenter counts pages from 1.
                ServiceLocator.getInstance().getApiService().getWishList(true, page, size).enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void support(int wishId, ApiCallback<WishAppDto> callback) {
                // The callback receives the wish as the server returns it after the support.
                ServiceLocator.getInstance().getApiService().supportWish(wishId).enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
