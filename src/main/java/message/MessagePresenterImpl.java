/*
 * Pages through the user's messages, marks single messages read and sends tracking events, all via
 * the model contract. Paging state lives in three fields shared by every loadMessages call:
 * pageIndex is the last page requested, totalPage the count last reported by the server, and
 * pageSize the fixed page length. A first-page request resets that state. Later calls ask for the
 * next page until pageIndex reaches totalPage, after which the view is told finished.
 */
package message;

import com.xx.common.entity.MessageAppDto;
import com.xx.common.entity.Paginable;
import com.xx.module.user_center.message.MessageActivity;

import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BasePresenter;
import app.notification.route.DebugLog;
import com.xx.common.util.ToastUtil;

public class MessagePresenterImpl extends BasePresenter<MessageActivity,
        MessageModelProvider,MessageContract
        .MessagePresenter> {
    /**
     * Stays 0 until a page is requested, so the first page sent to the model is 1.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    /**
     * Starts at 1 so the very first call can request page 1 before the server has reported any
     * count.
     */
    private int totalPage = 1;

    @Override
    public MessageModelProvider createModel() {
        return new MessageModelProvider(this);
    }

    @Override
    public MessageContract.MessagePresenter getContract() {
        return new MessageContract.MessagePresenter() {
            @Override
            public void track(String eventId,String status) {
                if (model != null) {
                    // Tracking replies are only logged; the view is never told whether the event
                    // was recorded.
                    model.getContract().sendTrack(eventId, status, new ApiCallback<String>() {
                        @Override
                        public void onError(int status, String msg) {
                            DebugLog.error("埋点失败");
                        }

                        @Override
                        public void onSuccess(String result) {
                            DebugLog.error("埋点成功");
                        }
                    });
                }
            }


            @Override
            public void loadMessages(final boolean firstPage) {
                if (model != null) {
                    if(firstPage){
                        pageIndex = 0;
                        totalPage = 1;
                    }
                    // Worked example: after a reset pageIndex is 0 and totalPage 1, so page 1 is
                    // requested. If that reply reports totalPage 3, the next two calls request
                    // pages 2 and 3. The fourth call finds 3 < 3 false and calls finished.
                    if(pageIndex < totalPage){
                        // pageIndex advances before the reply arrives, so a second call made while
                        // one is pending asks for the following page rather than the same one.
                        pageIndex++;
                        model.getContract().fetchPage(pageIndex, pageSize, new ApiCallback<Paginable<MessageAppDto>>() {
                            @Override
                            public void onError(int status, String msg) {
                                // The failed page was not loaded, so the next load requests it again.
                                pageIndex--;
                                if(getView() != null) {
                                    // On failure the view gets a null list with the same firstPage
                                    // flag, which is the only error signal; no toast is shown
                                    // here.
                                    getView().getContract().showMessages(firstPage, null);
                                }
                            }

                            @Override
                            public void onSuccess(Paginable<MessageAppDto> result) {
                                // A null result leaves totalPage unchanged and the view is not
                                // called at all.
                                if(getView() != null && result != null) {
                                    totalPage = result.getTotalPage();
                                    getView().getContract().showMessages(firstPage, result.getList());
                                }
                            }

                        });
                    }else{
                        if(getView() != null){
                            getView().getContract().finished();
                        }
                    }
                }
            }

            @Override
            public void markRead(int messageId,int position) {
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    model.getContract().markRead(messageId, new ApiCallback<String>() {
                        @Override
                        public void onError(int status, String msg) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtil.show(msg);
                            }
                        }

                        @Override
                        public void onSuccess(String result) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // position is carried through unchanged so the view can update the
                                // row that was clicked.
                                getView().getContract().showMarkResult(result,position);
                            }
                        }
                    });

                }
            }
        };
    }
}
