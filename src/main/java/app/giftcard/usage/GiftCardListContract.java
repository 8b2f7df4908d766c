/*
 * Declares the gift card list roles: paged and per-card detail API calls, presenter actions in
 * which refresh restarts paging, and the display the view implements. The display receives a page,
 * a card's usage detail, or the signal that no pages remain.
 */
package app.giftcard.usage;

import com.xx.common.entity.GiftCardUseAppDto;
import com.xx.common.entity.GiftCardUserAppDto;
import com.xx.common.entity.IdKVAppDto;
import com.xx.common.entity.Paginable;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

public interface GiftCardListContract {

    interface ListApi {
        void fetchPage(int pageIndex, int pageSize, ApiCallback<Paginable<GiftCardUserAppDto>> callback);

        void fetchDetail(int id, ApiCallback<IdKVAppDto<Integer, String, List<GiftCardUseAppDto>>> callback);
    }

    interface ListActions {
        void loadPage(boolean refresh);

        void loadDetail(int id);
    }

    interface ListDisplay {
        void showPage(boolean refresh, List<GiftCardUserAppDto> items);

        void showDetail(IdKVAppDto<Integer, String, List<GiftCardUseAppDto>> cardUsage);

        void finished();
    }
}
