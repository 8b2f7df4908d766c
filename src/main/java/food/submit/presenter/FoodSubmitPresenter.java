/*
 * Drives order submission. It shows the view's loading indicator, starts the submit through a
 * fresh remote source from the model, and on either outcome hides the indicator again before
 * showing the error or passing the result on. Both static getters return the same model field.
 */
package food.submit.presenter;

import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BaseModel;
import com.xx.common.base.BasePresenter;
import com.xx.common.util.ToastUtil;

import com.xx.module.community.g9.food.submit.FoodSubmitActivity;

public class FoodSubmitPresenter extends BasePresenter<FoodSubmitActivity, FoodSubmitModel, FoodSubmitContract.FoodSubmitViewEvents> {
    @Override
    public FoodSubmitContract.FoodSubmitViewEvents getContract() {
        return new FoodSubmitContract.FoodSubmitViewEvents() {
            @Override
            public void onSubmitFood(final long time, final int offer, final String ids) {
                if (getFoodModel(FoodSubmitPresenter.this) != null) {
                    // Loading is shown only after the model check passes, so a missing model
                    // leaves the screen unchanged and no request starts.
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    ((FoodSubmitModel) getSubmitModel(FoodSubmitPresenter.this)).getContract().submitFood(time, offer, ids, new ApiCallback<Integer>() {
                        @Override
                        public void onError(int code, String msg) {
                            // Each outcome checks getView again because the screen may have
                            // detached while the request was running; when it has, the result is
                            // dropped.
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtil.show(msg);
                            }
                        }

                        @Override
                        public void onSuccess(Integer integer) {
                            if (getView() != null) {
                                // The loading indicator is hidden before the result is passed on,
                                // so onSubmitted runs with the indicator already gone.
                                getView().hideLoading();
                                getView().getContract().onSubmitted(integer);
                            }
                        }
                    });
                }
            }

        };
    }

    @Override
    public FoodSubmitModel createModel() {
        return new FoodSubmitModel(this);
    }

    /**
     * This and getSubmitModel both return presenter.model.
     */
    public static BaseModel getFoodModel(FoodSubmitPresenter presenter) {
        return presenter.model;
    }

    public static BaseModel getSubmitModel(FoodSubmitPresenter presenter) {
        return presenter.model;
    }
}
