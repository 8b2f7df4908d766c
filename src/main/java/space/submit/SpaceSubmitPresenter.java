/*
 * Drives order submission for the space screen. A submit shows a loading indicator and passes
 * through the model to the remote API. The response then either raises a toast with the error
 * message or hands the integer result to the view's listener. Every path that shows loading also
 * hides it.
 */
package space.submit;

import com.xx.module.community.g9.space.submit.SpaceSubmitActivity;

import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

public class SpaceSubmitPresenter extends BasePresenter<
        SpaceSubmitActivity,
        SpaceSubmitModel,
        SpaceSubmitContract.SubmitActions> {
    @Override
    public SpaceSubmitContract.SubmitActions getContract() {
        return new SpaceSubmitContract.SubmitActions() {
            @Override
            public void submit(int clubId, long beginDate, long endDate, int ticketCount, String cardNum, String phoneNum) {
                // Without a model the call does nothing at all, so no loading indicator is shown
                // that would never be hidden.
                if (model != null) {
                    if (getView() != null)
                        getView().showLoading();
                    model.getContract().submitRemote(
                            clubId,
                            beginDate,
                            endDate,
                            ticketCount,
                            cardNum,
                            phoneNum,
                            new ApiCallback<Integer>() {
                                @Override
                                public void onError(int code, String msg) {
                                    // The view may be gone by the time the response arrives, so
                                    // both callbacks check it before touching the screen.
                                    if (getView() != null) {
                                        getView().hideLoading();
                                        ToastUtil.show(msg);
                                    }
                                }

                                @Override
                                public void onSuccess(Integer result) {
                                    if (getView() != null) {
                                        getView().hideLoading();
                                        // The result reaches the screen only through the view's
                                        // ActionListener contract, after the indicator is hidden.
                                        getView().getContract().onResult(result);
                                    }
                                }
                            }
                    );
                }
            }
        };
    }

    @Override
    public SpaceSubmitModel createModel() {
        return new SpaceSubmitModel(this);
    }
}
