/*
 * Maps each model request to an asynchronous call on the shared API service obtained from
 * ServiceLocator. An ApiCallbackAdapter relays each response to the presenter's callback. Tracking
 * picks one of two endpoints, depending on whether extra data was given.
 */
package app.signin.checkin2;

import com.xx.common.entity.SignInAppDto;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

public class CheckIn2Model extends BaseModel<CheckIn2Presenter, CheckIn2Contract.Model> {

    public CheckIn2Model(CheckIn2Presenter callback) {
        super(callback);
    }

    @Override
    public CheckIn2Contract.Model getContract() {
        // A fresh, stateless contract object is created on every call.
        return new CheckIn2Contract.Model() {

            @Override
            public void requestSignIn(ApiCallback<SignInAppDto> apiCallback) {
                // Uses the same getSignInInfo endpoint as CheckInModel.
                ServiceLocator.getInstance().getApiService().getSignInInfo().enqueue(new ApiCallbackAdapter<>(apiCallback));
            }

            @Override
            public void requestSignText(ApiCallback<String> apiCallback) {
                ServiceLocator.getInstance().getApiService().signIn().enqueue(new ApiCallbackAdapter<>(apiCallback));
            }

            @Override
            public void requestTrack(String eventCode, String extraData, ApiCallback<String> apiCallback) {
                // Extra data is only sent when present
                if(extraData!=null&&!extraData.isEmpty()){
                    // A non-null, non-empty extraData goes to statistic together with
                    // the event code. Null or empty falls through to the plain statisticEvent call,
                    // which sends only the code.
                    ServiceLocator.getInstance().getApiService().statistic(eventCode,extraData).enqueue(new ApiCallbackAdapter<>(apiCallback));
                }else{
                    ServiceLocator.getInstance().getApiService().statisticEvent(eventCode).enqueue(new ApiCallbackAdapter<>(apiCallback));
                }

            }

        };
    }
}
