/*
 * Drives the city picker: loads the city groups and hands them to the view; a failure shows the
 * server's message and leaves the lists as they are.
 */
package app.core.module.baseserver.hotel;

import com.xx.common.base.BasePresenter;
import com.xx.common.entity.CityAppDto;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;
import com.xx.module.base_server.hotel_location.HotelLocationActivity;

import java.util.List;

public class HotelLocationPresenter extends BasePresenter<HotelLocationActivity, HotelLocationModel, HotelLocationContract.Presenter> {

    @Override
    public HotelLocationContract.Presenter getContract() {
        return locationType -> {
            // Without a model the request is dropped before any loading indicator is shown.
            if (model == null) {
                return;
            }
            if (getView() != null) {
                getView().showLoading();
            }
            // Each callback checks the view again, because it may be gone by the time the response
            // arrives. Loading is hidden before the result or message is shown.
            model.getContract().requestCities(locationType, new ApiCallback<List<CityAppDto>>() {
                @Override
                public void onSuccess(List<CityAppDto> cities) {
                    if (getView() != null) {
                        getView().hideLoading();
                        getView().getContract().onCitiesLoaded(cities);
                    }
                }

                @Override
                public void onError(int code, String message) {
                    if (getView() != null) {
                        getView().hideLoading();
                        // The error code is ignored. Since onCitiesLoaded is not called, the view
                        // keeps whatever lists it had.
                        ToastUtil.show(message);
                    }
                }
            });
        };
    }

    @Override
    public HotelLocationModel createModel() {
        // The model receives this presenter when it is created.
        return new HotelLocationModel(this);
    }
}
