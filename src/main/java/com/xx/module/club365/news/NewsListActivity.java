/*
 * Shows news with a banner on top and a paged list below, both fed through the news presenter's
 * view contract. A refresh re-enables paging and asks for the banners and the first page of news;
 * load-more asks for the next page. showNews chooses between replacing and appending by whether
 * the refresh layout is still refreshing. finished turns paging off until the next refresh.
 * Tapping a banner hands its BannerAppDto to RouteHelper.
 */
package com.xx.module.club365.news;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.adapter.ImageBannerAdapter;
import com.xx.common.base.BaseActivity;
import com.xx.common.widget.SpaceItemDecoration;
import com.xx.common.util.ToastUtil;
import com.xx.common.util.RouteHelper;
import com.xx.common.entity.BannerAppDto;
import com.xx.common.entity.NewsAppDto;
import com.xx.module.club365.R;
import com.xx.module.club365.databinding.ActivityNewsListBinding;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import app.news.list.NewsPresenter;
import app.news.list.NewsAdapter;
import app.news.list.NewsContract;

@Route(path = "/club/news/list/NewsListActivity")
public class NewsListActivity extends BaseActivity<NewsPresenter, NewsContract.NewsView> implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {

    private ActivityNewsListBinding binding;
    /**
     * The adapter is built on this list object, so it is cleared and refilled in place and never
     * reassigned.
     */
    private List<NewsAppDto> newsList;
    private NewsAdapter adapter;

    @Override
    public NewsContract.NewsView getContract() {
        return new NewsContract.NewsView() {
            @Override
            public void showBanners(List<BannerAppDto> banners) {
                // An empty banner list hides the banner view; any other count replaces the
                // banner's data.
                if (banners.size() > 0) {
                    binding.banner.setDatas(banners);
                } else {
                    binding.banner.setVisibility(View.GONE);
                }
            }

            @Override
            public void showNews(List<NewsAppDto> data) {
                // Uses the layout's refreshing state instead of a flag: an answer that arrives
                // while a refresh is running replaces the list, and any other answer is appended.
                if (binding.refreshLayout.isRefreshing()) {
                    newsList.clear();
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                // A null answer leaves the list unchanged and skips the adapter update; the empty
                // view is still recomputed.
                if (data != null) {
                    newsList.addAll(data);
                    adapter.notifyDataSetChanged();
                }
                binding.emptyView.setVisibility(newsList.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void finished() {
                ToastUtil.show("全部加载完成");
                // Paging stays off until onRefresh enables it again.
                binding.refreshLayout.setEnableLoadMore(false);
                binding.refreshLayout.finishLoadMore();
            }
        };
    }

    @Override
    public NewsPresenter createPresenter() {
        return new NewsPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewsListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.setTitle("资讯动态");
        // Goes to onClick, which finishes only for the title_back id.
        binding.titleBar.getBackView().setOnClickListener(this);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        // Starts with an empty adapter list, and showBanners swaps in data later. The click
        // listener passes the tapped item to openNews.
        binding.banner.setAdapter(new ImageBannerAdapter(Collections.emptyList()))
                .setIndicator(new RectangleIndicator(this))
                .setOnBannerListener((data, position) -> openNews(data, position))
                .addBannerLifecycleObserver(this);

        List<BannerAppDto> banners = new ArrayList<>();
        binding.banner.setDatas(banners);

        newsList = new ArrayList<>();
        adapter = new NewsAdapter(this, newsList);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(14, 10, 13, 0));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
        // Triggers onRefresh, which loads both the banners and the first news page.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onClick(View v) {
        // Only the view with id title_back closes the page; clicks from any other view are
        // ignored.
        if (v.getId() == R.id.title_back) {
            finish();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadNews(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Undoes finished, so paging works again after a full reload.
        binding.refreshLayout.setEnableLoadMore(true);
        loadBanners();
        loadNews(true);
    }

    private void loadBanners() {
        if (presenter != null) {
            presenter.getContract().showLoading();
        }
    }

    private void loadNews(boolean reset) {
        if (presenter != null) {
            presenter.getContract().setRefreshing(reset);
        }
    }

    // Opens what the tapped banner points at, as the other banners do: a news page opens in the
    // web view with the user's token appended
    private void openNews(Object data, int position) {
        // The data is cast to BannerAppDto, so every item the banner holds must be of that type.
        RouteHelper.open(this, 0, (BannerAppDto) data);
    }
}
