/*
 * Declares the three roles of the points screen. IntegralApi holds the network calls the model
 * makes, IntegralActions what the presenter exposes to the screen, and IntegralView the results
 * the presenter pushes back. Each load action pairs with one fetch method and one show method.
 */
package app.club.integral.points;

import com.xx.common.entity.Bean;
import com.xx.common.entity.IdKVAppDto;
import com.xx.common.entity.PointsAppDto;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

public interface IntegralContract {
    interface IntegralApi {
        void fetchPoints(ApiCallback<PointsAppDto> callback);

        void fetchStatus(ApiCallback<IdKVAppDto<String,Boolean,String>> callback);

        void fetchPage(int page, int pageSize, ApiCallback<Bean> callback);

        void submitEvent(String eventCode, String eventType, ApiCallback<String> callback);
    }

    interface IntegralActions {
        void loadPoints();
        void loadStatus();
        void loadPage(boolean refresh);

        void trackEvent(String eventCode, String eventType);
    }

    interface IntegralView {
        void showPoints(PointsAppDto data);

        void showStatus(IdKVAppDto<String, Boolean, String> idKVAppDto);

        void showItems(List<Bean.ListBean>  items,boolean refresh);

        void finished();
    }
}
