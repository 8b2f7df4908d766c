/*
 * Declares the spending-record screen's view callbacks, the paged network call and the presenter
 * action that loads the next page.
 */
package app.card.consume;

import com.xx.common.entity.ClubCardUserMoneyAppDto;
import com.xx.common.entity.Paginable;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

/**
 * 消费记录契约文件
 */
public interface ConsumeContract {

    interface ConsumeView {
        /**
         * clear is the same flag that was given to loadPage; records is null when the request
         * failed or the reply had no body.
         */
        void showRecords(boolean clear, List<ClubCardUserMoneyAppDto> records);

        /**
         * 结束loadmore
         */
        void finished();
    }

    interface ConsumeApi {
        void requestRecords(int clubCardId, int page, int pageSize, ApiCallback<Paginable<ClubCardUserMoneyAppDto>> callback);
    }

    interface ConsumeLoader {
        /**
         * clear set to true restarts from the first page; false asks for the page after the last
         * one requested.
         */
        void loadPage(int clubCardId, boolean clear);
    }
}
