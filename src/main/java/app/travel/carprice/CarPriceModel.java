/*
 * Turns each car price request into a call on the shared API service and enqueues it, so the
 * result comes back later through the given callback wrapped in ApiCallbackAdapter. getContract builds
 * a new object on each call, and that object keeps no state of its own.
 */
package app.travel.carprice;

import com.xx.common.entity.CarPriceAppDto;
import com.xx.common.entity.DifferenceAppDto;
import com.xx.common.event.TravelEvent;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

import java.util.List;

public class CarPriceModel extends BaseModel<CarPricePresenter, CarPriceContract.CarPriceApi> {

    public CarPriceModel(CarPricePresenter mPresenter) {
        super(mPresenter);
    }

    @Override
    public CarPriceContract.CarPriceApi getContract() {
        return new CarPriceContract.CarPriceApi() {
            @Override
            public void fetchPrices(double startLongitude, double startLatitude, double endLongitude, double endLatitude, String orderType, long useTime, ApiCallback<List<CarPriceAppDto>> callback) {
                // Arguments go through in the same order they arrive in, longitude before
                // latitude.
                ServiceLocator.getInstance().getApiService().getEstimatePrice(startLongitude, startLatitude, endLongitude, endLatitude, orderType, useTime)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void fetchDifference(TravelEvent travelEvent, ApiCallback<DifferenceAppDto> callback) {
                // The trip is flattened into eighteen arguments passed by position, so their order
                // must match getStarrideOrder exactly; swapping two of the same type, such as
                // the two longitudes or two names, would still compile but send wrong values.
                ServiceLocator.getInstance().getApiService().getStarrideOrder(
                        travelEvent.getStartLongitude(),
                        travelEvent.getStartLatitude(),
                        travelEvent.getEndLongitude(),
                        travelEvent.getEndLatitude(),
                        travelEvent.getOrderType(),
                        travelEvent.getUseTime(),
                        travelEvent.getCarId(),
                        travelEvent.getStartName(),
                        travelEvent.getStartAddress(),
                        travelEvent.getEndName(),
                        travelEvent.getEndAddress(),
                        travelEvent.getPriceKey(),
                        travelEvent.getCallerPhone(),
                        travelEvent.getCallerName(),
                        travelEvent.getPassengerPhone(),
                        travelEvent.getPassengerName(),
                        travelEvent.getFlightNo(),
                        travelEvent.getRemark()
                ).enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void cancelOrder(ApiCallback<String> callback) {
                // Takes no arguments, so which order is cancelled is not chosen here.
                ServiceLocator.getInstance().getApiService().getStarrideIngore()
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
