/*
 * Supplies the loader that sends a signup for a space, with name, remark, count and phone, as one
 * asynchronous request. The Integer response reaches the caller's ApiCallback through an
 * ApiCallbackAdapter.
 */
package club.alrevo.submit;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

public class ActiveSubmitModel extends BaseModel<ActiveSubmitPresenter, ActiveSubmitContract.ActiveSubmitLoader> {

    public ActiveSubmitModel(final ActiveSubmitPresenter presenter) {
        super(presenter);
    }

    @Override
    public ActiveSubmitContract.ActiveSubmitLoader getContract() {
        return new ActiveSubmitContract.ActiveSubmitLoader() {
            @Override
            public void submitRemote(int spaceId, String name, String remark, int count, String phone, ApiCallback<Integer> callback) {
                // The five fields are forwarded in the order received; the method returns at once
                // because the call is enqueued.
                ServiceLocator.getInstance().getApiService()
                        .saveClubActivityOrder(spaceId, name, phone, count, remark)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
