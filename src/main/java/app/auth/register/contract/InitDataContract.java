/*
 * Declares the model, presenter and view-callback roles for registering with a name and invite
 * code and then loading the account's initial data. Results come back to the view through
 * InitDataCallback, where onError also carries the registration result.
 */
package app.auth.register.contract;

import com.xx.common.entity.V2InitDataAppDto;

import com.xx.common.net.callback.ApiCallback;

public interface InitDataContract {

    /**
     * The registration ID for loadInitDataRemote is obtained by the presenter from the push SDK.
     */
    interface AuthModel {

        /**
         * 注册
         *
         * @param name          姓名
         * @param inviteCode    邀请码
         * @param commnuityTag  以逗号分隔的标签，可为 null
         * @param callback      回调
         */
        void registerRemote(String name, String inviteCode, String commnuityTag, ApiCallback<String> callback);

        /**
         * 远程获取初始化数据
         */
        void loadInitDataRemote(String linglingRegId, ApiCallback<V2InitDataAppDto> callback);
    }

    interface AuthPresenter {

        /**
         * 注册
         *
         * @param name          姓名
         * @param inviteCode    邀请码
         * @param commnuityTag  以逗号分隔的标签，可为 null
         */
        void register(String name, String inviteCode, String commnuityTag);

        /**
         * 加载初始化数据
         */
        void loadInitData();
    }

    interface InitDataCallback {

        /**
         * 初始化数据结果，失败时为 null
         */
        void onInitData(V2InitDataAppDto data);

        /**
         * 注册结果，成功时为 "success"，失败时为 null
         */
        void onError(String msg);

    }

}
