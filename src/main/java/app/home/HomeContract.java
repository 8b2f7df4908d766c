/*
 * Defines the three layers of the home screen. HomeActions are the calls the view makes into the
 * presenter, HomeView receives results back, and HomeDataSource fetches each piece of home data
 * and reports through an ApiCallback. The interfaces only fix signatures; which action leads to
 * which data call and result is decided by their implementations.
 */
package app.home;

import com.xx.common.bean.GoodsCarAppDto;
import com.xx.common.entity.AlertAppDto;
import com.xx.common.entity.NewUserAppDto;
import com.xx.common.entity.V2IndexAppDto;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

public interface HomeContract {

    interface HomeView {

        void finished();

        /**
         * reset tells the view whether the result answers a fresh load; the fragment hides its
         * full-screen loading view only when it is true.
         */
        void onHomeLoaded(boolean reset, V2IndexAppDto homeDto);
        
        void onNewUserLoaded(NewUserAppDto newUserDto);

        void onCountUpdated(Integer count);
        
        void onGoodsCarLoaded(GoodsCarAppDto goodsCarDto);

        void onAlertsLoaded(List<AlertAppDto> alerts);

        void onMessage(String msg);

        void onResult(Boolean showDialogTip, String msg);

    }

    interface HomeActions {

        void loadHome();

        void refresh();
        
        void retry();

        void setLoading(boolean loading);

        void submitQuestionnaire(int id);

        void selectTab(int position);

        void selectCategory(int tabPosition);

        void trackEventWithId(int idResId, String attr);

        void trackEvent(String eventId, String attr);

    }

    interface HomeDataSource {

        void loadHomeIndex(ApiCallback<V2IndexAppDto> callback);

        void loadContent(String category, String type, ApiCallback<String> callback);

        void loadCount(int id, ApiCallback<Integer> callback);

        void loadCart(ApiCallback<GoodsCarAppDto> callback);
        
        void loadInfo(int row, ApiCallback<String> callback);

        void loadDetail(int id, ApiCallback<String> callback);
        
        void submitAction(int row, String json, ApiCallback<String> callback);

        void loadNewUser(ApiCallback<NewUserAppDto> callback);

        void loadAlerts(ApiCallback<List<AlertAppDto>> callback);
    }

}
