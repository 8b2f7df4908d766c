/*
 * Loads one club room for the room info screen and shows the view's loading indicator while the
 * request is out. Each outcome hides the indicator before acting: an error becomes a toast, and a
 * success goes to the view's result listener. If the view has gone when the reply comes, nothing
 * is done.
 */
package app.club.room.info;

import com.xx.common.entity.ClubRoomAppDto;
import com.xx.module.community.g9.room.info.RoomInfoActivity;

import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

public class ClubRoomPresenter extends BasePresenter<RoomInfoActivity, ClubRoomRemoteSource, ClubRoomContract.Load> {
    @Override
    public ClubRoomContract.Load getContract() {
        return new ClubRoomContract.Load() {
            @Override
            public void load(int id) {
                if (model != null) {
                    // The indicator is shown only after the model check, so a missing model never
                    // leaves it spinning.
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    model.getContract().fetch(id, new ApiCallback<ClubRoomAppDto>() {
                        @Override
                        public void onError(int code, String error) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtil.show(error);
                            }
                        }

                        @Override
                        public void onSuccess(ClubRoomAppDto data) {
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().getContract().onLoaded(data);
                            }
                        }
                    });
                }
            }
        };
    }

    @Override
    public ClubRoomRemoteSource createModel() {
        return new ClubRoomRemoteSource(this);
    }
}
