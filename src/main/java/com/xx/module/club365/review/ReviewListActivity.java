/*
 * Lists activity reviews on the shared ClubListActivity screen. This class supplies the title, a
 * ReviewListAdapter and page loading, and its ListCallback passes the presenter's results on to
 * the base class's showItems and finished.
 */
package com.xx.module.club365.review;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.xx.common.entity.ActivityReviewAppDto;
import com.xx.module.club365.ClubListActivity;

import java.util.List;

import app.club.review.list.ReviewListAdapter;
import app.club.review.list.ReviewListContract;
import app.club.review.list.ReviewListPresenter;

/**
 * 活动回顾列表
 */
@Route(path = "/club/review/list/ReviewListActivity")
public class ReviewListActivity
        extends ClubListActivity<ReviewListPresenter, ReviewListContract.ListCallback, ActivityReviewAppDto> {

    @Override
    public ReviewListPresenter createPresenter() {
        return new ReviewListPresenter();
    }

    @Override
    public ReviewListContract.ListCallback getContract() {
        return new ReviewListContract.ListCallback() {
            @Override
            public void onItemsLoaded(List<ActivityReviewAppDto> dataList) {
                // Qualified so it reaches the outer activity; a bare call would resolve to this
                // callback's own methods.
                ReviewListActivity.this.showItems(dataList);
            }

            @Override
            public void finished() {
                ReviewListActivity.this.finished();
            }
        };
    }

    @Override
    protected String title() {
        return "活动回顾";
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter(List<ActivityReviewAppDto> items) {
        // Built over the list the base class provides.
        return new ReviewListAdapter(this, items);
    }

    @Override
    protected void loadPage(boolean refresh) {
        // The base class's refresh flag goes to the presenter's onRefresh unchanged; false means
        // load-more.
        presenter.getContract().onRefresh(refresh);
    }
}
