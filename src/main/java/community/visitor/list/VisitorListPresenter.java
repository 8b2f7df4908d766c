/*
 * Drives the visitor list screen by loading visitors page by page through VisitorModelImpl and
 * passing each page, or a failure, to the view. It also deletes a visitor while a loading
 * indicator is shown. Paging state lives in pageIndex and totalPage: loadVisitors advances
 * pageIndex before each request, and each successful response updates totalPage. Every callback
 * checks getView() first, because responses arrive later and the view may be gone by then.
 */
package community.visitor.list;

import com.xx.common.entity.CommunityVisitorAppDto;
import com.xx.common.entity.Paginable;
import com.xx.module.community.standard.visitor.list.VisitorListActivity;

import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

import java.util.List;

public class VisitorListPresenter extends BasePresenter<VisitorListActivity, VisitorModelImpl, VisitorContract.VisitorPresenter> {

    /**
     * Last page requested, counted from 1 once loading starts; 0 means no page has been requested
     * yet.
     */
    private int pageIndex = 0;
    /**
     * Starts at 1 so the first load can go ahead before any response has reported the real page
     * count.
     */
    private int totalPage = 1;
    private int pageSize = 10;

    @Override
    public VisitorContract.VisitorPresenter getContract() {
        return new VisitorContract.VisitorPresenter() {
            @Override
            public void loadVisitors(boolean isRefresh) {
                if (model != null) {
                    // A refresh restarts paging, so the check below always passes and page 1 is
                    // requested.
                    if (isRefresh) {
                        pageIndex = 0;
                        totalPage = 1;
                    }
                    // Example: if the first response reports totalPage 3, the next two calls
                    // request pages 2 and 3, and the call after that sends no request and calls
                    // finished().
                    if (pageIndex < totalPage) {
                        // Incremented before the request, so pageIndex holds the page being
                        // fetched.
                        pageIndex++;
                        model.getContract()
                                .requestVisitors(pageIndex, pageSize, new ApiCallback<Paginable<CommunityVisitorAppDto>>() {
                                    @Override
                                    public void onError(int code, String error) {
                                        pageIndex--;
                                        if (getView() != null) {
                                            ToastUtil.show(error);
                                            // On failure a null list is sent to the view together
                                            // with the isRefresh flag of this call.
                                            getView().getContract().showVisitors(isRefresh, null);
                                        }
                                    }

                                    @Override
                                    public void onSuccess(Paginable<CommunityVisitorAppDto> result) {
                                        if (getView() != null) {
                                            if (result != null) {
                                                // The total is taken from each response, so a
                                                // changed count takes effect on the next
                                                // loadVisitors call.
                                                totalPage = result.getTotalPage();
                                                List<CommunityVisitorAppDto> visitors = result.getList();
                                                getView().getContract().showVisitors(isRefresh, visitors);
                                            } else {
                                                getView().getContract().showVisitors(isRefresh, null);
                                            }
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
            public void deleteVisitor(final int position, int id) {
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    model.getContract().requestDelete(id, new ApiCallback<String>() {
                        @Override
                        public void onError(int code, String error) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtil.show(error);
                            }
                        }

                        @Override
                        public void onSuccess(String result) {
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().getContract().showError(position, result);
                            }
                        }
                    });
                }
            }
        };
    }

    @Override
    public VisitorModelImpl createModel() {
        // Gives the base presenter the model whose contract this presenter calls.
        return new VisitorModelImpl(this);
    }
}
