/*
 * Pages through the invoice list. Each onRefresh either asks a fresh loader from the model for the
 * next page or, when every page has been requested, tells the view it has finished. The page
 * counters live here and are updated from each successful response. Results reach the view only
 * through its PageCallback.
 */
package app.invoice.list;

import com.xx.common.entity.InvoiceAppDto;
import com.xx.common.entity.Paginable;
import com.xx.module.user_center.invoice.InvoiceActivity;

import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

import java.util.List;

public class InvoiceListPresenter extends BasePresenter<InvoiceActivity,InvoiceListModel, InvoiceListContract.RefreshCallback>{
    /**
     * One-based number of the last page requested. Zero means none yet, so the first request asks
     * for page 1.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    /**
     * Starts at 1 so the first call is allowed before any response has reported the real total.
     */
    private int totalPages = 1;
    @Override
    public InvoiceListContract.RefreshCallback getContract() {
        return new InvoiceListContract.RefreshCallback() {
            @Override
            public void onRefresh(final boolean refresh) {
                if (model != null) {
                    // A refresh restarts from page 1. Example: with 3 total pages, successive
                    // calls request pages 1, 2 and 3, and the fourth call finds 3 < 3 false and
                    // calls finished().
                    if (refresh) {
                        pageIndex = 0;
                        totalPages = 1;
                    }
                    if (pageIndex < totalPages) {
                        pageIndex++;
                        final int requestedPage = pageIndex;
                        model.getContract().loadPage(pageIndex, pageSize, new ApiCallback<Paginable<InvoiceAppDto>>() {
                            @Override
                            public void onSuccess(Paginable<InvoiceAppDto> invoiceAppDtoPaginable) {
                                // The response is ignored when its body is null or the view has
                                // detached. Otherwise the server's total page count replaces the
                                // local one before the page is delivered.
                                if (invoiceAppDtoPaginable != null && getView() != null) {
                                    totalPages = invoiceAppDtoPaginable.getTotalPage();
                                    List<InvoiceAppDto> invoiceAppDtos = invoiceAppDtoPaginable.getList();
                                    getView().getContract().onPageLoaded(refresh,invoiceAppDtos);
                                }
                            }

                            @Override
                            public void onError(int code, String message) {
                                // Step back so a failed load-more page is asked for again on the next call.
                                if (!refresh && pageIndex == requestedPage) {
                                    pageIndex = requestedPage - 1;
                                }
                                if (getView() != null) {
                                    ToastUtil.show(message);
                                }
                            }
                        });
                    }else if (getView() != null){
                        getView().getContract().finished();
                    }
                }
            }
        };
    }

    @Override
    public InvoiceListModel createModel() {
        return new InvoiceListModel(this);
    }
}
