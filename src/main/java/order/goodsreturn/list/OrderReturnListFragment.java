/*
 * Shows the paged list of return records in a refresh layout that holds a RecyclerView. Layout
 * callbacks and the first loadData call all go through requestData to the presenter's loadPage,
 * which answers with showList or finished. initView creates the returns list once and shares that
 * same object with the adapter, so showList changes it in place and then notifies the adapter.
 * initView must therefore run before any data arrives.
 */
package order.goodsreturn.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.xx.common.entity.OrderReturnAppDto;

import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xx.common.base.BaseFragment2;
import com.xx.common.widget.SpaceItemDecoration;
import com.xx.common.util.ToastUtil;
import com.xx.hwt.R;
import app.usercenter.databinding.FragmentOrderListBinding;

import java.util.ArrayList;
import java.util.List;

public class OrderReturnListFragment extends BaseFragment2<OrderReturnListPresenter, OrderListContract.ListView>
        implements OnRefreshListener, OnLoadMoreListener {
    /**
     * 数据绑定
     **/
    private FragmentOrderListBinding binding;
    /**
     * 数据集
     **/
    private List<OrderReturnAppDto> returns;
    /**
     * 适配器
     **/
    private OrderReturnAdapter adapter;

    /**
     * A missing presenter silently drops the request.
     */
    private void requestData(boolean isRefresh) {
        if (presenter != null) {
            presenter.getContract().loadPage(isRefresh);
        }
    }

    @Override
    public OrderReturnListPresenter createPresenter() {
        return new OrderReturnListPresenter();
    }

    /**
     * Refresh entry point: it calls setEnableLoadMore(true) to undo the setEnableLoadMore(false) applied
     * in finished(), then reloads starting from the first page.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        binding.refreshLayout.setEnableLoadMore(true);
        requestData(true);
    }

    /**
     * Next-page entry point: passing false makes the presenter advance its page counter and makes
     * showList append the rows.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        requestData(false);
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentOrderListBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void loadData() {
        // The first load is treated as a refresh, so the presenter's paging resets to page 1.
        requestData(true);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // The fragment is passed as the listener in both registrations, which matches the two
        // interfaces it implements.
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        //初始化数据
        returns = new ArrayList<>();
        // The adapter keeps this exact list object. Assigning a new list to returns later, instead
        // of changing it in place, would leave the adapter showing old rows.
        adapter = new OrderReturnAdapter(getContext(), returns);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(10, 10, 0, 10, 10));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public OrderListContract.ListView getContract() {
        return new OrderListContract.ListView() {
            @Override
            public void showList(boolean isRefresh, List<OrderReturnAppDto> dataList) {
                // A refresh calls finishRefresh() and clears earlier rows before adding the new page. Any
                // other call uses finishLoadMore() and keeps the rows already shown.
                if (isRefresh) {
                    binding.refreshLayout.finishRefresh();
                    returns.clear();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                // A null or empty page adds nothing. The empty view then depends on older rows:
                // for example, an empty second page leaves the first page's 10 rows and keeps the
                // empty view hidden.
                if (dataList != null && dataList.size() > 0) {
                    returns.addAll(dataList);
                }
                if (returns.size() > 0) {
                    binding.emptyView.setVisibility(View.GONE);
                } else {
                    binding.emptyView.setVisibility(View.VISIBLE);
                }
                // The whole list is rebound because rows may have been cleared as well as
                // appended.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void finished() {
                // Reached when the presenter has no page left; each further non-refresh request
                // repeats the toast until a refresh resets paging.
                ToastUtil.show(getString(R.string.no_more_data));
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setEnableLoadMore(false);
            }
        };
    }
}
