/*
 * Presenter for the hotel-detail screen. It turns view actions into repository calls through the
 * model built in createModel. A loading indicator is shown around the detail request. On
 * completion it either hands the dto to the view's callback contract or shows the error text as a
 * toast.
 */
package app.hotel.info;

import com.xx.common.entity.HotelInfoAppDto;
import com.xx.module.user_privilege.hotel_info.HotelInfoActivity;

import app.notification.route.DebugLog;
import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

public class InfoPresenter extends
    BasePresenter<HotelInfoActivity, InfoModel, InfoContract.InfoActions> {

  @Override
  public InfoModel createModel() {
    return new InfoModel(this);
  }

  @Override
  public InfoContract.InfoActions getContract() {
    return new InfoContract.InfoActions() {
      @Override
      public void track(String actionKey, String extra) {
        // Without a model the event is dropped silently, and the outcome is only written to the
        // debug log with a fixed message, never shown to the user.
        if (model != null) {
          model.getContract().postTrack(actionKey, extra, new ApiCallback<String>() {
            @Override
            public void onSuccess(String result) {
              DebugLog.error("埋点成功");
            }

            @Override
            public void onError(int code, String error) {
              DebugLog.error("埋点失败");
            }
          });
        }
      }

      @Override
      public void loadInfo(int id, long startTime, long endTime) {
        if (model != null) {
          if (getView() != null) {
            getView().showLoading();
          }
          model.getContract().fetchInfo(id, startTime, endTime,
              new ApiCallback<HotelInfoAppDto>() {
                @Override
                public void onSuccess(HotelInfoAppDto result) {
                  // The view may be gone by the time the response arrives, so every view access is
                  // guarded; when it is null the result is discarded and no UI is touched.
                  if (getView() != null) {
                    getView().hideLoading();
                    getView().getContract().onInfoLoaded(result);
                  }
                }

                @Override
                public void onError(int code, String error) {
                  if (getView() != null) {
                    getView().hideLoading();
                    ToastUtil.show(error);
                  }
                }
              });
        }
      }
    };
  }
}
