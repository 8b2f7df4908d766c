/*
 * Drives the address list screen. Each action shows the loading indicator, asks the model's API to
 * fetch or delete, then hides the indicator and forwards the outcome to the view's callback when
 * the reply arrives. Every reply handler checks getView() again, because it can be null by then. A
 * failed fetch still calls onAddresses, with a null list, so while the view is present every
 * started load ends in exactly one onAddresses call.
 */
package app.address.list;

import com.xx.common.entity.AddressAppDto;
import com.xx.module.user_center.address_list.AddressListActivity;

import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BasePresenter;
import com.xx.common.util.ToastUtil;

import java.util.List;

/**
 * Presenter层
 */
public class AddressPresenter extends BasePresenter<AddressListActivity, AddressModel, AddressContract.AddressPresenterActions> {
    @Override
    public AddressContract.AddressPresenterActions getContract() {
        return new AddressContract.AddressPresenterActions() {
            @Override
            public void loadAddresses(boolean isRefresh) {
                // With no model nothing happens, not even showLoading, so the indicator is never
                // shown without a reply to hide it.
                if (AddressPresenter.this.model != null) {
                    if (AddressPresenter.this.getView() != null) {
                        AddressPresenter.this.getView().showLoading();
                    }
                    // 发起请求
                    AddressPresenter.this.model.getContract().fetchAddresses(new ApiCallback<List<AddressAppDto>>() {
                        @Override
                        public void onError(int code, String message) {
                            if (AddressPresenter.this.getView() != null) {
                                AddressPresenter.this.getView().hideLoading();
                                // The error message is shown as a toast, then null is passed as
                                // the list, so the callback must accept null.
                                ToastUtil.show(message);
                                AddressPresenter.this.getView().getContract().onAddresses(isRefresh, null);
                            }
                        }

                        @Override
                        public void onSuccess(List<AddressAppDto> result) {
                            if (AddressPresenter.this.getView() != null) {
                                AddressPresenter.this.getView().hideLoading();
                                AddressPresenter.this.getView().getContract().onAddresses(isRefresh, result);
                            }
                        }
                    });
                }
            }

            @Override
            public void deleteAddress(int position, int addrId) {
                if (AddressPresenter.this.model != null) {
                    if (AddressPresenter.this.getView() != null) {
                        AddressPresenter.this.getView().showLoading();
                    }
                    // Only addrId goes to the server; position stays in the closure and is used
                    // only to report back which row the reply belongs to.
                    AddressPresenter.this.model.getContract().deleteAddress(addrId, new ApiCallback<String>() {
                        @Override
                        public void onError(int code, String message) {
                            // On failure the indicator is hidden and the error message is shown as
                            // a toast; the view's callback is not called.
                            if(AddressPresenter.this.getView() != null){
                                AddressPresenter.this.getView().hideLoading();
                                ToastUtil.show(message);
                            }
                        }

                        @Override
                        public void onSuccess(String result) {
                            if (AddressPresenter.this.getView() != null) {
                                AddressPresenter.this.getView().hideLoading();
                                // A successful delete is reported through the callback's onError,
                                // with the row position and the server's result string, so the
                                // screen handles that outcome in onError.
                                AddressPresenter.this.getView().getContract().onError(position, result);
                            }
                        }
                    });
                }
            }
        };
    }

    @Override
    public AddressModel createModel() {
        // Each call builds a new AddressModel bound to this presenter.
        return new AddressModel(this);
    }
}
