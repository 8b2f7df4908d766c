/*
 * Implements the purchase Model by turning each contract call into one request on the shared API
 * obtained from ServiceLocator. Every request is enqueued, so it runs asynchronously, and its
 * reply reaches the caller through the caller's ApiCallback wrapped in an ApiCallbackAdapter. The
 * presenter is only handed to BaseModel, and none of these methods keep state of their own.
 */
package app.privilege.buy;

import com.xx.common.entity.CardMoneyAppDto;
import com.xx.common.entity.ListAppDto;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

import java.util.List;

/**
 * 购买特权模块
 *
 */
public class BuyPrivilegeModel extends BaseModel<BuyPrivilegePresenter, BuyPrivilegeContract.Model> {

    public BuyPrivilegeModel(BuyPrivilegePresenter presenter) {
        super(presenter);
    }

    @Override
    public BuyPrivilegeContract.Model getContract() {
        // A new anonymous implementation is built on every call to getContract. It holds no
        // fields, so building it repeatedly loses nothing.
        return new BuyPrivilegeContract.Model() {
            @Override
            public void requestList(int privilegeId, Integer appointCardid, ApiCallback<List<ListAppDto>> callback) {
                ServiceLocator.getInstance().getApiService().getPrivilegeServiceOrderCoupons(privilegeId, appointCardid)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void requestCardMoney(ApiCallback<CardMoneyAppDto> callback) {
                ServiceLocator.getInstance().getApiService().getCardMoney()
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void requestPayment(int payMethod, String receiverLogoUrl, String title, int price,
                                       boolean fromApp, String materialTitle, boolean wechatHasClientId,
                                       String receiverHeader, Integer appointCardId, Integer couponId,
                                       Integer couponCodeCount, ApiCallback<Integer> callback) {
                // Arguments go to savePrivilegeServiceOrder in the order they arrive, and nothing is
                // checked or converted here.
                ServiceLocator.getInstance().getApiService().savePrivilegeServiceOrder(payMethod, receiverLogoUrl, title, price, fromApp,
                        materialTitle, wechatHasClientId, receiverHeader, appointCardId,
                        couponId, couponCodeCount).enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
