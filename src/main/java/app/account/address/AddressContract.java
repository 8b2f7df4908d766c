/*
 * Declares the address-management contract for updating, adding and deleting a saved address.
 * AddressRequests mirrors AddressActions with an extra ApiCallback per method, and AddressCallback
 * gets one success method per operation.
 */
package app.account.address;

import com.xx.common.net.callback.ApiCallback;

public interface AddressContract {
    interface AddressRequests {
        /**
         * Takes the addressID of an existing entry together with all of its fields, so every field
         * is sent, not only the changed ones.
         */
        void updateAddress(int addressID,
                           String addressName,
                           String addressPhone,
                           long addressCode,
                           String addressInfo,
                           boolean isDefaultAddress,
                           ApiCallback<String> apiCallback);
        /**
         * Takes the same fields without the ID; the parameter isdDefaultAddress carries the
         * default flag.
         */
        void addAddress(String addressName,
                               String addressPhone,
                               long addressCode,
                               String addressInfo,
                               boolean isdDefaultAddress,
                               ApiCallback<String> apiCallback);
        /**
         * Deletion needs only the ID.
         */
        void deleteAddress(int AddressID,
                           ApiCallback<String> apiCallback);
    }

    interface AddressActions {
        void updateAddress(int addressID,
                           String addressName,
                           String addressPhone,
                           long addressCode,
                           String addressInfo,
                           boolean isDefaultAddress);
        void addAddress(String addressName,
                         String addressPhone,
                         long addressCode,
                         String addressInfo,
                         boolean isdDefaultAddress);
        void deleteAddress(int AddressID);
    }

    interface AddressCallback {
        void onUpdated(String msg);
        void onAdded(String msg);
        void onDeleted(String  msg);
    }

}
