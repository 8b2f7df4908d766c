/*
 * Shows the user's gift cards in a paged list with pull-to-refresh and load-more, plus links to
 * the usage guide and to buying and exchanging cards. onCreate wires the refresh layout to this
 * activity, and onRefresh and onLoadMore call loadGifts with true or false, which asks the presenter's model to
 * fetch. Results come back through the ListDisplay's showPage, which updates the shared giftList
 * and notifies the adapter. Tapping an item asks the model to use that card, and showDetail
 * opens the dialog for the returned info.
 */
package com.xx.module.user_center.gift.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.xx.common.entity.GiftCardUseAppDto;
import com.xx.common.entity.GiftCardUserAppDto;
import com.xx.common.entity.IdKVAppDto;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xx.common.util.ApiConfig;
import com.xx.common.listener.OnItemClickListener;
import com.xx.common.base.BaseActivity;
import com.xx.common.widget.SpaceItemDecoration;
import com.xx.common.util.ToastUtil;
import com.xx.hwt.R;
import app.main.module.user.databinding.ActivityMyGiftBinding;
import app.giftcard.usage.GiftCardAdapter;
import app.giftcard.usage.GiftCardInfoDialog;
import app.giftcard.usage.GiftCardListContract;
import app.giftcard.usage.GiftCardListPresenter;

import java.util.ArrayList;
import java.util.List;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Description: 我的礼品卡
 */
@Route(path = "/user/gift/mine/MyGiftActivity")
public class MyGiftActivity extends BaseActivity<GiftCardListPresenter, GiftCardListContract.ListDisplay> implements View.OnClickListener, OnItemClickListener<GiftCardUserAppDto>, OnRefreshListener, OnLoadMoreListener {

    private ActivityMyGiftBinding binding;

    /**
     * The adapter holds this same list instance, so this class changes it only in showPage
     * and calls notifyDataSetChanged right after.
     */
    private List<GiftCardUserAppDto> giftList;

    private GiftCardAdapter adapter;

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public GiftCardListPresenter createPresenter() {
        return new GiftCardListPresenter();
    }

    @Override
    public GiftCardListContract.ListDisplay getContract() {
        return new GiftCardListContract.ListDisplay() {
            @Override
            public void showPage(boolean isRefresh, List<GiftCardUserAppDto> list) {
                // A refresh replaces the contents and a load-more appends: with 10 items shown, a
                // refresh returning 5 leaves 5, while a load-more returning 5 leaves 15.
                if (isRefresh) {
                    giftList.clear();
                    binding.mMyGiftRefresh.finishRefresh();
                } else {
                    // 加载更多
                    binding.mMyGiftRefresh.finishLoadMore();
                }

                // A null page adds nothing, but the empty-view check below still runs.
                if (list != null) {
                    giftList.addAll(list);
                }

                // Emptiness is judged on the accumulated list, not on this page, so an empty
                // load-more page keeps the existing items visible.
                if (giftList.size() > 0) {
                    binding.mEmptyView.setVisibility(View.GONE);
                } else {
                    binding.mEmptyView.setVisibility(View.VISIBLE);
                    // setEnableLoadMore(false) is called only when nothing at all is loaded; onRefresh calls
                    // setEnableLoadMore(true) again before the next refresh.
                    binding.mMyGiftRefresh.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void finished() {
                binding.mMyGiftRefresh.finishLoadMore();
                // Makes the same setEnableLoadMore(false) call as the empty case, then shows a toast saying
                // everything is loaded.
                binding.mMyGiftRefresh.setEnableLoadMore(false);
                ToastUtil.show("全部加载完成");
            }

            @Override
            public void showDetail(IdKVAppDto<Integer, String, List<GiftCardUseAppDto>> info) {
                GiftCardInfoDialog dialog = new GiftCardInfoDialog(MyGiftActivity.this, info);
                dialog.show();
            }
        };
    }

    /**
     * True restarts from the first page and false asks for the next one. This class keeps no page
     * number, so the flag is the only paging input it passes.
     */
    private void loadGifts(boolean isRefresh) {
        if (presenter != null) {
            presenter.getContract().loadPage(isRefresh);
        }
    }

    @Override
    public void onItemClick(int position, GiftCardUserAppDto item) {
        // Items with null data are ignored; only the card id is sent to the model.
        if (presenter != null && item != null) {
            presenter.getContract().loadDetail(item.getId());
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Calls setEnableLoadMore(true) before reloading, which reverses the setEnableLoadMore(false) left by
        // an empty result or by finished().
        binding.mMyGiftRefresh.setEnableLoadMore(true);
        loadGifts(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadGifts(false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_back) {
            finish();
        } else if (v.getId() == R.id.title_edit) {
            // Opens the gift-card usage guide URL through the shared web view route.
            ARouter.getInstance()
                    .build("/base/webview/WebViewActivity")
                    .withString("url", ApiConfig.GIFT_CARD_GUIDE_URL)
                    .withString("title", "使用说明")
                    .navigation();
        } else if (v.getId() == R.id.m_buy_tv) {
            ARouter.getInstance()
                    .build("/user/gift/recharge/RechargeGiftActivity")
                    .navigation();
        } else if (v.getId() == R.id.m_exchange_tv) {
            // This path matches the @Route declared on ExchangeGiftActivity.
            ARouter.getInstance()
                    .build("/user/gift/exchange/ExchangeGiftActivity")
                    .navigation();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyGiftBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.mMyGiftTitle.setTitle("我的礼品卡");
        binding.mMyGiftTitle.setEditVisible(true);
        binding.mMyGiftTitle.setEditText("使用说明");

        binding.mMyGiftTitle.getBackView().setOnClickListener(this);
        binding.mMyGiftTitle.getEditView().setOnClickListener(this);
        binding.mBuyTv.setOnClickListener(this);
        binding.mExchangeTv.setOnClickListener(this);

        binding.mMyGiftRefresh.setRefreshHeader(new ClassicsHeader(this));
        binding.mMyGiftRefresh.setRefreshFooter(new ClassicsFooter(this));
        binding.mMyGiftRefresh.setOnRefreshListener(this);
        binding.mMyGiftRefresh.setOnLoadMoreListener(this);

        binding.mMyGiftRv.addItemDecoration(new SpaceItemDecoration(20, 20, 0, 20, 20));
        // giftList must exist before the adapter is built around it and before any load result
        // arrives, because showPage writes to it directly.
        giftList = new ArrayList<>();
        adapter = new GiftCardAdapter(this, giftList, this);
        binding.mMyGiftRv.setAdapter(adapter);

        // Called last, once the list and the adapter are both ready.
        binding.mMyGiftRefresh.autoRefresh();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Repeats the call that onCreate ends with when an existing instance receives a new
        // intent. The null check covers the case where binding has not been set yet.
        if (binding != null)
            binding.mMyGiftRefresh.autoRefresh();
    }

}
