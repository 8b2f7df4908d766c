/*
 * Keeps the paging state and turns the fragment's requests into data-source calls. Results go back
 * through the view's callback only while a view is attached. The page counter counts from 1. A
 * refresh resets it, and loads stop with finished once the counter reaches the total page count
 * from the last response.
 */
package app.client.feature.privilege.ui.favorite;

import com.xx.common.entity.FavoriteAppDto;
import com.xx.common.entity.Paginable;
import com.xx.common.entity.V1PrivilegeServiceAppDto;

import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

import java.util.List;

public class PrivilegeFavoritePresenter extends BasePresenter<PrivilegeFavoriteFragment, PrivilegeFavoriteModel, PrivilegeFavoriteContract.FavoriteActionCallback> {
    /**
     * pageNum is the last page requested and is 0 before any request. totalPages starts at 1 so
     * the first request always goes out.
     */
    private int pageNum = 0;
    private int pageSize = 10;
    private int totalPages = 1;

    @Override
    public PrivilegeFavoriteContract.FavoriteActionCallback getContract() {
        return new PrivilegeFavoriteContract.FavoriteActionCallback() {
            @Override
            public void requestLoad(boolean flag) {
                if (model == null) {
                    return;
                }
                // A refresh restarts counting, so the check below lets exactly one request through
                // before the server's real total is known.
                if (flag) {
                    pageNum = 0;
                    totalPages = 1;
                }
                // 已到最后一页
                if (pageNum >= totalPages) {
                    if (getView() != null) {
                        getView().getContract().finished();
                    }
                    return;
                }
                // The counter goes up before the request. For example, with a server total of 3,
                // the requests are pages 1, 2 and 3, and the next load-more finds 3 >= 3 and calls
                // finished.
                pageNum++;
                model
                        .getContract()
                        .requestFavoritesPage(pageNum, pageSize, new ApiCallback<Paginable<FavoriteAppDto<V1PrivilegeServiceAppDto>>>() {
                            @Override
                            public void onSuccess(Paginable<FavoriteAppDto<V1PrivilegeServiceAppDto>> result) {
                                if (getView() == null || result == null) {
                                    return;
                                }
                                // The total is refreshed from every response, so it follows
                                // changes on the server between loads.
                                totalPages = result.getTotalPage();
                                List<FavoriteAppDto<V1PrivilegeServiceAppDto>> favorites = result.getList();
                                // The flag is passed on so the view knows whether to replace or
                                // append.
                                getView().getContract().onFavoritesLoaded(flag, favorites);
                            }

                            @Override
                            public void onError(int errorCode, String msg) {
                                pageNum--;
                                if (getView() == null) {
                                    return;
                                }
                                ToastUtil.show(msg);
                                getView().getContract().onFavoritesLoaded(flag, null);
                            }
                        });
            }

            @Override
            public void requestDelete(int position, String favoritesNo) {
                if (model == null) {
                    return;
                }
                model
                        .getContract()
                        .deleteFavorites(
                                favoritesNo, new ApiCallback<String>() {
                                    @Override
                                    public void onError(int errorCode, String msg) {
                                        if (getView() == null) {
                                            return;
                                        }
                                        ToastUtil.show(msg);
                                    }

                                    @Override
                                    public void onSuccess(String result) {
                                        if (getView() == null) {
                                            return;
                                        }
                                        // The view gets the original position along with the
                                        // server's result string.
                                        getView().getContract().onDeleted(position, result);
                                    }
                                }
                        );
            }
        };
    }

    @Override
    public PrivilegeFavoriteModel createModel() {
        return new PrivilegeFavoriteModel(this);
    }
}
