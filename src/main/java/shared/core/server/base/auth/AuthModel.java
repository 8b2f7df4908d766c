/*
 * The registration model of AuthActivity2: sends the name, invite code and tags, and loads the
 * account's init data.
 */
package shared.core.server.base.auth;

import com.xx.common.base.BaseModel;
import com.xx.common.entity.V2InitDataAppDto;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

import app.auth.register.contract.InitDataContract;

/**
 * The model that ShopView creates for itself; it makes no decisions and passes each request and
 * its answer straight through.
 */
public class AuthModel extends BaseModel<ShopView, InitDataContract.AuthModel> {

    public AuthModel(ShopView presenter) {
        super(presenter);
    }

    @Override
    public InitDataContract.AuthModel getContract() {
        // Every call builds a new, stateless contract object, so callers may fetch it on each use.
        return new InitDataContract.AuthModel() {
            @Override
            public void registerRemote(String name, String inviteCode, String commnuityTag, ApiCallback<String> callback) {
                // The form values go to submitInviteCode unchanged, and the reply is handed to the
                // caller's callback through ApiCallbackAdapter.
                ServiceLocator.getInstance().getApiService().submitInviteCode(name, inviteCode, commnuityTag).enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void loadInitDataRemote(String deviceToken, ApiCallback<V2InitDataAppDto> callback) {
                // deviceToken is sent as given, including the empty string the presenter uses when
                // it has no registration id.
                ServiceLocator.getInstance().getApiService().getInitData(deviceToken).enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
