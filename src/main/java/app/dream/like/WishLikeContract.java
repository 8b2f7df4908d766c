/*
 * Declares the three roles of the liked-wishes screen. The presenter asks the model for data,
 * which comes back through ApiCallback, and passes it to the view by list position, as a whole
 * page, or as an end-of-list signal.
 */
package app.dream.like;

import com.xx.common.net.callback.ApiCallback;
import com.xx.common.entity.Paginable;
import com.xx.common.entity.WishAppDto;

import java.util.List;

public interface WishLikeContract {
    interface View {
        void showWish(WishAppDto wishAppDto, int position);

        void showWishInfo(int wishId, int position);

        void showWishes(List<WishAppDto> wishAppDtos);

        /**
         * The presenter calls this instead of fetching when the last known page has already been
         * requested.
         */
        void finished();

    }

    interface Presenter {
        void loadWish(int wishId, int position);

        void loadWishInfo(int wishId, int position);

        void loadPage(boolean isRefresh);
    }

    interface Model {
        void fetchWish(int wishId, ApiCallback<WishAppDto> apiCallback);

        void fetchWishInfo(int wishId, ApiCallback<String> apiCallback);

        void fetchWishPage(int page, int pageSize, ApiCallback<Paginable<WishAppDto>> apiCallback);
    }
}
