package app.home;

import com.xx.common.bean.GoodsCarAppDto;
import com.xx.common.entity.AlertAppDto;
import com.xx.common.entity.NewUserAppDto;
import com.xx.common.entity.V2IndexAppDto;

import base.mvp.BaseModel;
import base.net.ServiceLocator;
import base.net.callback.ApiCallback;
import base.net.callback.CallbackAdapter;
import app.notification.route.DebugLog;

import java.util.List;

public class HomeRepository extends BaseModel<HomePresenter, HomeContract.HomeDataSource> {

    public HomeRepository(HomePresenter presenter) {
        super(presenter);
    }

    @Override
    public HomeContract.HomeDataSource createDataSource() {
        return new HomeContract.HomeDataSource() {
            @Override
            public void loadHomeIndex(ApiCallback<V2IndexAppDto> callback) {
                ServiceLocator.getInstance().getApi().getHomeIndex().enqueue(new CallbackAdapter<>(callback));
            }

            @Override
            public void loadContent(String category, String type, ApiCallback<String> callback) {
                if (type == null || type.isEmpty()) {
                    ServiceLocator.getInstance().getApi().getContentByCategory(category).enqueue(new CallbackAdapter<>(callback));
                } else {
                    if (type.equals("null")) {
                        DebugLog.error(type);
                    }
                    ServiceLocator.getInstance().getApi().getContentByType(category, type).enqueue(new CallbackAdapter<>(callback));
                }
            }

            @Override
            public void loadCart(ApiCallback<GoodsCarAppDto> callback) {
                ServiceLocator.getInstance().getApi().getCartGoods().enqueue(new CallbackAdapter<>(callback));
            }

            @Override
            public void loadCount(int count, ApiCallback<Integer> callback) {
                ServiceLocator.getInstance().getApi().getCount(count).enqueue(new CallbackAdapter<>(callback));
            }

            @Override
            public void loadInfo(int type, ApiCallback<String> callback) {
                ServiceLocator.getInstance().getApi().getInfo(type).enqueue(new CallbackAdapter<>(callback));
            }

            @Override
            public void loadDetail(int id, ApiCallback<String> callback) {
                ServiceLocator.getInstance().getApi().getDetail(id).enqueue(new CallbackAdapter<>(callback));
            }

            @Override
            public void loadAlerts(ApiCallback<List<AlertAppDto>> callback) {
                ServiceLocator.getInstance().getApi().getAlerts().enqueue(new CallbackAdapter<>(callback));
            }

            @Override
            public void loadNewUser(ApiCallback<NewUserAppDto> callback) {
                ServiceLocator.getInstance().getApi().getNewUser().enqueue(new CallbackAdapter<>(callback));
            }

            @Override
            public void submitAction(int rid, String json, ApiCallback<String> callback) {
                ServiceLocator.getInstance().getApi().submitAction(rid, json).enqueue(new CallbackAdapter<>(callback));
            }
        };
    }
}
