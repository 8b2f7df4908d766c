/*
 * Defines the three roles of the favorites list. FavoriteDataSource makes the paged fetch and
 * delete calls, FavoriteActions is what the view asks the presenter to do, and
 * FavoriteDataCallback is how the presenter hands results back. Delete ids travel as one
 * comma-separated string, and an index of -1 marks a batch delete.
 */
package app.favorite.list;

import com.xx.common.entity.FavoriteAppDto;
import com.xx.common.entity.Paginable;
import com.xx.common.entity.V1ActivityAppDto;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

public interface FavoriteListContract {
    interface FavoriteDataSource {
        void fetchPage(int currentPage, int pageSize, ApiCallback<Paginable<FavoriteAppDto<V1ActivityAppDto>>> callback);

        void deleteFavorite(String ids, ApiCallback<String> callback);
    }

    interface FavoriteDataCallback {
        void onDataLoaded(boolean reset, List<FavoriteAppDto<V1ActivityAppDto>> list);

        void onDeleteResult(int index, String message);

        void finished();
    }

    interface FavoriteActions {
        void loadPage(boolean reset);

        void deleteItem(int index,String ids);
    }
}
