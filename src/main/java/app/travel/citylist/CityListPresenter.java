/*
 * Runs the city list load: it shows the loading indicator, asks the model for the grouped cities,
 * and on an answer hides the indicator and either passes the groups to the screen's contract or
 * shows the error message as a toast. The view may be detached before the answer comes, so each
 * callback checks getView again.
 */
package app.travel.citylist;

import com.xx.common.entity.CityItemAppDto;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.module.user_privilege.travel.city.CityListActivity;

import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BasePresenter;
import com.xx.common.util.ToastUtil;

import java.util.List;

public class CityListPresenter extends BasePresenter<CityListActivity, CityListModel, CityListContract.CityListView> {

    @Override
    public CityListModel createModel() {
        return new CityListModel(this);
    }

    @Override
    public CityListContract.CityListView getContract() {
        return new CityListContract.CityListView() {
            @Override
            public void loadCities() {
                // With no model nothing runs, and no indicator is shown.
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    model.getContract().fetchCities(new ApiCallback<List<KeyValueAppDto<String, List<CityItemAppDto>>>>() {
                        @Override
                        public void onSuccess(List<KeyValueAppDto<String, List<CityItemAppDto>>> appDtos) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // The list is passed on as received, with no check for null or
                                // empty.
                                getView().getContract().showCities(appDtos);
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtil.show(msg);
                            }
                        }
                    });
                }
            }
        };
    }
}
