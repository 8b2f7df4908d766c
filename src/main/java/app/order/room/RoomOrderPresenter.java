/*
 * Turns a request for a room order id into three steps: a loading state, a fetch through the
 * model, then either a toast or delivery of the order to the view's callback. The view is looked
 * up again in each callback because it may be gone by the time the response arrives.
 */
package app.order.room;

import com.xx.common.entity.OrderAppDto;
import com.xx.module.user_center.order_club.room.OrderRoomInfoActivity;

import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

public class RoomOrderPresenter extends BasePresenter<OrderRoomInfoActivity, RoomOrderModel, RoomOrderContract.RoomIdListener> {
    @Override
    public RoomOrderModel createModel() {
        return new RoomOrderModel(this);
    }

    @Override
    public RoomOrderContract.RoomIdListener getContract() {
        return new RoomOrderContract.RoomIdListener() {
            @Override
            public void requestRoomOrder(int id) {
                // With no model the request is dropped silently: no loading, no fetch, no
                // callback.
                if (model != null) {
                    // If no view exists now, no loading is shown, yet a later callback still calls
                    // hideLoading if a view is present by then.
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    model.getContract().fetchRoomOrder(id, new ApiCallback<OrderAppDto>() {
                        @Override
                        public void onError(int code, String msg) {
                            // Only the message is shown on failure; the numeric code is ignored.
                            if(getView()!=null){
                                getView().hideLoading();
                                ToastUtil.show(msg);
                            }
                        }

                        @Override
                        public void onSuccess(OrderAppDto data) {
                            if(getView()!=null){
                                getView().hideLoading();
                                getView().getContract().showRoomOrder(data);
                            }
                        }
                    });
                }
            }
        };
    }
}
