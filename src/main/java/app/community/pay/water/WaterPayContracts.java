/*
 * Declares the water-fee contracts: the network calls the model implements, the actions the
 * presenter offers its screen, and the listener through which the fetched fee comes back.
 */
package app.community.pay.water;

import com.xx.common.net.callback.ApiCallback;

public interface WaterPayContracts {
    /**
     * 数据请求
     */
    interface WaterPayApi {
        /**
         * 埋点上报
         */
        void submitPayment(String uid,String code,ApiCallback<String> apiCallback);

        /***
         * 查询水费
         */
        void queryWaterFee(String account,String customerNumber, ApiCallback<Integer> apiCallback);
    }

    /**
     * View接口回调
     */
    interface WaterPayView {
        /**
         * 跟踪事件
         */
        void track(String channel,String source);

        /**
         * 查询水费并回调结果
         */
        void payWater(String customerNumber,String meterNumber);
    }

    /***
     * 结果回调
     */
    interface ResultListener{
        /**
         * Called by the presenter after a successful fee query, with the returned value passed on
         * unchanged.
         */
        void onResult(Integer fee);
    }
}
