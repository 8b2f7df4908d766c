/*
 * Maps registration by name and invite code, and the initial-data request, onto the shared
 * ServiceLocator API. Both requests are queued asynchronously, with the caller's callback wrapped
 * in an ApiCallbackAdapter.
 */
package app.auth.register.repository;

import com.xx.common.entity.V2InitDataAppDto;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import app.auth.register.contract.InitDataContract;
import app.auth.register.presenter.AuthPresenterImpl;

public class AuthRepository extends BaseModel<AuthPresenterImpl, InitDataContract.AuthModel> {

    public AuthRepository(AuthPresenterImpl presenter) {
        super(presenter);
    }

    @Override
    public InitDataContract.AuthModel getContract() {
        // Stateless, and built again on each getContract call.
        return new InitDataContract.AuthModel() {
            @Override
            public void registerRemote(String name, String inviteCode, String commnuityTag, ApiCallback<String> callback) {
                // A null tag string from the fragment is forwarded unchanged.
                ServiceLocator.getInstance().getApiService().submitInviteCode(name, inviteCode, commnuityTag).enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void loadInitDataRemote(String linglingRegId, ApiCallback<V2InitDataAppDto> callback) {
                // The registration ID is sent as received, including the initial value the
                // presenter keeps when the push SDK lookup fails.
                ServiceLocator.getInstance().getApiService().getInitData(linglingRegId).enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }

}
