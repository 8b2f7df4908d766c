/*
 * Reuses the WishListActivity screen with a fixed title and sends taps and page requests to
 * WishLikePresenter's contract. getContract returns the activity itself, so the inherited list
 * methods serve as its WishLikeContract.View.
 */
package com.xx.module.club365.dream.like;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.xx.common.entity.WishAppDto;
import com.xx.module.club365.dream.WishListActivity;

import app.dream.like.WishLikeContract;
import app.dream.like.WishLikePresenter;
import app.route.paths.RoutePaths;

/** The wishes the user supported; a tap supports (or no longer supports) the wish. */
@Route(path = RoutePaths.DREAM_LIKE)
public class DreamLikeActivity extends WishListActivity<WishLikePresenter, WishLikeContract.View>
        implements WishLikeContract.View {

    @Override
    protected String title() {
        return "我助力的心愿";
    }

    @Override
    protected void onTap(int position, WishAppDto wish) {
        // The tap passes the wish id together with its row position to loadWish.
        presenter.getContract().loadWish(wish.getId(), position);
    }

    @Override
    protected void loadPage(boolean refresh) {
        // Called by the base class after it records whether this is a refresh.
        presenter.getContract().loadPage(refresh);
    }

    @Override
    public WishLikePresenter createPresenter() {
        return new WishLikePresenter();
    }

    @Override
    public WishLikeContract.View getContract() {
        return this;
    }
}
