/*
 * Builds the address network requests. Each method passes its arguments, in the same order, to the
 * matching Api call from ServiceLocator and enqueues it, leaving the result to the supplied
 * callback. The returned object holds no fields, so creating a new one per call costs only the
 * allocation.
 */
package app.account.address;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

public class AddressModel extends BaseModel<AddressPresenter,
                AddressContract.AddressRequests> {

        public AddressModel(AddressPresenter presenter) {
            super(presenter);
        }

        @Override
        public AddressContract.AddressRequests getContract() {
            return new AddressContract.AddressRequests() {

                @Override
                public void deleteAddress(int AddressID,ApiCallback<String> apiCallback) {
                    // The ID is passed straight through; the model does not check it against any
                    // list of known addresses.
                    ServiceLocator.getInstance().getApiService().deleteAddress(AddressID).enqueue(new ApiCallbackAdapter<>(apiCallback));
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
                    ServiceLocator.getInstance().getApiService().updateAddress(addressID,addressName,addressPhone,addressCode,addressInfo, isDefaultAddress).enqueue(new ApiCallbackAdapter<>(apiCallback));
                }

                @Override
                public void addAddress(String addressName,
                                       String addressPhone,
                                       long addressCode,
                                       String addressInfo,
                                       boolean isdDefaultAddress,
                                       ApiCallback<String> apiCallback) {
                    // Uses the same field order as updateAddress, without the ID in front.
                    ServiceLocator.getInstance().getApiService().saveAddress(addressName,addressPhone,addressCode,addressInfo, isdDefaultAddress).enqueue(new ApiCallbackAdapter<>(apiCallback));
                }
            };
        }
    }
