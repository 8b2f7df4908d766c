/*
 * Implements WelcomeApi by sending each request through the shared API from ServiceLocator. Each
 * call is queued with enqueue, and its outcome reaches the caller's ApiCallback through
 * ApiCallbackAdapter. It holds no state, and the presenter interprets every result.
 */
package app.welcome;

import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.entity.LaunchScreenAppDto;
import com.xx.common.entity.UpgradeAppDto;
import com.xx.common.entity.V2InitDataAppDto;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

import java.util.List;

public class WelcomeModel extends BaseModel<WelcomePresenter, WelcomeContract.WelcomeApi> {

    public WelcomeModel(WelcomePresenter presenter) {
        super(presenter);
    }

    @Override
    public WelcomeContract.WelcomeApi getContract() {
        // Stateless, and rebuilt on each call to getContract.
        return new WelcomeContract.WelcomeApi() {
            @Override
            public void postBindAlias(String alias, String cid,ApiCallback<String> callback){
                // Uses the same event endpoints as the main screen's postEvent. A non-empty cid
                // goes as the label through statistic, with alias as the event id. A null
                // or empty cid sends alias alone through statisticEvent.
                if (cid != null && !cid.isEmpty()){
                    ServiceLocator.getInstance().getApiService().statistic(alias, cid).enqueue(new ApiCallbackAdapter<String>(callback));
                }else {
                    ServiceLocator.getInstance().getApiService().statisticEvent(alias).enqueue(new ApiCallbackAdapter<String>(callback));
                }
            }
            @Override
            public void getInitData(String cid,ApiCallback<V2InitDataAppDto> callback) {
                // cid is passed unchanged, and the presenter supplies an empty one when no
                // registration id could be read.
                ServiceLocator.getInstance().getApiService().getInitData(cid).enqueue(new ApiCallbackAdapter<V2InitDataAppDto>(callback));
            }

            @Override
            public void getUpgrade(ApiCallback<UpgradeAppDto> callback) {
                ServiceLocator.getInstance().getApiService().getUpgradeInfo().enqueue(new ApiCallbackAdapter<UpgradeAppDto>(callback));
            }

            /**
             * 加载闪屏
             */
            @Override
            public void getLaunchScreens(String phoneType, Integer deviceType, ApiCallback<KeyValueAppDto<String, List<LaunchScreenAppDto>>> callback) {
                // The fixed platform string "android" is sent ahead of the caller's phone type and
                // device type.
                ServiceLocator.getInstance().getApiService().getLaunchScreen("android", phoneType, deviceType).enqueue(new ApiCallbackAdapter<KeyValueAppDto<String, List<LaunchScreenAppDto>>>(callback));
            }
        };
    }
}
