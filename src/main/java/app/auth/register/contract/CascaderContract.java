/*
 * Declares the three roles of a registration flow that submits business details and a region and
 * fetches cascading option data. The model performs remote calls that report through ApiCallback,
 * the presenter is what the view calls, and the view implements the callback to receive results.
 */
package app.auth.register.contract;

import com.xx.common.entity.CascaderAppDto;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

public interface CascaderContract {

    /**
     * Each method returns nothing and reports only through the supplied callback.
     */
    interface CascaderModel {

        /**
         * 注册
         */
        void registerRemote(String name, String businessLicense, boolean businessType, Integer industryType, Integer producerType, String provinceCityArea, ApiCallback<String> callback);

        /**
         * 远程获取级联数据
         */
        void loadCascaderRemote(ApiCallback<List<CascaderAppDto<Integer>>> callback);
    }

    interface CascaderPresenter {

        /**
         * 注册
         */
        void register(String name, String businessLicense, boolean businessType, Integer industryType, Integer producerType, String provinceCityArea);

        /**
         * 加载级联数据
         */
        void loadCascader();
    }

    interface CascaderCallback {

        /**
         * 级联数据结果，失败时为 null
         */
        void onCascaderLoaded(List<CascaderAppDto<Integer>> data);

        /**
         * 注册结果，成功时为 "success"，失败时为 null
         */
        void onError(String msg);

    }

}
