/*
 * Turns the cascader contract's presenter calls into model requests and passes their results to
 * the RegisterView's listener. A successful registration calls onError with the marker string
 * success, and a failure shows a toast and then calls onError(null). Cascader loading passes
 * either the list or null in the same way. Every result is dropped when getView() returns null.
 */
package app.auth.register.presenter;

import com.xx.common.entity.CascaderAppDto;

import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;
import com.app.module.auth.ui.register.RegisterView;
import app.auth.register.contract.CascaderContract;
import app.auth.register.repository.CascaderRepository;

import java.util.List;

public class CascaderPresenterImpl extends BasePresenter<RegisterView, CascaderRepository, CascaderContract.CascaderPresenter> {
    @Override
    public CascaderContract.CascaderPresenter getContract() {
        return new CascaderContract.CascaderPresenter() {
            @Override
            public void register(String name, String businessLicense, boolean businessType, Integer industryType, Integer producerType, String provinceCityArea) {
                // Without a model the call does nothing, and the view never receives a callback.
                if (model != null) {
                    model.getContract().registerRemote(name, businessLicense, businessType, industryType, producerType, provinceCityArea, new ApiCallback<String>() {
                        @Override
                        public void onSuccess(String data) {
                            // getView() is checked when the response arrives, because the response
                            // comes back asynchronously after the request was made.
                            if (getView() != null) {
                                getView().getContract().onError("success");
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            if (getView() != null) {
                                // The server message is shown here, so the view's listener only
                                // needs to handle the null marker.
                                ToastUtil.show(msg);
                                getView().getContract().onError(null);
                            }
                        }
                    });
                }
            }

            @Override
            public void loadCascader() {
                if (model != null) {
                    model.getContract().loadCascaderRemote(new ApiCallback<List<CascaderAppDto<Integer>>>() {
                        @Override
                        public void onSuccess(List<CascaderAppDto<Integer>> data) {
                            if (getView() != null) {
                                getView().getContract().onCascaderLoaded(data);
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            // On failure the view gets both the toast and a null list, matching
                            // the callback's rule of null on failure.
                            if (getView() != null) {
                                ToastUtil.show(msg);
                                getView().getContract().onCascaderLoaded(null);
                            }
                        }
                    });
                }
            }
        };
    }

    @Override
    public CascaderRepository createModel() {
        return new CascaderRepository(this);
    }
}
