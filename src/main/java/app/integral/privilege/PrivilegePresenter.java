/*
 * Pages through the privilege list for IntegralPrivilegeListActivity, keeping the page counter and
 * the server's page count between calls. A refresh resets both. Each call then either fetches the
 * next page or, when none remain, tells the view it has finished without making a request.
 */
package app.integral.privilege;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.V1PrivilegeServiceAppDto;
import com.xx.module.club365.integral.privilege.IntegralPrivilegeListActivity;

import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

import java.util.List;

public class PrivilegePresenter extends BasePresenter<IntegralPrivilegeListActivity, PrivilegeModel, PrivilegeListContract.RefreshView> {
    private int pageIndex = 0;
    private int pageSize = 10;
    private int totalPages = 1;
    @Override
    public PrivilegeListContract.RefreshView getContract() {
        return new PrivilegeListContract.RefreshView() {
            @Override
            public void setRefreshing(boolean refresh) {
                if (model != null) {
                    if (refresh) {
                        pageIndex = 0;
                        totalPages = 1;
                    }
                    // Example: after a refresh, the first call asks for page 1, and its response
                    // reports totalPages 2. The next call asks for page 2, and the one after that
                    // reaches finished() with no request.
                    if (pageIndex < totalPages) {
                        pageIndex++;
                        final int requestedPage = pageIndex;

                        model.getContract().fetchPrivileges(pageIndex, pageSize, new ApiCallback<Paginable<V1PrivilegeServiceAppDto>>() {
                            @Override
                            public void onError(int code, String message) {
                                // The toast is shown even when there is no activity; when there is
                                // one, the view is called with null data and the same refresh
                                // flag.
                                ToastUtil.show(message);
                                if (pageIndex == requestedPage) {
                                    pageIndex = requestedPage - 1;
                                }
                                if (getView() != null) {

                                    getView().getContract().showPrivileges(null,refresh);

                                }
                            }

                            @Override
                            public void onSuccess(Paginable<V1PrivilegeServiceAppDto> paginable) {
                                if (paginable != null && getView() != null) {
                                    // totalPages is taken from each response, so later calls
                                    // compare against the latest count.
                                    totalPages = paginable.getTotalPage();
                                    List<V1PrivilegeServiceAppDto> data = paginable.getList();
                                    getView().getContract().showPrivileges(data, refresh);
                                }

                            }
                        });

                    } else {
                        // No pages left to load
                        if (getView() != null) {

                            getView().getContract().finished();

                        }
                    }
                }
            }
        };
    }

    @Override
    public PrivilegeModel createModel() {
        return new PrivilegeModel(this);
    }
}
