/*
 * Declares the three roles of the all-wishes screen. View receives pages and single updated
 * wishes, Loader is what the screen calls to page and support, and WishApi is what the loader
 * calls to reach the server, with results returned through ApiCallback.
 */
package com.xx.module.club365.dream.all;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.WishAppDto;
import com.xx.common.net.callback.ApiCallback;

import java.util.List;

/** Everybody's wishes: the screen, its loader and the wish pages. */
public interface DreamListContract {
    interface View {
        /**
         * refresh tells the view whether the given wishes replace its rows or are appended.
         */
        void showWishes(boolean refresh, List<WishAppDto> wishes);

        void showWish(WishAppDto wish, int position);

        void finished();
    }

    interface Loader {
        void loadPage(boolean refresh);

        void support(int wishId, int position);
    }

    interface WishApi {
        void fetchWishes(int page, int size, ApiCallback<Paginable<WishAppDto>> callback);

        void support(int wishId, ApiCallback<WishAppDto> callback);
    }
}
