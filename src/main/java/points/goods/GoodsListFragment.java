/*
 * Shows goods records in a paged, refreshable list. initView creates the shared items list and the
 * adapter, then registers the fragment with refreshLayout. onRefresh and onLoadMore go through loadRecords to the
 * presenter, which replies with pages through showItems or with finished once every page has been
 * requested. Unlike the coupon screen, loading sends no tracking event.
 */
package points.goods;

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
import com.xx.common.base.BaseFragment;
import com.xx.common.util.ToastUtil;
import com.xx.common.widget.SpaceItemDecoration;
import com.xx.hwt.R;
import app.mall.module.user.databinding.ListFragmentBinding;

import java.util.ArrayList;
import java.util.List;

//商品记录界面（ 列表视图 ）
public class GoodsListFragment extends BaseFragment<ListFragmentBinding, GoodsPresenter, GoodsContract.GoodsListView> implements OnRefreshListener, OnLoadMoreListener {

    // 记录列表数据
    private List<PointsGoodsUserAppDto> items;

    // 适配器
    private GoodsAdapter adapter;

    @Override
    public ListFragmentBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DataBindingUtil.inflate(inflater, R.layout.list, container, false);
    }

    @Override
    public GoodsContract.GoodsListView getContract() {
        return new GoodsContract.GoodsListView() {
            @Override
            public void showItems(List<PointsGoodsUserAppDto> list, boolean isRefresh) {

                if (isRefresh) {//刷新
                    // On a refresh the old rows are dropped before the page is added; on a
                    // load-more the page is appended.
                    binding.refreshLayout.finishRefresh();
                    items.clear();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                // A failed request arrives here as null and adds nothing, yet the empty-view check
                // below still runs.
                if (list != null && list.size() > 0) {
                    items.addAll(list);
                }

                //没有数据时显示空视图
                if (items.size() > 0) {
                    binding.emptyView.setVisibility(View.GONE);
                } else {
                    binding.emptyView.setVisibility(View.VISIBLE);
                }

                // The whole list is notified because a refresh can change the row count
                // arbitrarily.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void finished() {
                ToastUtil.show(getString(R.string.load_finished));

                // This is called when the presenter has no further page; setEnableLoadMore receives false here
                // and true in onRefresh.
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setEnableLoadMore(false);
            }
        };
    }

    @Override
    public GoodsPresenter createPresenter() {
        //创建需要使用的Presenter
        return new GoodsPresenter();
    }

    /**
     * 下拉刷新
     * @param refreshLayout
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadRecords(true);//下拉刷新
        // setEnableLoadMore(true) follows the request immediately instead of waiting for its result.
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
     * 加载数据，刷新和加载更多时调用
     * @param refresh
     */
    private void loadRecords(boolean refresh) {
        if (presenter != null) {
            presenter.getContract().loadData(refresh);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // The fragment implements OnRefreshListener and OnLoadMoreListener, so the onRefresh and onLoadMore
        // below are its refresh and load-more handlers.
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(8,13,0,10,15));

        // This list must be created before the adapter, since the adapter keeps this exact
        // reference.
        items = new ArrayList<>();
        //绑定数据
        adapter = new GoodsAdapter(getContext(), items);
        binding.recyclerView.setAdapter(adapter);

        //首次进入时自动刷新
        binding.refreshLayout.autoRefresh();

    }

    @Override
    public void initData() {

    }

}
