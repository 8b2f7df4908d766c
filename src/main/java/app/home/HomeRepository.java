/*
 * Implements the home data source by mapping each request to one API endpoint obtained from
 * ServiceLocator, enqueuing it and wrapping the caller's callback in an ApiCallbackAdapter. It
 * keeps no state of its own, and getContract returns a new anonymous object on each call.
 */
package app.home;

import com.xx.common.bean.GoodsCarAppDto;
import com.xx.common.entity.AlertAppDto;
import com.xx.common.entity.NewUserAppDto;
import com.xx.common.entity.V2IndexAppDto;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import app.notification.route.DebugLog;

import java.util.List;

public class HomeRepository extends BaseModel<HomePresenter, HomeContract.HomeDataSource> {

    public HomeRepository(HomePresenter presenter) {
        super(presenter);
    }

    @Override
    public HomeContract.HomeDataSource getContract() {
        return new HomeContract.HomeDataSource() {
            @Override
            public void loadHomeIndex(ApiCallback<V2IndexAppDto> callback) {
                ServiceLocator.getInstance().getApiService().getIndexHW().enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void loadContent(String category, String type, ApiCallback<String> callback) {
                // A null or empty type selects the one-argument statisticEvent request; any other
                // value goes to statistic with both category and type.
                if (type == null || type.isEmpty()) {
                    ServiceLocator.getInstance().getApiService().statisticEvent(category).enqueue(new ApiCallbackAdapter<>(callback));
                } else {
                    // A type that is the literal text "null" is logged through DebugLog.error but
                    // still sent unchanged.
                    if (type.equals("null")) {
                        DebugLog.error(type);
                    }
                    ServiceLocator.getInstance().getApiService().statistic(category, type).enqueue(new ApiCallbackAdapter<>(callback));
                }
            }

            @Override
            public void loadCart(ApiCallback<GoodsCarAppDto> callback) {
                ServiceLocator.getInstance().getApiService().getGoodsCarBean().enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void loadCount(int count, ApiCallback<Integer> callback) {
                ServiceLocator.getInstance().getApiService().getGoodsCarCount().enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void loadInfo(int type, ApiCallback<String> callback) {
                // The integer is sent as its decimal text, so 3 becomes "3".
                ServiceLocator.getInstance().getApiService().statisticPage(String.valueOf(type)).enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void loadDetail(int id, ApiCallback<String> callback) {
                ServiceLocator.getInstance().getApiService().questionnaireIgnore(id).enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void loadAlerts(ApiCallback<List<AlertAppDto>> callback) {
                ServiceLocator.getInstance().getApiService().getCouponAlert().enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void loadNewUser(ApiCallback<NewUserAppDto> callback) {
                ServiceLocator.getInstance().getApiService().getNewComerInfo().enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void submitAction(int rid, String json, ApiCallback<String> callback) {
                // Uses the same endpoint as the two-argument branch of loadContent, with the row
                // number turned into text as the first argument and the JSON string as the second;
                // row 7 with "{}" sends ("7", "{}").
                ServiceLocator.getInstance().getApiService().statistic(String.valueOf(rid), json).enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
