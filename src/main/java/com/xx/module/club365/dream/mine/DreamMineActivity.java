/*
 * Reuses the WishListActivity screen for the user's own wishes. It sends taps and page requests to
 * WishMinePresenter and serves as its own WishMineContract.View. Besides the inherited list
 * methods, it implements showWishCount, which removes a row.
 */
package com.xx.module.club365.dream.mine;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.xx.common.entity.WishAppDto;
import com.xx.common.util.ToastUtil;
import com.xx.module.club365.dream.WishListActivity;

import app.dream.mine.WishMineContract;
import app.dream.mine.WishMinePresenter;
import app.route.paths.RoutePaths;

/** The wishes the user published; a tap deletes the wish. */
@Route(path = RoutePaths.DREAM_MINE)
public class DreamMineActivity extends WishListActivity<WishMinePresenter, WishMineContract.View>
        implements WishMineContract.View {

    @Override
    protected String title() {
        return "我的心愿";
    }

    @Override
    protected void onTap(int position, WishAppDto wish) {
        // The wish id and row position go to loadWishCount; the reply comes back through
        // showWishCount with the same position.
        presenter.getContract().loadWishCount(wish.getId(), position);
    }

    @Override
    protected void loadPage(boolean refresh) {
        presenter.getContract().loadPage(refresh);
    }

    @Override
    public WishMinePresenter createPresenter() {
        return new WishMinePresenter();
    }

    @Override
    public WishMineContract.View getContract() {
        return this;
    }

    @Override
    public void showWishCount(String message, int position) {
        // The message argument is not used. position must index wishes, and removing it shifts
        // every later row up by one.
        wishes.remove(position);
        adapter.setItems(true, wishes);
        ToastUtil.show("已删除");
    }
}
