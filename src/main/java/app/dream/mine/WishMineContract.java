/*
 * Declares the roles for the user's own wishes screen. The presenter fetches through Model methods
 * whose results come back via ApiCallback. It reports them to the view, which receives one wish,
 * an info or count result for a list position, a page of wishes, or the end-of-list signal.
 */
package app.dream.mine;

import com.xx.common.net.callback.ApiCallback;
import com.xx.common.entity.Paginable;
import com.xx.common.entity.WishAppDto;

import java.util.List;

public interface WishMineContract {
    interface View {
        void showWish(WishAppDto wishAppDto, int position);

        void showWishInfo(int wishId, int position);

        void showWishCount(String message, int position);

        void showWishes(List<WishAppDto> wishAppDtos);

        void finished();
    }

    interface Presenter {
        void openWish(int wishId, int position);

        void loadWishInfo(int wishId, int position);

        void loadWishCount(int wishId, int position);

        void loadPage(boolean isRefresh);
    }

    interface Model {
        void fetchWish(int wishId, ApiCallback<WishAppDto> apiCallback);

        void fetchWishInfo(int wishId, ApiCallback<String> apiCallback);

        void fetchWishCount(int wishId, ApiCallback<String> apiCallback);

        void fetchWishPage(int page, int pageSize, ApiCallback<Paginable<WishAppDto>> apiCallback);
    }
}
