/*
 * Drives the foreign screen: tracking, country loading, and paged project loading. Paging state
 * lives in pageIndex and totalPages on the presenter and is shared by every loadProjects call. The
 * counters reset only when isRefresh is true, so switching country or type without a refresh
 * continues from the old page number. Load callbacks return early when getView() is null.
 */
package g.u.d.i.foreign;

import com.xx.common.bean.CountryAppDto;
import com.xx.common.bean.NationalProjectDto;
import com.xx.common.entity.Paginable;
import com.xx.immigrant.ui.foreign.ForeignActivity;

import app.notification.route.DebugLog;
import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

import java.util.List;

public class ForeignPresenter extends BasePresenter<ForeignActivity, ForeignModel, ForeignContract.Presenter> {
    /**
     * The last page requested. The value 0 means no page yet, so the first request asks for page
     * 1.
     */
    private int pageIndex = 0;
    /**
     * Fixed page size sent with every project request.
     */
    private int pageSize = 10;
    /**
     * Page count from the last successful response. Starting at 1 lets the first load through
     * before any count is known.
     */
    private int totalPages = 1;

    @Override
    public ForeignContract.Presenter getContract() {
        return new ForeignContract.Presenter() {
            @Override
            public void trackEvent(String subject, String params) {
                if(model != null){
                    model.getContract().sendTrack(subject, params, new ApiCallback<String>(){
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
            public void loadCountries() {
                model.getContract().getCountries(new ApiCallback<List<CountryAppDto>>() {
                    @Override
                    public void onError(int code, String message) {
                        if(getView() == null){
                            return;
                        }
                        ToastUtil.show(message);
                    }

                    @Override
                    public void onSuccess(List<CountryAppDto> countryAppDtos) {
                        if(getView() == null){
                            return;
                        }
                        getView().getContract().showCountries(countryAppDtos);
                    }
                });
            }

            @Override
            public void loadProjects(int countryId, int type, boolean isRefresh) {
                // Without a model nothing is sent, and the view gets neither projects nor
                // finished.
                if(model == null){
                    return;
                }
                if(isRefresh){
                    pageIndex = 0;
                    totalPages = 1;
                }
                // request the next page while pages remain, otherwise report the end
                if(pageIndex < totalPages){
                    // The counter is advanced before the request is sent. Example: after a
                    // refresh, 0 < 1, so page 1 is requested. If the response reports totalPage 3,
                    // later calls ask for pages 2 and 3. At pageIndex 3 the check 3 < 3 fails and
                    // finished is called.
                    pageIndex++;
                    model.getContract().getProjectPage(countryId, type,pageIndex, pageSize, new ApiCallback<Paginable<NationalProjectDto>>() {
                        @Override
                        public void onError(int code, String message) {
                            // Rolling the counter back makes the next call retry the failed page;
                            // this happens even when the view is gone.
                            pageIndex--;
                            if(getView() == null){
                                return;
                            }
                            ToastUtil.show(message);
                            // After a failure the view still receives showProjects, with a null
                            // list, the same as for a null response body.
                            getView().getContract().showProjects(isRefresh, null);
                        }

                        @Override
                        public void onSuccess(Paginable<NationalProjectDto> projectAppDtos) {
                            if(getView() == null){
                                return;
                            }
                            if(projectAppDtos != null){
                                // totalPages is updated only from a non-null response while the
                                // view is present, because the null-view check returns first.
                                totalPages = projectAppDtos.getTotalPage();
                                List<NationalProjectDto> projectAppDtoList = projectAppDtos.getList();
                                getView().getContract().showProjects(isRefresh, projectAppDtoList);
                            }else {
                                // A null body leaves totalPages unchanged.
                                getView().getContract().showProjects(isRefresh, null);
                            }
                        }
                    });
                }else{
                    if(getView() == null){
                        return;
                    }
                    // Reached once pageIndex has caught up with totalPages; no request is sent.
                    getView().getContract().finished();
                }

            }
        };
    }

    @Override
    public ForeignModel createModel() {
        return new ForeignModel(this);
    }
}
