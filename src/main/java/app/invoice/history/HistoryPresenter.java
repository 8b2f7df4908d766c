/*
 * Pages through invoice history. Each onRefresh requests the next page from a newly created loader
 * until the page count reported by the server is reached. After that, further calls only tell the
 * view it has finished. Counters are kept here and reset on refresh.
 */
package app.invoice.history;

import com.xx.common.entity.InvoiceAppDto;
import com.xx.common.entity.Paginable;
import com.xx.module.user_center.invoice.history.InvoiceHistoryActivity;

import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

import java.util.List;

public class HistoryPresenter extends BasePresenter<InvoiceHistoryActivity,HistoryModel, HistoryContract.RefreshCallback>{
    /**
     * Last page requested, counting from one. Zero before any request.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    /**
     * Set to 1 so the first call can proceed before any total is known.
     */
    private int totalPages = 1;

    @Override
    public HistoryContract.RefreshCallback getContract() {
        return new HistoryContract.RefreshCallback() {
            @Override
            public void onRefresh(final boolean refresh) {
                if (model != null) {
                    // Refresh resets both counters. For example, if the server reports 2 pages,
                    // calls fetch pages 1 and 2, and the third call reaches finished().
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
                                // A null body or a detached view drops the response. Otherwise
                                // totalPages is updated from it before the page is handed to the
                                // view with the original refresh flag.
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
    public HistoryModel createModel() {
        return new HistoryModel(this);
    }
}
