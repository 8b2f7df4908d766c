/*
 * Declares the gas payment contract: GasApi performs the requests, GasTrackView is the presenter's
 * entry point, and GasResultCallback takes the payment result; no source value is carried.
 */
package app.pay.gas;

import com.xx.common.net.callback.ApiCallback;

public interface GasContract {

    interface GasApi {
        void sendTrack(String param, String extraParam, ApiCallback<String> callback);

        void sendPayment(String orderNo, String paidAmount, ApiCallback<Integer> callback);
    }

    interface GasTrackView {
        void trackPageView(String param, String extraParam);
        void trackPayment(String orderNo, String paidAmount);
    }

    interface GasResultCallback {
        void onResult(Integer result);
    }

}
