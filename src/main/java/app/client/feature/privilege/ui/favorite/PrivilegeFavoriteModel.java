/*
 * Fills the favorites data source by issuing API service calls through the service locator. Each
 * call is enqueued, so results reach the given ApiCallback later through ApiCallbackAdapter. The
 * page fetch asks only for the "PRIVILEGE_SERVICE" category with the given page number and size.
 * Delete forwards the id string unchanged, so a bulk delete's comma-separated ids go out in one
 * request.
 */
package app.client.feature.privilege.ui.favorite;

import com.xx.common.entity.FavoriteAppDto;
import com.xx.common.entity.Paginable;
import com.xx.common.entity.V1PrivilegeServiceAppDto;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

public class PrivilegeFavoriteModel extends BaseModel<PrivilegeFavoritePresenter, PrivilegeFavoriteContract.FavoriteDataSource> {
    public PrivilegeFavoriteModel(PrivilegeFavoritePresenter presenter) {
        super(presenter);
    }

    @Override
    public PrivilegeFavoriteContract.FavoriteDataSource getContract() {
        // A new, stateless data source object is returned on each call.
        return new PrivilegeFavoriteContract.FavoriteDataSource() {
            @Override
            public void requestFavoritesPage(int pageNum, int pageSize, ApiCallback<Paginable<FavoriteAppDto<V1PrivilegeServiceAppDto>>> callback) {
                ServiceLocator
                        .getInstance()
                        .getApiService()
                        .figvv(
                                "PRIVILEGE_SERVICE",
                                pageNum,
                                pageSize
                        )
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void deleteFavorites(String favoriteNo, ApiCallback<String> callback) {
                ServiceLocator
                        .getInstance()
                        .getApiService()
                        .deleteFavorite(favoriteNo)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
