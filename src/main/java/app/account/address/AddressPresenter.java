/*
 * Drives the address info screen through three actions: update, add and delete. Each one shows the
 * view's loading indicator, gets a fresh requests object from the model and sends the call. When
 * the reply comes back, it hides the indicator and either toasts the failure message or forwards
 * the server message to onUpdated, onAdded or onDeleted on the view's contract. The model and the
 * view are null-checked at every step, so a reply that arrives after the view is gone is dropped.
 */
package app.account.address;

import com.xx.module.user_center.address_info.AddressInfoActivity;

import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BasePresenter;
import com.xx.common.util.ToastUtil;

public class AddressPresenter
        extends BasePresenter<AddressInfoActivity,
                                        AddressModel,
                                        AddressContract.AddressActions> {

    @Override
    public AddressContract.AddressActions getContract() {
        return new AddressContract.AddressActions() {


            @Override
            public void updateAddress(int addressID,
                                      String addressName,
                                      String addressPhone,
                                      long addressCode,
                                      String addressInfo,
                                      boolean isDefaultAddress) {

                // If the model is missing, the update is silently skipped; if only the view is
                // missing, the request still goes out, just without loading shown.
                if (model != null) {
                    if (getView() != null) getView().showLoading();

                    // All six fields go through unchanged; for example, addressID 12 with
                    // isDefaultAddress true makes one updateAddress call carrying 12 and true.
                    model
                            .getContract()
                            .updateAddress(addressID,addressName,addressPhone,addressCode,addressInfo, isDefaultAddress,new ApiCallback<String>() {

                                @Override
                                public void onError(int code, String msg) {
                                // Failure feedback is a toast of msg; the int code is not used, so
                                // the kinds of error are not told apart here.
                                if (getView() != null) {
                                    getView().hideLoading();
                                    ToastUtil.show(msg);
                                  }
                                }

                                @Override
                                public void onSuccess(String msg) {

                                    if (getView() != null) {
                                        getView().hideLoading();
                                        // The server's msg, not a fixed text, is passed to the
                                        // view.
                                        getView().getContract().onUpdated(msg);
                                    }
                                }
                            });
                }
            }

            @Override
            public void addAddress(String addressName, String addressPhone, long addressCode, String addressInfo, boolean isdDefaultAddress) {
                // Follows the same flow as update, minus the ID; the reply carries only a message
                // string, not the new entry's ID.
                if (model != null) {
                    if (getView() != null) getView().showLoading();

                    model
                            .getContract()
                            .addAddress(addressName,addressPhone,addressCode,addressInfo, isdDefaultAddress,new ApiCallback<String>() {

                                @Override
                                public void onError(int code, String msg) {
                                    if (getView() != null) {
                                        getView().hideLoading();
                                        ToastUtil.show(msg);
                                    }

                                }

                                @Override
                                public void onSuccess(String msg) {
                                    if (getView() != null) {
                                        getView().hideLoading();
                                        getView().getContract().onAdded(msg);
                                    }                                }
                            });
                }
            }

            @Override
            public void deleteAddress(int AddressID) {
                if (model != null) {
                    // A second delete of the same ID while the first is pending is not blocked;
                    // each call sends its own request.
                    if (getView() != null) getView().showLoading();

                    model
                            .getContract()
                            .deleteAddress(AddressID,new ApiCallback<String>() {

                                @Override
                                public void onError(int code, String msg) {
                                    if (getView() != null) {
                                        getView().hideLoading();
                                        ToastUtil.show(msg);
                                    }

                                }

                                @Override
                                public void onSuccess(String msg) {
                                    if (getView() != null) {
                                        getView().hideLoading();
                                        getView().getContract().onDeleted(msg);
                                    }
                                }
                            });
                }

            }

        };
    }

    @Override
    public AddressModel createModel() {
        // Creates the model tied to this presenter.
        return new AddressModel(this);
    }

}
