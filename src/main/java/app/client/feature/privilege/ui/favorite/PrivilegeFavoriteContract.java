/*
 * Declares the interfaces that link the favorites screen layers: requests from the fragment to the
 * presenter, replies from the presenter to the view, and the network calls the model makes.
 * requestDelete and onDeleted carry a position unchanged so the view can match a deletion to its
 * row.
 */
package app.client.feature.privilege.ui.favorite;

import com.xx.common.entity.FavoriteAppDto;
import com.xx.common.entity.Paginable;
import com.xx.common.entity.V1PrivilegeServiceAppDto;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

/**
 * 特权收藏
 */
public interface PrivilegeFavoriteContract {
    interface FavoriteActionCallback {
        /**
         * True restarts paging from the first page, and false asks for the next page.
         */
        void requestLoad(boolean flag);

        /**
         * 删除
         */
        void requestDelete(int position, String favoritesNo);
    }

    interface FavoriteViewCallback {
        /**
         * 请求成功
         */
        void onFavoritesLoaded(boolean flag, List<FavoriteAppDto<V1PrivilegeServiceAppDto>> favorites);

        /**
         * 移除成功
         */
        void onDeleted(int position, String favoritesNo);

        /**
         * Sent when no further page remains to load.
         */
        void finished();
    }

    /**
     * 数据层提供方法
     */
    interface FavoriteDataSource {
        /**
         * 请求数据
         */
        void requestFavoritesPage(int pageNum, int pageSize, ApiCallback<Paginable<FavoriteAppDto<V1PrivilegeServiceAppDto>>> callback);

        /**
         * 删除
         */
        void deleteFavorites(String favoriteNo, ApiCallback<String> callback);
    }
}
