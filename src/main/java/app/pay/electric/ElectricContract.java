/*
 * Declares the electricity payment contract: ElectricApi performs the network calls,
 * ElectricTrackView is the entry point the presenter exposes to start them, and
 * ElectricResultCallback receives the payment result integer.
 */
package app.pay.electric;

import com.xx.common.net.callback.ApiCallback;

public interface ElectricContract {

    interface ElectricApi {
        void sendTrack(String param, String extraParam, ApiCallback<String> callback);

        void sendPayment(String orderNo, String paidAmount, int source, ApiCallback<Integer> callback);
    }

    interface ElectricTrackView {
        void trackPageView(String param, String extraParam);
        void trackPayment(String orderNo, String paidAmount, int source);
    }

    interface ElectricResultCallback {
        void onResult(Integer result);
    }
}
