/*
 * Shows coupon records in a paged, refreshable list. initView builds the list and adapter and
 * registers the fragment with refreshLayout. onRefresh and onLoadMore call loadRecords, which asks the presenter
 * for a page and sends a tracking event. The presenter answers through showItems with each page,
 * or through finished when no page is left. The items list is shared with the adapter, so
 * showItems changes it in place before notifying.
 */
package points.coupon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.xx.common.entity.PointsGoodsUserAppDto;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xx.common.net.ParamsBuilder;
import com.xx.common.base.BaseFragment;
import com.xx.common.util.ToastUtil;
import com.xx.common.widget.SpaceItemDecoration;
import com.xx.hwt.R;
import app.mall.module.user.databinding.ListFragmentBinding;

import java.util.ArrayList;
import java.util.List;

//优惠券记录界面（ 列表视图 ）
public class CouponListFragment extends BaseFragment<ListFragmentBinding, CouponPresenter, CouponContract.CouponListView> implements OnRefreshListener, OnLoadMoreListener {

    // 记录列表数据
    private List<PointsGoodsUserAppDto> items;

    // 适配器
    private CouponAdapter adapter;

    @Override
    public ListFragmentBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DataBindingUtil.inflate(inflater, R.layout.list, container, false);
    }

    @Override
    public CouponContract.CouponListView getContract() {
        return new CouponContract.CouponListView() {
            @Override
            public void showItems(List<PointsGoodsUserAppDto> list, boolean isRefresh) {

                if (isRefresh) {//刷新
                    // A refresh empties the list first, so the first page replaces everything
                    // shown; a load-more keeps the rows and appends to them.
                    binding.refreshLayout.finishRefresh();
                    items.clear();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                // A null list, which the presenter sends after a failed request, or an empty page
                // adds nothing but still goes through the empty-view check below.
                if (list != null && list.size() > 0) {
                    items.addAll(list);
                }

                //没有数据时显示空视图
                if (items.size() > 0) {
                    binding.emptyView.setVisibility(View.GONE);
                } else {
                    binding.emptyView.setVisibility(View.VISIBLE);
                }

                // The whole list is notified because a refresh can remove every row and add back a
                // different number.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void finished() {
                ToastUtil.show(getString(R.string.load_finished));

                // This is reached when the presenter has no page left to request; setEnableLoadMore gets false
                // here, while onRefresh passes true.
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setEnableLoadMore(false);
            }
        };
    }

    @Override
    public CouponPresenter createPresenter() {
        //创建需要使用的Presenter
        return new CouponPresenter();
    }

    /**
     * 下拉刷新
     * @param refreshLayout
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // setEnableLoadMore(true) is called as soon as the request starts, not when it completes.
        loadRecords(true);//下拉刷新
        refreshLayout.setEnableLoadMore(true);
    }

    /**
     * 加载更多
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadRecords(false);
    }

    /**
     * 加载数据，刷新和加载更多时调用，同时上报埋点
     * @param refresh
     */
    private void loadRecords(boolean refresh) {
        if (presenter != null) {
            presenter.getContract().loadData(refresh);
        }

        // A tracking event is sent on every refresh and every load-more, with a location built for
        // the record page.
        String location = new ParamsBuilder()
                .build("credit mall_record_page");

        presenter.getContract().trackEvent("credit mall_record_click", location);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // The fragment implements OnRefreshListener and OnLoadMoreListener; their onRefresh and onLoadMore
        // below start a refresh or a load-more.
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(8,13,0,10,14));

        // The list must exist before the adapter is made, because the adapter keeps this same
        // reference and showItems fills it.
        items = new ArrayList<>();
        //绑定数据
        adapter = new CouponAdapter(getContext(), items);
        binding.recyclerView.setAdapter(adapter);

        //首次进入时自动刷新
        binding.refreshLayout.autoRefresh();

    }

    @Override
    public void initData() {

    }

}
