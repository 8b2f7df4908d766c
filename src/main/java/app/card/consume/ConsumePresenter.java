/*
 * Loads a card's spending records one page at a time and hands each page to the screen.
 * currentPage and totalPages are kept between calls: a clearing call resets them, each request
 * moves currentPage forward before it is sent, and once currentPage reaches totalPages further
 * calls report finished() instead of sending a request. Replies are passed on with the original
 * clear flag, and failures show a toast and send null records.
 */
package app.card.consume;

import com.xx.common.entity.ClubCardUserMoneyAppDto;
import com.xx.common.entity.Paginable;
import com.xx.module.user_center.card.consume.ConsumeListActivity;

import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BasePresenter;
import com.xx.common.util.ToastUtil;

import java.util.List;

/**
 * 消费记录contract的实现
 */
public class ConsumePresenter extends BasePresenter<ConsumeListActivity, ConsumeModel, ConsumeContract.ConsumeLoader> {

    /**
     * Number of the last page requested; 0 means none yet, so the first request asks for page 1.
     */
    private int currentPage = 0;
    private int pageSize = 10;
    /**
     * Upper limit for currentPage: 1 here and on a clearing load, then the page count of each reply.
     */
    private int totalPages = 1;

    @Override
    public ConsumeContract.ConsumeLoader getContract() {
        return new ConsumeContract.ConsumeLoader() {
            @Override
            public void loadPage(int clubCardId, boolean clear) {
                if (ConsumePresenter.this.model != null) {
                    // Resetting before the check below means a clearing load always sends a
                    // request.
                    if (clear) {
                        ConsumePresenter.this.currentPage = 0;
                        ConsumePresenter.this.totalPages = 1;
                    }
                    // 是否可以继续往下翻页
                    if (ConsumePresenter.this.currentPage < ConsumePresenter.this.totalPages) {
                        // The counter goes up before the request is sent, so two quick calls ask
                        // for two different pages.
                        ConsumePresenter.this.currentPage++;
                        ConsumePresenter.this.model.getContract().requestRecords(clubCardId, ConsumePresenter.this.currentPage, pageSize, new ApiCallback<Paginable<ClubCardUserMoneyAppDto>>() {
                            @Override
                            public void onError(int code, String message) {
                                ConsumePresenter.this.currentPage--;
                                if (ConsumePresenter.this.getView() != null) {
                                    ToastUtil.show(message);
                                    // The screen still gets showRecords on error, with null
                                    // records and the same clear flag.
                                    ConsumePresenter.this.getView().getContract().showRecords(clear, null);
                                }
                            }

                            @Override
                            public void onSuccess(Paginable<ClubCardUserMoneyAppDto> result) {
                                if (ConsumePresenter.this.getView() != null) {
                                    // A null Paginable is reported the same way as an error, as
                                    // null records.
                                    if (result != null) {
                                        ConsumePresenter.this.totalPages = result.getTotalPage();
                                        List<ClubCardUserMoneyAppDto> list = result.getList();
                                        ConsumePresenter.this.getView().getContract().showRecords(clear, list);
                                    } else {
                                        ConsumePresenter.this.getView().getContract().showRecords(clear, null);
                                    }
                                }
                            }
                        });
                    } else { // 已经最后一页了
                        if (ConsumePresenter.this.getView() != null) {
                            ConsumePresenter.this.getView().getContract().finished();
                        }
                    }
                }
            }
        };
    }

    @Override
    public ConsumeModel createModel() {
        return new ConsumeModel(this);
    }
}
