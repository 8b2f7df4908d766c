/*
 * Connects the favorites data source to the app's API service. Both calls are queued and their
 * results are passed on to the given ApiCallback through ApiCallbackAdapter. Favorites are always
 * fetched with the fixed type "ACTIVITY_COURSE", so only that kind is listed.
 */
package app.favorite.list;

import com.xx.common.entity.FavoriteAppDto;
import com.xx.common.entity.Paginable;
import com.xx.common.entity.V1ActivityAppDto;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

public class FavoriteRemoteModel extends BaseModel<FavoriteListPresenter, FavoriteListContract.FavoriteDataSource> {

    public FavoriteRemoteModel(FavoriteListPresenter favoriteListPresenter) {
        super(favoriteListPresenter);
    }

    @Override
    public FavoriteListContract.FavoriteDataSource getContract() {
        // Returns a new object that holds no state, so the presenter can ask for it on every call.
        return new FavoriteListContract.FavoriteDataSource() {
            @Override
            public void fetchPage(int currentPage, int pageSize, ApiCallback<Paginable<FavoriteAppDto<V1ActivityAppDto>>> callback) {
                ServiceLocator.getInstance()
                        .getApiService()
                        .favoriteList(
                                "ACTIVITY_COURSE",
                                currentPage,
                                pageSize)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void deleteFavorite(String ids, ApiCallback<String> callback) {
                // ids is passed through unchanged, so a batch delete sends the comma-joined string
                // the fragment built.
                ServiceLocator.getInstance()
                        .getApiService()
                        .deleteFavorite(ids)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }

        };
    }
}
