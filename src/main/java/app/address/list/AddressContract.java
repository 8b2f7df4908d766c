/*
 * Declares the three roles of the address list screen: the network calls, the callbacks the screen
 * receives and the actions the presenter offers. Both API calls report their outcome later through
 * an ApiCallback.
 */
package app.address.list;

import com.xx.common.entity.AddressAppDto;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

/**
 * 地址契约文件
 */
public interface AddressContract {

    interface AddressApi {
        // 获取地址列表
        void fetchAddresses(ApiCallback<List<AddressAppDto>> addressAppDto);
        void deleteAddress(int addrId, ApiCallback<String> apiCallback);
    }

    interface AddressCallback {
        void onAddresses(boolean isRefresh, List<AddressAppDto> addresses);
        /**
         * AddressPresenter passes a list position as the first argument here, not an address id.
         */
        void onError(int addresssId, String message);
    }

    interface AddressPresenterActions {
        void loadAddresses(boolean isRefresh);
        void deleteAddress(int position, int addrId);
    }
}
