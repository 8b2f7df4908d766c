/*
 * Carries the car price screen's three requests from the screen to the model and back. Each action
 * shows the loading indicator, starts the request through the model, and when an answer comes
 * hides the indicator and either hands the result to the screen's contract or shows a toast. The
 * view may be gone by the time the answer arrives, so every callback checks getView again before
 * touching it.
 */
package app.travel.carprice;

import com.xx.common.entity.CarPriceAppDto;
import com.xx.common.entity.DifferenceAppDto;
import com.xx.common.event.TravelEvent;
import com.xx.module.user_privilege.travel.car.CarActivity;

import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BasePresenter;
import com.xx.common.util.ToastUtil;

import java.util.List;

public class CarPricePresenter extends BasePresenter<CarActivity, CarPriceModel, CarPriceContract.CarPriceView> {

    @Override
    public CarPriceModel createModel() {
        return new CarPriceModel(this);
    }

    @Override
    public CarPriceContract.CarPriceView getContract() {
        return new CarPriceContract.CarPriceView() {
            @Override
            public void queryPrices(double startLongitude, double startLatitude, double endLongitude, double endLatitude, String orderType, long useTime) {
                // Without a model nothing happens at all, not even the loading indicator.
                if (model != null) {
                    if (getView() != null) {
                        // The indicator is shown only if a view exists, but the request goes ahead
                        // either way.
                        getView().showLoading();
                    }
                    model.getContract().fetchPrices(startLongitude, startLatitude, endLongitude, endLatitude, orderType, useTime, new ApiCallback<List<CarPriceAppDto>>() {
                        @Override
                        public void onSuccess(List<CarPriceAppDto> apps) {
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().getContract().showPrices(apps);
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // A failed price query still reaches showPrices, with null instead
                                // of a list, so that method must accept null; no toast is shown
                                // here.
                                getView().getContract().showPrices(null);
                            }
                        }
                    });
                }
            }

            @Override
            public void queryDifference(TravelEvent travelEvent) {
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    model.getContract().fetchDifference(travelEvent, new ApiCallback<DifferenceAppDto>() {
                        @Override
                        public void onSuccess(DifferenceAppDto result) {
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().getContract().showDifference(result);
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // Unlike the price query, a failed difference query shows the
                                // server message as a toast and does not call showDifference.
                                ToastUtil.show(msg);
                            }
                        }
                    });
                }
            }

            @Override
            public void cancelOrder() {
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    model.getContract().cancelOrder(new ApiCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // The result string from the server is not passed on; the screen
                                // gets the fixed text "Success".
                                getView().getContract().showMessage("Success");
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // The numeric error code is what is shown here, not the message.
                                ToastUtil.show(code);
                            }
                        }
                    });
                }
            }
        };
    }
}
