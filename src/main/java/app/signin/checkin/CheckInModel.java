/*
 * Turns each model request into an asynchronous call on the shared API service obtained from
 * ServiceLocator. The caller's ApiCallback is wrapped in an ApiCallbackAdapter, so the response
 * comes back through the presenter's onSuccess or onFailure.
 */
package app.signin.checkin;

import com.xx.common.entity.ActivityUnlockAppDto;
import com.xx.common.entity.SignInAppDto;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

import java.util.List;

public class CheckInModel extends BaseModel<CheckInPresenter, CheckInContract.Model> {

    public CheckInModel(CheckInPresenter callback) {
        super(callback);
    }

    @Override
    public CheckInContract.Model getContract() {
        // A new anonymous contract object is built on every call; it holds no state, so repeated
        // calls from the presenter behave the same.
        return new CheckInContract.Model() {

            @Override
            public void requestSignIn(ApiCallback<SignInAppDto> apiCallback) {
                // enqueue hands the request off and returns, and the result arrives later through
                // the adapter rather than as a return value.
                ServiceLocator.getInstance().getApiService().getSignInInfo().enqueue(new ApiCallbackAdapter<>(apiCallback));
            }

            @Override
            public void requestUnlockActivities(ApiCallback<List<ActivityUnlockAppDto>> apiCallback) {
                ServiceLocator.getInstance().getApiService().getActivityUnlockList().enqueue(new ApiCallbackAdapter<>(apiCallback));
            }

            @Override
            public void requestSignText(ApiCallback<String> apiCallback) {
                ServiceLocator.getInstance().getApiService().signIn().enqueue(new ApiCallbackAdapter<>(apiCallback));
            }

        };
    }
}
