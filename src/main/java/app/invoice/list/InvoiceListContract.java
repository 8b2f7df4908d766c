/*
 * Declares the screen's three roles: the view triggers refresh or load-more, the model's loader
 * fetches one page, and the presenter hands each page back through PageCallback.
 */
package app.invoice.list;

import com.xx.common.entity.InvoiceAppDto;
import com.xx.common.entity.Paginable;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

public interface InvoiceListContract {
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
