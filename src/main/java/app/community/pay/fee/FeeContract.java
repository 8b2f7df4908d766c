/*
 * Groups the fee payment roles: a model that requests the fee, an action that starts it, and a
 * receiver for the result.
 */
package app.community.pay.fee;

import com.xx.common.bean.PayFeeDto;

import com.xx.common.net.callback.ApiCallback;

public interface FeeContract {

    interface PayModel {
        void pay(ApiCallback<PayFeeDto> callback);
    }

    interface PayAction {
        void execute();
    }

    interface PayCallback {
        void onPaid(PayFeeDto payFeeDto);
    }
}
