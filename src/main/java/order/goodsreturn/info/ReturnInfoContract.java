/*
 * Declares the three roles behind one after-sales record screen. The view receives the loaded
 * record or the submit result. The actions are what the view triggers with an order id. The API is
 * what the model implements, reporting back through asynchronous callbacks.
 */
package order.goodsreturn.info;

import com.xx.common.entity.OrderReturnInfoAppDto;

import com.xx.common.net.callback.ApiCallback;

/**
 * Each action pairs with one API call and one view method: loadReturnInfo goes with
 * fetchReturnInfo and onInfoLoaded, and submitReturn goes with postReturn and onSubmitted.
 */
public interface ReturnInfoContract {
    /**
     * 功能：视图交互接口
     **/
    interface ReturnInfoView {
        /**
         * 功能：加载售后单信息
         **/
        void onInfoLoaded(OrderReturnInfoAppDto dto);

        /**
         * 功能：售后单提交
         **/
        void onSubmitted(String ret);
    }

    /**
     * 功能：交互代理行为接口
     **/
    interface ReturnInfoActions {
        /**
         * 功能：加载售后单信息
         **/
        void loadReturnInfo(int orderId);

        /**
         * 功能：提交售后申请
         **/
        void submitReturn(int orderId, String reason, String jsonImages);
    }

    /**
     * 功能：数据交互接口
     **/
    interface ReturnInfoApi {
        /**
         * 功能：加载售后单信息
         **/
        void fetchReturnInfo(int orderId, ApiCallback<OrderReturnInfoAppDto> apiCallback);

        /**
         * 功能：提交售后申请
         **/
        void postReturn(int orderId, String reason, String jsonImages, ApiCallback<String> apiCallback);
    }
}
