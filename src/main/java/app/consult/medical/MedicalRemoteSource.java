/*
 * Sends a filled-in medical consult form to the API service and returns the server's string reply
 * through the caller's callback, wrapped in ApiCallbackAdapter. It keeps no state, and each
 * request builds a new call, so two taps send two submissions.
 */
package app.consult.medical;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

public class MedicalRemoteSource extends BaseModel<MedicalStatePresenter, MedicalStateContract.Request> {
    public MedicalRemoteSource(MedicalStatePresenter view) {
        super(view);
    }

    @Override
    public MedicalStateContract.Request getContract() {
        return new MedicalStateContract.Request() {
            @Override
            public void request(int userId, String linkName, String linkPhone, boolean sex, int age, String consult, ApiCallback<String> callback) {
                ServiceLocator.getInstance()
                        .getApiService()
                        .getDoctorSave(userId, linkName, linkPhone, sex, age, consult)
                        .enqueue(new ApiCallbackAdapter<String>(callback));
            }
        };
    }
}
