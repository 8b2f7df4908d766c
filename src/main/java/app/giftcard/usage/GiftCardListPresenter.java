/*
 * Pages through the user's gift cards and loads single-card detail for MyGiftActivity. The paging
 * state lives in this presenter. loadPage advances a one-based page counter and requests the next
 * page until the server-reported total is reached, then tells the display it has finished. Detail
 * loading shows a spinner, then passes the result to the display or toasts the error.
 */
package app.giftcard.usage;

import com.xx.common.entity.GiftCardUseAppDto;
import com.xx.common.entity.GiftCardUserAppDto;
import com.xx.common.entity.IdKVAppDto;
import com.xx.common.entity.Paginable;
import com.xx.module.user_center.gift.mine.MyGiftActivity;

import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

import java.util.List;

public class GiftCardListPresenter extends BasePresenter<MyGiftActivity, GiftCardListModel, GiftCardListContract.ListActions> {

    /**
     * pageIndex is the last page requested, 0 before any request. totalPages starts at 1 so that
     * the first request is always allowed.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    private int totalPages = 1;

    @Override
    public GiftCardListModel createModel() {
        return new GiftCardListModel(this);
    }

    @Override
    public GiftCardListContract.ListActions getContract() {
        return new GiftCardListContract.ListActions() {

            @Override
            public void loadPage(boolean refresh) {
                if (model != null) {
                    // Refresh resets both counters, so the next request is page 1 again even after
                    // the end was reached.
                    if (refresh) {
                        pageIndex = 0;
                        totalPages = 1;
                    }

                    if (pageIndex < totalPages) {
                        // The counter advances before the request is sent and steps back if that
                        // request fails, so the next load call asks for the same page again.
                        pageIndex += 1;
                        final int requestedPage = pageIndex;
                        model
                                .getContract()
                                .fetchPage(pageIndex, pageSize, new ApiCallback<Paginable<GiftCardUserAppDto>>() {

                                    @Override
                                    public void onSuccess(Paginable<GiftCardUserAppDto> data) {
                                        if (getView() != null) {
                                            // totalPages is updated only while a view exists and
                                            // is taken from each response, so a changing server
                                            // total moves the stop point.
                                            totalPages = data.getTotalPage();
                                            List<GiftCardUserAppDto> items = data.getList();
                                            getView().getContract().showPage(refresh, items);
                                        }
                                    }

                                    @Override
                                    public void onError(int code, String message) {
                                        if (pageIndex == requestedPage) {
                                            pageIndex = requestedPage - 1;
                                        }
                                        if (getView() != null) {
                                            // Failure reports a null item list with the same
                                            // refresh flag, leaving the display to handle it.
                                            getView().getContract().showPage(refresh, null);
                                        }
                                    }
                                });

                    } else {
                        if (getView() != null) {
                            getView().getContract().finished();
                        }
                    }
                }
            }

            @Override
            public void loadDetail(int id) {
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    model.getContract().fetchDetail(id, new ApiCallback<IdKVAppDto<Integer, String, List<GiftCardUseAppDto>>>() {
                        @Override
                        public void onSuccess(IdKVAppDto<Integer, String, List<GiftCardUseAppDto>> data) {
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().getContract().showDetail(data);
                            }
                        }

                        @Override
                        public void onError(int code, String message) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtil.show(message);
                            }
                        }
                    });

                }
            }
        };
    }
}
