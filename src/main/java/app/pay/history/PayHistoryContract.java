/*
 * Declares the paged payment-history contract: HistoryApi fetches one page, LoadingView is how the
 * activity asks the presenter to load, and HistoryView receives each page or the end-of-data
 * signal.
 */
package app.pay.history;

import com.xx.common.entity.CommunityOtherFeeAppDto;
import com.xx.common.entity.Paginable;

import java.util.List;

import com.xx.common.net.callback.ApiCallback;

public interface PayHistoryContract {

    interface HistoryApi {
        void fetchHistory(int page, int pageSize, ApiCallback<Paginable<CommunityOtherFeeAppDto>> callback);
    }

    interface HistoryView {
        void onLoaded(boolean reset, List<CommunityOtherFeeAppDto> list);
        void finished();
    }

    interface LoadingView {
        public void setLoading(boolean reset);
    }

}
