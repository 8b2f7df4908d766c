/*
 * Sets the three roles of the car price screen: CarPriceApi runs the network calls and answers
 * through callbacks, CarPriceView holds the actions the screen asks for, and CarPriceResultView is
 * what the screen shows results through.
 */
package app.travel.carprice;

import com.xx.common.entity.CarPriceAppDto;
import com.xx.common.entity.DifferenceAppDto;
import com.xx.common.event.TravelEvent;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

public interface CarPriceContract {

    interface CarPriceApi {
        /**
         * Coordinates are passed longitude first, then latitude, for both start and end.
         */
        void fetchPrices(double startLongitude, double startLatitude, double endLongitude, double endLatitude, String orderType, long useTime, ApiCallback<List<CarPriceAppDto>> callback);

        void fetchDifference(TravelEvent travelEvent, ApiCallback<DifferenceAppDto> callback);

        void cancelOrder(ApiCallback<String> callback);
    }

    interface CarPriceResultView {
        void showPrices(List<CarPriceAppDto> apps);

        void showDifference(DifferenceAppDto differenceAppDto);

        void showMessage(String msg);
    }

    interface CarPriceView {
        void queryPrices(double startLongitude, double startLatitude, double endLongitude, double endLatitude, String orderType, long useTime);

        void queryDifference(TravelEvent travelEvent);

        void cancelOrder();
    }
}
