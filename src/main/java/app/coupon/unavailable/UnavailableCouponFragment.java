/*
 * Shows a paged, pull-to-refresh list of unavailable coupons. Refreshes go through requestRefresh
 * to the presenter, which fetches a page and answers through a ListCallback from
 * getContract. The list field is the adapter's backing data, and binding must exist before
 * any callback arrives.
 */
package app.coupon.unavailable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.xx.common.base.BaseFragment2;
import com.xx.common.util.ToastUtil;
import com.xx.common.widget.SpaceItemDecoration;
import app.usercenter.databinding.FragmentUnavailableCouponBinding;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xx.common.entity.ListAppDto;

import java.util.ArrayList;
import java.util.List;

public class UnavailableCouponFragment extends BaseFragment2<UnavailableCouponPresenter, UnavailableCouponContract.ListCallback>
    implements OnRefreshLoadMoreListener {
  private FragmentUnavailableCouponBinding binding;
  private UnavailableCouponAdapter adapter;
  private List<ListAppDto> list;

  @Override
  public UnavailableCouponPresenter createPresenter() {
    return new UnavailableCouponPresenter();
  }

  /**
   * Does nothing while no presenter is attached; true restarts at page 1, false asks for the next
   * page.
   */
  private void requestRefresh(boolean isRefresh) {
    if (presenter != null) {
      presenter.getContract().refresh(isRefresh);
    }
  }

  @Override
  public void initListener() {

  }

  @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    requestRefresh(true);
    // Load-more is switched back on because an empty result or the last page switches it off.
    binding.refreshLayout.setEnableLoadMore(true);
  }

  @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    requestRefresh(false);
  }

  @Override
  public ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
    return binding = FragmentUnavailableCouponBinding.inflate(inflater, parent, false);
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    binding.refreshLayout.setRefreshHeader(new ClassicsHeader(requireContext()));
    binding.refreshLayout.setRefreshFooter(new ClassicsFooter(requireContext()));
    binding.refreshLayout.setOnRefreshLoadMoreListener(this);

    // This list instance is shared with the adapter and is only cleared and refilled, never
    // replaced.
    list = new ArrayList<>();
    adapter = new UnavailableCouponAdapter(getContext(), list);
    binding.recyclerView.addItemDecoration(
        new SpaceItemDecoration(8, 0, 0, 0, 12)
    );
    binding.recyclerView.setAdapter(adapter);
    // Fires onRefresh, so the first page loads right after setup.
    binding.refreshLayout.autoRefresh();
  }

  /**
   * A new callback is built on every call, but each one works on this fragment's fields.
   */
  @Override public UnavailableCouponContract.ListCallback getContract() {
    return new UnavailableCouponContract.ListCallback() {
      @Override
      public void onDataLoaded(List<ListAppDto> data) {
        // A showing refresh header means the result replaces the list; otherwise it is appended.
        if (binding.refreshLayout.isRefreshing()) {
          if (data != null) list.clear();
          binding.refreshLayout.finishRefresh();
        } else {
          binding.refreshLayout.finishLoadMore();
        }
        // Null comes from a failed request, which leaves the list as it was.
        if (data != null) {
          list.addAll(data);
        }

        // An empty list shows the empty view and disables load-more until the next
        // pull-to-refresh.
        if (list.size() > 0) {
          binding.emptyView.setVisibility(View.GONE);
        } else {
          binding.emptyView.setVisibility(View.VISIBLE);
          binding.refreshLayout.setEnableLoadMore(false);
        }
        adapter.notifyDataSetChanged();
      }

      // Called once the last page is loaded, instead of making a request.
      @Override public void finished() {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.setEnableLoadMore(false);
        ToastUtil.show("全部加载完成");
      }
    };
  }
}
