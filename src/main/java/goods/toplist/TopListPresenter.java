/*
 * Runs the popularity screen's actions: each checks that the model exists, asks it for a fresh
 * data source, starts one request and, when the callback fires, hands the result to the view's
 * contract only if a view is still attached. The detail request shows a loading indicator first
 * and hides it on both outcomes. Tracking results go only to the debug log.
 */
package goods.toplist;

import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.GoodsPopularityAppDto;
import com.xx.module.shop.toplist.TopListActivity;

import app.notification.route.DebugLog;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BasePresenter;
import com.xx.common.util.ToastUtil;

import java.util.List;

/**
 * 人气
 */
public class TopListPresenter extends BasePresenter<TopListActivity, TopListModelProvider, TopListContract.TopListActions> {


    @Override
    public TopListModelProvider createModel() {
        return new TopListModelProvider(this);
    }

    @Override
    public TopListContract.TopListActions getContract() {
        return new TopListContract.TopListActions() {

            @Override
            public void trackEvent(String path, String targetId) {
                if (model == null) {
                    return;
                }
                // Both success and failure are logged at error level and never reach the user.
                model.getContract().postTrackEvent(path, targetId, new ApiCallback<String>() {
                    @Override
                    public void onError(int code, String errMsg) {
                        DebugLog.error("埋点失败");

                    }

                    @Override
                    public void onSuccess(String s) {
                        DebugLog.error("埋点成功");
                    }
                });
            }

            @Override
            public void loadGoodsInfo(int goodsId) {
                if (model == null) {
                    return;
                }

                // The indicator is shown only if a view is attached, and each callback below hides
                // it again.
                if (getView() != null) {
                    getView().showLoading();
                }
                model.getContract().fetchGoodsInfo(goodsId, new ApiCallback<GoodsInfoAppDto>() {
                    @Override
                    public void onError(int code, String errMsg) {
                        if (getView() != null) {
                            getView().hideLoading();
                            ToastUtil.show(errMsg);
                        }
                    }

                    @Override
                    public void onSuccess(GoodsInfoAppDto goodsInfo) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().getContract().showGoodsInfo(goodsInfo);
                        }
                    }
                });
            }

            @Override
            public void loadPopularity() {
                if (model == null) {
                    return;
                }

                // No loading indicator is started here; on error the callback calls
                // hideLoading and shows errMsg. On success the list is passed on exactly as
                // received, null included.
                model.getContract().fetchPopularity(new ApiCallback<List<GoodsPopularityAppDto>>() {
                    @Override
                    public void onError(int code, String errMsg) {
                        if (getView() != null) {
                            getView().hideLoading();
                            ToastUtil.show(errMsg);
                        }
                    }

                    @Override
                    public void onSuccess(List<GoodsPopularityAppDto> list) {
                        if (getView() != null) {
                            getView().getContract().showPopularity(list);
                        }
                    }
                });
            }
        };

    }
}
