/*
 * Declares the card list's view callback, the single network call that fetches cards as a
 * Paginable, and the presenter action that starts it.
 */
package app.card.list;

import com.xx.common.entity.ClubCardAppDto;
import com.xx.common.entity.Paginable;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

/**
 * 会员卡契约文件
 */
public interface CardContract {

    interface CardView {
        void showCards(List<ClubCardAppDto> cards);
    }

    interface CardApi {
        void fetchCards(ApiCallback<Paginable<ClubCardAppDto>> api);
    }

    interface CardRequest {
        void request();
    }
}
