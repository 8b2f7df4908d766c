/*
 * Builds the address network requests. Each method passes its arguments, in the same order, to the
 * matching Api call from ServiceLocator and enqueues it, leaving the result to the supplied
 * callback. The returned object holds no fields, so creating a new one per call costs only the
 * allocation.
 */
package app.account.address;

import app.base.net.ServiceLocator;
import app.base.net.callback.ApiCallback;
import app.base.net.callback.ApiCallbackAdapter;
import app.base.mvp.BaseModel;

public class AddressModel extends BaseModel<AddressPresenter,
                AddressContract.AddressRequests> {

        public AddressModel(AddressPresenter presenter) {
            super(presenter);
        }

        @Override
        public AddressContract.AddressRequests createRequests() {
            return new AddressContract.AddressRequests() {

                @Override
                public void deleteAddress(int AddressID,ApiCallback<String> apiCallback) {
                    // The ID is passed straight through; the model does not check it against any
                    // list of known addresses.
                    ServiceLocator.getInstance().getApi().deleteAddress(AddressID).enqueue(new ApiCallbackAdapter<>(apiCallback));
                }

                @Override
                public void updateAddress(int addressID,
                                          String addressName,
                                          String addressPhone,
                                          long addressCode,
                                          String addressInfo,
                                          boolean isDefaultAddress,
                                          ApiCallback<String> apiCallback) {
                    // addressCode travels as a long and isDefaultAddress as a boolean, exactly as
                    // received; no conversion or check happens here.
                    ServiceLocator.getInstance().getApi().updateAddress(addressID,addressName,addressPhone,addressCode,addressInfo, isDefaultAddress).enqueue(new ApiCallbackAdapter<>(apiCallback));
                }

                @Override
                public void addAddress(String addressName,
                                       String addressPhone,
                                       long addressCode,
                                       String addressInfo,
                                       boolean isdDefaultAddress,
                                       ApiCallback<String> apiCallback) {
                    // Uses the same field order as updateAddress, without the ID in front.
                    ServiceLocator.getInstance().getApi().addAddress(addressName,addressPhone,addressCode,addressInfo, isdDefaultAddress).enqueue(new ApiCallbackAdapter<>(apiCallback));
                }
            };
        }
    }
