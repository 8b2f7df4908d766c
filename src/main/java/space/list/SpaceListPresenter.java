/*
 * Loads child fields for SpaceListActivity and delivers them through the view's children callback.
 * Unlike the other presenters, it shows or hides no loading indicator around the request.
 */
package space.list;

import com.xx.common.entity.ClubFieldListAppDto;
import com.xx.module.community.g9.space.list.SpaceListActivity;

import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BasePresenter;
import com.xx.common.util.ToastUtil;

import java.util.List;

public class SpaceListPresenter
    extends BasePresenter<SpaceListActivity, SpaceListModel, SpaceListContract.ChildListAction> {

  @Override
  public SpaceListModel createModel() {
    return new SpaceListModel(this);
  }

  @Override
  public SpaceListContract.ChildListAction getContract() {
    return new SpaceListContract.ChildListAction() {
      @Override
      public void loadChildren(int id) {
        // No model means no request and no callback at all, unlike a failed request.
        if (model == null) {
          return;
        }

        model.getContract().fetchChildren(id, new ApiCallback<List<ClubFieldListAppDto>>() {
          @Override
          public void onSuccess(List<ClubFieldListAppDto> data) {
            if (getView() != null) {
              getView().getContract().onChildrenLoaded(data);
            }
          }

          @Override
          public void onError(int code, String message) {
            // On failure the message is toasted and the callback still fires with null. The view's
            // listener therefore runs on every completed request and must treat null as the error
            // case. A null view drops both.
            if (getView() != null) {
              ToastUtil.show(message);
              getView().getContract().onChildrenLoaded(null);
            }
          }
        });
      }
    };
  }
}
