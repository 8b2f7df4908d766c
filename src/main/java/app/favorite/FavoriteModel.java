/*
 * Model for FavoriteActivityPresenter that exposes no contract. getContract returns null, so
 * callers must not dereference its result.
 */
package app.favorite;

import com.xx.common.base.BaseModel;

public class FavoriteModel extends BaseModel<FavoriteActivityPresenter, FavoriteContract.FavoriteModelContract> {

    public FavoriteModel(FavoriteActivityPresenter favoriteActivityPresenter) {
        super(favoriteActivityPresenter);
    }

    @Override
    public FavoriteContract.FavoriteModelContract getContract() {
        return null;
    }
}
