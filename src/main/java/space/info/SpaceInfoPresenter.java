/*
 * Loads a field's detail for SpaceInfoActivity. requestDetail shows loading and asks the model's
 * action to fetch by id. It then hides loading and either hands the ClubFieldAppDto to the view's
 * detail callback or toasts the error message.
 */
package space.info;

import com.xx.common.entity.ClubFieldAppDto;
import com.xx.module.community.g9.space.info.SpaceInfoActivity;

import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BasePresenter;
import com.xx.common.util.ToastUtil;

public class SpaceInfoPresenter
    extends BasePresenter<SpaceInfoActivity, SpaceInfoModel, SpaceInfoContract.DetailAction> {

  @Override
  public SpaceInfoModel createModel() {
    return new SpaceInfoModel(this);
  }

  @Override
  public SpaceInfoContract.DetailAction getContract() {
    return new SpaceInfoContract.DetailAction() {
      @Override
      public void requestDetail(int id) {
        // Without a model the request is skipped entirely, including the loading indicator.
        if (model == null) {
          return;
        }

        if (getView() != null) {
          getView().showLoading();
        }

        model.getContract().fetchDetail(id, new ApiCallback<ClubFieldAppDto>() {
          @Override
          public void onSuccess(ClubFieldAppDto detail) {
            // If the view is null when the reply arrives, both the detail and any error message
            // are dropped.
            if (getView() != null) {
              getView().hideLoading();
              getView().getContract().onDetailLoaded(detail);
            }
          }

          @Override
          public void onError(int code, String message) {
            if (getView() != null) {
              getView().hideLoading();
              ToastUtil.show(message);
            }
          }
        });
      }
    };
  }
}
