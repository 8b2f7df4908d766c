/*
 * Declares the broadband payment screen's presenter actions, the model calls behind them, and
 * ResultCallback, through which the count fetched by bind reaches the view.
 */
package broadband.pay;

import com.xx.common.net.callback.ApiCallback;

public interface BroadbandContract {

    interface Presenter {
        void save(String bankCardNo, String accountNo);
        void bind(String bankCardNo, String accountNo);
    }

    interface Model {
        void load(String bankCardNo, String accountNo, ApiCallback<String> callback);
        void loadCount(String bankCardNo, String accountNo, ApiCallback<Integer> callback);

    }

    interface ResultCallback {
        void onResult(Integer v);
    }

}
