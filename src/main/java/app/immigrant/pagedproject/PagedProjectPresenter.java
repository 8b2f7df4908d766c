/*
 * Drives page-by-page loading of project lists for NationalProjectsActivity2. The presenter keeps
 * page counters across calls, and the tracker from getContract reads and updates them. Each
 * loadPage either requests the next page or, once the known page count is used up, tells the view
 * it has finished.
 */
package app.immigrant.pagedproject;

import com.xx.common.bean.NationalProjectDto;
import com.xx.common.entity.Paginable;
import com.xx.immigrant.ui.overseas.NationalProjectsActivity2;

import app.notification.route.DebugLog;
import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

import java.util.List;

public class PagedProjectPresenter extends BasePresenter<NationalProjectsActivity2, PagedProjectRepository, PagedProjectContract.PagedTracker> {
    /**
     * Number of the last requested page; 0 means none yet, so the first request asks for page 1.
     */
    private int currentPage = 0;
    private int pageSize = 10; // 每页加载 10 条
    /**
     * Page count from the last successful response; starting at 1 lets the first request go out
     * before any count is known.
     */
    private int totalPages = 1; // 默认至少有 1 页
    @Override
    public PagedProjectRepository createModel() {
        return new PagedProjectRepository(this);
    }

    @Override
    public PagedProjectContract.PagedTracker getContract() {
        return new PagedProjectContract.PagedTracker() {
            @Override
            public void trackEvent(String event, String specification) {
                if (model != null) {
                    model.getContract().postTracking(event, specification, new ApiCallback<String>() {
                        @Override
                        public void onError(int code, String message) {
                            DebugLog.error("埋点失败");
                        }

                        @Override
                        public void onSuccess(String s) {
                            DebugLog.error("埋点成功");
                        }
                    });
                }
            }

            @Override
            public void loadPage(int categoryId,int categoryType,boolean refresh) {
                if (model != null) {
                    // A refresh restarts from the first page, so a refresh with currentPage 3 and
                    // totalPages 3 still requests page 1.
                    if (refresh) {
                        currentPage = 0;
                        totalPages = 1;
                    }
                    if (currentPage < totalPages) {
                        // The counter advances before the request so the new page number is sent;
                        // with totalPages 3, calls request pages 1, 2 and 3, and the fourth
                        // reaches finished.
                        currentPage++;
                        model.getContract().fetchPage(categoryId,categoryType,currentPage, pageSize, new ApiCallback<Paginable<NationalProjectDto>>() {
                            @Override
                            public void onError(int code, String message) {
                                // Rolling back makes the next call request the same page again;
                                // this happens even when the view is gone.
                                currentPage--;
                                if (getView() != null) {
                                    ToastUtil.show(message);
                                    getView().getContract().onPageLoaded(refresh, null);
                                }
                            }

                            @Override
                            public void onSuccess(Paginable<NationalProjectDto> paginable) {
                                if (getView() != null) {
                                    if (paginable != null) {
                                        // The count updates only with a view attached and a
                                        // non-null body; a total of 0 makes the next non-refresh
                                        // call reach finished.
                                        totalPages = paginable.getTotalPage(); // 更新总页数
                                        List<NationalProjectDto> list = paginable.getList();
                                        getView().getContract().onPageLoaded(refresh, list); // 数据为空也被加载
                                    } else {
                                        getView().getContract().onPageLoaded(refresh, null);
                                    }
                                }
                            }
                        });
                    } else {
                        if (getView() != null) {
                            getView().getContract().finished(); // 已加载完所有页
                        }
                    }
                }
            }
        };
    }
}
