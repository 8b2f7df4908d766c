/*
 * Builds the AddressApi that AddressPresenter uses. Each call gets the shared API object from
 * ServiceLocator, starts the request with enqueue and wraps the presenter's ApiCallback in an
 * ApiCallbackAdapter, so results come back through onSuccess or onError.
 */
package app.address.list;

import com.xx.common.entity.AddressAppDto;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

import java.util.List;

/**
 * Model层
 */
public class AddressModel extends BaseModel<AddressPresenter, AddressContract.AddressApi> {

    public AddressModel(AddressPresenter presenter) { super(presenter);}

    @Override
    public AddressContract.AddressApi getContract() {
        // A new anonymous instance is returned on each call; it holds no state, so the presenter
        // can call getContract for every request.
        return new AddressContract.AddressApi() {
            @Override
            public void deleteAddress(int addrId, ApiCallback<String> apiCallback) {
                // The outcome reaches apiCallback only through the ApiCallbackAdapter wrapper.
                ServiceLocator.getInstance().getApiService().deleteAddress(addrId).enqueue(new ApiCallbackAdapter<>(apiCallback));
            }

            @Override
            public void fetchAddresses(ApiCallback<List<AddressAppDto>> addressAppDto) {
                ServiceLocator.getInstance().getApiService().getAddressList().enqueue(new ApiCallbackAdapter<>(addressAppDto));
            }
        };
    }
}
