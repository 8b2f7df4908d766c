/*
 * Pages through the restaurant list. The presenter keeps the page counters and asks the model for
 * the next page while pages remain, storing the total page count each response reports. It hands
 * each page to the view, or calls finished() once the last page has been requested.
 */
package app.restaurant.list;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.RestaurantAppDto;
import com.xx.module.user_privilege.restaurant_list.RestaurantListActivity;

import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BasePresenter;
import com.xx.common.util.ToastUtil;

public class RestaurantListPresenter extends BasePresenter<RestaurantListActivity, RestaurantListModel, RestaurantListContract.RestaurantListPresenterContract> {

    /**
     * Pages sent to the model are 1-based, so 0 means nothing has been requested yet; totalPage
     * starts at 1 so the first load always fires.
     */
    private int currentPage = 0;
    private int pageSize = 10;
    private int totalPage = 1;
    @Override
    public RestaurantListModel createModel() {
        return new RestaurantListModel(this);
    }

    @Override
    public RestaurantListContract.RestaurantListPresenterContract getContract() {
        return new RestaurantListContract.RestaurantListPresenterContract() {
            @Override
            public void loadRestaurants(boolean refresh, boolean status, long mainId, String keyword) {
                if (model != null) {
                    // A refresh restarts from page 1, whatever was loaded before.
                    if (refresh) {
                        currentPage = 0;
                        totalPage = 1;
                    }
                    if (currentPage < totalPage) {
                        // Incremented before the request, so the first call sends page 1. If the
                        // first response reports totalPage 3, later calls send pages 2 and 3, and
                        // the call after that goes to finished() instead.
                        currentPage++;
                        final int requestedPage = currentPage;
                        // a mainId of -1 means no main id filter
                        model.getContract().fetchRestaurants(currentPage, pageSize, status, (mainId == -1 ? null: mainId), keyword, new ApiCallback<Paginable<RestaurantAppDto>>() {
                            @Override
                            public void onError(int code, String msg) {
                                if (!refresh && currentPage == requestedPage)
                                    currentPage = requestedPage - 1;
                                if (getView() != null)
                                    ToastUtil.show(msg);
                            }

                            @Override
                            public void onSuccess(Paginable<RestaurantAppDto> list) {
                                if (list != null && getView() != null) {
                                    // totalPage is only updated while the view is attached. Until
                                    // a response arrives it stays 1, so a second load sent before
                                    // then ends in finished().
                                    totalPage = list.getTotalPage();
                                    getView().getContract().showRestaurants(refresh, list.getList());
                                }
                            }
                        });
                    } else if (getView() != null) {
                        getView().getContract().finished();
                    }
                }
            }

            @Override
            public void trackEvent(String trackEventId, String params) {
                if (model != null) {
                    model.getContract().sendTrackEvent(trackEventId, params, new ApiCallback<String>() {
                        @Override
                        public void onError(int code, String msg) {

                        }

                        @Override
                        public void onSuccess(String s) {

                        }
                    });
                }
            }
        };
    }
}
