/*
 * Declares the history screen's callbacks: the view asks for a refresh or the next page, the
 * model's loader fetches a page, and PageCallback returns results or signals the end.
 */
package app.invoice.history;

import com.xx.common.entity.InvoiceAppDto;
import com.xx.common.entity.Paginable;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

public interface HistoryContract {
    interface RefreshCallback {
        void onRefresh(boolean refresh);
    }

    interface PageCallback {
        void onPageLoaded(boolean refresh, List<InvoiceAppDto> list);

        void finished();
    }

    interface PageLoader {
        void loadPage(int pageIndex, int pageSize, ApiCallback<Paginable<InvoiceAppDto>> callback);
    }
}
