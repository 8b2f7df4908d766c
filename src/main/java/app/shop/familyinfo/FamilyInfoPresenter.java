/*
 * Presents the headline detail screen. Each action shows the loading state, sends its request
 * through a freshly created model API object, and on reply hides loading and either forwards the
 * result to the view contract or shows the error message as a toast. Every use of the view is
 * checked for null because the screen may be gone by the time a reply arrives. The two loads do
 * not depend on each other.
 */
package app.shop.familyinfo;

import com.xx.common.entity.FamilyHeadlinesInfoAppDto;
import com.xx.module.shop.family_info.FamilyInfoActivity;

import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

public class FamilyInfoPresenter extends BasePresenter<FamilyInfoActivity , FamilyInfoModelImpl , FamilyInfoContract.FamilyInfoActions> {

    @Override
    public FamilyInfoContract.FamilyInfoActions getContract() {
        return new FamilyInfoContract.FamilyInfoActions() {
            @Override
            public void loadHeadlineInfo(int id) {
                // Without a model nothing is requested, and loading is never shown.
                if (model != null){
                    if (getView() != null) {
                        // Loading is shown before the request is queued, so a reply's
                        // hideLoading always comes after it.
                        getView().showLoading();
                    }
                    model.getContract().fetchHeadlineInfo(id,new ApiCallback<FamilyHeadlinesInfoAppDto>() {

                        @Override
                        public void onError(int code, String msg) {
                            // If the view is gone, a failure is dropped silently and no toast is
                            // shown.
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtil.show(msg);
                            }
                        }

                        @Override
                        public void onSuccess(FamilyHeadlinesInfoAppDto data) {
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().getContract().showHeadlineInfo(data);
                            }
                        }
                    });
                }
            }

            @Override
            public void loadCount(int id) {
                // Follows the same sequence as loadHeadlineInfo, but fetches the count by the same
                // id and passes it to showCount.
                if (model != null){
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    model.getContract().fetchCount(id,new ApiCallback<Integer>(){
                        @Override
                        public void onError(int code, String msg) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtil.show(msg);
                            }
                        }

                        @Override
                        public void onSuccess(Integer data) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // The Integer reply is unboxed to int when it is passed to
                                // showCount.
                                getView().getContract().showCount(data);
                            }
                        }
                    });
                }
            }
        };
    }

    @Override
    public FamilyInfoModelImpl createModel() {
        // The model receives this presenter when it is constructed.
        return new FamilyInfoModelImpl(this);
    }
}
