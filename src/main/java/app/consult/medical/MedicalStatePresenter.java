/*
 * Forwards the form values from the view to the remote source unchanged and routes the reply back:
 * an error is shown as a toast, and a success goes to the view's Done listener, which leaves the
 * screen. A reply that arrives after the view has gone is ignored. Nothing stops a second submit
 * while the first is in flight.
 */
package app.consult.medical;

import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

public class MedicalStatePresenter extends BasePresenter<MedicalStateFragment, MedicalRemoteSource, MedicalStateContract.Submit> {

    @Override
    public MedicalStateContract.Submit getContract() {
        return new MedicalStateContract.Submit() {
            @Override
            public void submit(int userId, String linkName, String linkPhone, boolean sex, int age, String consult) {
                // With no model the submission is dropped without any message.
                if (model != null) {
                    model.getContract().request(userId, linkName, linkPhone, sex, age, consult, new ApiCallback<String>() {
                        @Override
                        public void onError(int code, String error) {
                            if (getView() != null) {
                                ToastUtil.show(error);
                            }
                        }

                        @Override
                        public void onSuccess(String msg) {
                            if (getView() != null) {
                                getView().getContract().onSubmitted(msg);
                            }
                        }
                    });
                }
            }
        };
    }

    @Override
    public MedicalRemoteSource createModel() {
        return new MedicalRemoteSource(this);
    }
}
