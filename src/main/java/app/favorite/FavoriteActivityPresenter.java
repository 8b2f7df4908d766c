/*
 * Presenter that pairs FavoriteListActivity with a FavoriteModel, which it creates with itself as
 * owner. Its presenter contract is null, so it offers the view no actions.
 */
package app.favorite;

import com.xx.module.user_center.favorite.FavoriteListActivity;

import com.xx.common.base.BasePresenter;

public class FavoriteActivityPresenter extends BasePresenter<FavoriteListActivity, FavoriteModel, FavoriteContract.FavoriteViewContract> {
    @Override
    public FavoriteModel createModel() {
        return new FavoriteModel(this);
    }

    @Override
    public FavoriteContract.FavoriteViewContract getContract() {
        return null;
    }

}
