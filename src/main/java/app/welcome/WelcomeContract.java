/*
 * Declares the welcome screen's layers: WelcomeActions are requests the view makes of the
 * presenter, WelcomeApi holds the model's network calls that report through ApiCallback, and
 * WelcomeView is the set of callbacks the presenter uses to return results.
 */
package app.welcome;

import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.entity.LaunchScreenAppDto;
import com.xx.common.entity.UpgradeAppDto;
import com.xx.common.entity.V2InitDataAppDto;

import java.util.List;

import com.xx.common.net.callback.ApiCallback;

public interface WelcomeContract {

    /**
     * onInitData and onLaunchScreens receive null when their request fails, while a failed upgrade
     * check goes to onUpgradeError instead.
     */
    interface WelcomeView {
        void onUpgrade(UpgradeAppDto dto);

        void onUpgradeError();

        void onInitData(V2InitDataAppDto dto);

        void onLaunchScreens(KeyValueAppDto<String, List<LaunchScreenAppDto>> dto);
    }

    interface WelcomeActions {
        void bindAlias(String cid,String alias);
        void initialize();

        void loadLaunchScreens(String phoneType, Integer deviceType);

        void checkUpgrade();
    }

    interface WelcomeApi {
        void getInitData(String cid,ApiCallback<V2InitDataAppDto> callback);

        void getUpgrade(ApiCallback<UpgradeAppDto> callback);
        void  postBindAlias(String alias, String cid, ApiCallback<String> callback);
        /**
         * 加载闪屏
         */
        void getLaunchScreens(String phoneType, Integer deviceType, ApiCallback<KeyValueAppDto<String, List<LaunchScreenAppDto>>> callback);
    }
}
