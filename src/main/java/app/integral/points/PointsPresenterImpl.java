/*
 * Pages the points history. loadPoints resets paging on a refresh, calls finished once pageIndex
 * reaches totalPages, and otherwise requests the next page with the filter the fragment passes.
 * pageIndex and totalPages are shared by every call and not tied to a filter, so a new filter has
 * to come with a refresh to start again at page 1.
 */
package app.integral.points;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.PointsUserAppDto;

import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

import java.util.List;

public class PointsPresenterImpl extends BasePresenter<PointsFragment, PointsModelImpl,
        PointsContract.PointsPresenter> {
    /**
     * Last page requested, counted from 1; 0 before the first request.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    /**
     * Stays 1 until a response arrives, so the first request is never blocked.
     */
    private int totalPages = 1;

    @Override
    public PointsContract.PointsPresenter getContract() {
        return new PointsContract.PointsPresenter() {
            @Override
            public void loadPoints(Boolean typeFilter, boolean refreshOrLoading) {
                if (model == null)
                    return;

                // reset paging on refresh
                if (refreshOrLoading) {
                    pageIndex = 0;
                    totalPages = 1;
                }

                // no more pages
                if (pageIndex >= totalPages) {
                    if (getView() != null) getView().getContract().finished();
                    return;
                }

                // next pageIndex
                ++pageIndex;
                final int requestedPage = pageIndex;

                // Example: after a refresh, pageIndex goes from 0 to 1 and page 1 of size 10 is
                // requested. If the response reports 1 page, the next load-more ends at the page
                // check.
                model.getContract()
                        .requestPoints(typeFilter, pageIndex, pageSize, new ApiCallback<Paginable<PointsUserAppDto>>() {
                            @Override
                            public void onSuccess(Paginable<PointsUserAppDto> data) {
                                // totalPages changes only on a non-null response while the view is
                                // still attached.
                                if (getView() != null && data != null) {
                                    totalPages = data.getTotalPage();
                                    List<PointsUserAppDto> points = data.getList();
                                    getView().getContract().showPoints(points, refreshOrLoading);
                                }
                            }

                            @Override
                            public void onError(int errorCode, String errorMessage) {
                                // On failure the view's showPoints still runs, with nothing to
                                // add; on a refresh the view has already cleared its list at that
                                // point.
                                if (pageIndex == requestedPage) --pageIndex;
                                ToastUtil.show(errorMessage);
                                if (getView() != null) getView().getContract().showPoints(null, refreshOrLoading);
                            }
                        });
            }
        };
    }

    @Override
    public PointsModelImpl createModel() {
        return new PointsModelImpl(this);
    }
}
