/*
 * Runs a room submission for RoomSubmitActivity. submit shows the loading state and passes the six
 * fields to the model's action. On reply it hides loading and either forwards the Integer to the
 * view's result callback or shows the error message as a toast. Every view access is guarded
 * because the reply comes back asynchronously and getView() may be null by then.
 */
package room.submit;

import com.xx.module.community.g9.room.submit.RoomSubmitActivity;

import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BasePresenter;
import com.xx.common.util.ToastUtil;

public class RoomSubmitPresenter
        extends BasePresenter<RoomSubmitActivity, RoomSubmitModel, RoomSubmitContract.SubmitAction> {

    @Override
    public RoomSubmitModel createModel() {
        return new RoomSubmitModel(this);
    }

    @Override
    public RoomSubmitContract.SubmitAction getContract() {
        return new RoomSubmitContract.SubmitAction() {
            @Override
            public void submit(String fieldName,
                    String matchName,
                    int capacity,
                    long startTime,
                    long endTime,
                    String teamLeader) {
                // With no model nothing happens at all: no loading indicator, no request and no
                // callback.
                if (model == null) {
                    return;
                }

                if (getView() != null) {
                    getView().showLoading();
                }

                model.getContract().submitWithCallback(
                        fieldName,
                        matchName,
                        capacity,
                        startTime,
                        endTime,
                        teamLeader,
                        new ApiCallback<Integer>() {
                            @Override
                            public void onSuccess(Integer result) {
                                // If the view is null when the reply arrives, the id is dropped
                                // and loading is left as it was; the failure branch likewise skips
                                // its toast.
                                if (getView() != null) {
                                    getView().hideLoading();
                                    getView().getContract().onResult(result);
                                }
                            }

                            @Override
                            public void onError(int code, String message) {
                                if (getView() != null) {
                                    getView().hideLoading();
                                    // The error code is ignored; only the message reaches the
                                    // user.
                                    ToastUtil.show(message);
                                }
                            }
                        });
            }
        };
    }
}
