/*
 * Shows a paged, pull-to-refresh list of available coupons and puts coupons posted on the default
 * EventBus at the top. Refreshes go through requestRefresh to the presenter, and each response
 * comes back through a ListCallback from getContract. The list field is the adapter's
 * backing data, so each change to it is followed by notifyDataSetChanged.
 */
package app.coupon.available;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xx.common.base.BaseFragment2;
import com.xx.common.util.ToastUtil;
import com.xx.common.widget.SpaceItemDecoration;
import app.usercenter.databinding.FragmentCouponListBinding;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xx.common.entity.ListAppDto;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class CouponListFragment extends BaseFragment2<CouponListPresenter, CouponListContract.ListCallback>
    implements OnRefreshLoadMoreListener {
  private FragmentCouponListBinding binding;
  private CouponListAdapter adapter;
  private List<ListAppDto> list;

  @Override
  public CouponListPresenter createPresenter() {
    return new CouponListPresenter();
  }

  /**
   * Does nothing while no presenter is attached; true restarts at the first page, false asks for
   * the next one.
   */
  private void requestRefresh(boolean isRefresh) {
    if (presenter != null) {
      presenter.getContract().refresh(isRefresh);
    }
  }

  @Override
  public void initListener() {

  }

  /**
   * Load-more is switched back on here because an empty result or reaching the last page switches
   * it off.
   */
  @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    requestRefresh(true);
    binding.refreshLayout.setEnableLoadMore(true);
  }

  @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    requestRefresh(false);
  }

  @Override
  public ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
    return binding = FragmentCouponListBinding.inflate(inflater, parent, false);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registration lasts from onCreate to onDestroy, which is longer than the view exists.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onDestroy() {
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  /**
   * Runs on the main thread, and does nothing before initView has created the list; a list of 10
   * becomes 11 with the posted coupon at index 0.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(ListAppDto dto) {
    if (dto != null && list != null) {
      list.add(0, dto);
      adapter.notifyDataSetChanged();
    }
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    binding.refreshLayout.setRefreshHeader(new ClassicsHeader(requireContext()));
    binding.refreshLayout.setRefreshFooter(new ClassicsFooter(requireContext()));
    binding.refreshLayout.setOnRefreshLoadMoreListener(this);

    // The adapter holds this same instance, which is only cleared and refilled, never replaced.
    list = new ArrayList<>();
    adapter = new CouponListAdapter(getContext(), list);
    binding.recyclerView.addItemDecoration(
        new SpaceItemDecoration(8, 0, 0, 0, 12)
    );
    binding.recyclerView.setAdapter(adapter);
    // Fires onRefresh, so the first page loads as soon as the view is set up.
    binding.refreshLayout.autoRefresh();
  }

  /**
   * A new callback is built on every call, but each one works on this fragment's fields.
   */
  @Override public CouponListContract.ListCallback getContract() {
    return new CouponListContract.ListCallback() {
      @Override
      public void onDataLoaded(List<ListAppDto> data) {
        // A showing refresh header means the result replaces the list; otherwise it is appended
        // after the pages already loaded.
        if (binding.refreshLayout.isRefreshing()) {
          if (data != null) list.clear();
          binding.refreshLayout.finishRefresh();
        } else {
          binding.refreshLayout.finishLoadMore();
        }
        // Null comes from a failed request: the list stays as it was, but the spinner has already
        // been stopped above.
        if (data != null) {
          list.addAll(data);
        }

        // With nothing to show, the empty view appears and load-more stays off until the next
        // pull-to-refresh.
        if (list.size() > 0) {
          binding.emptyView.setVisibility(View.GONE);
        } else {
          binding.emptyView.setVisibility(View.VISIBLE);
          binding.refreshLayout.setEnableLoadMore(false);
        }
        adapter.notifyDataSetChanged();
      }

      // Called in place of a request once the last page is loaded: it stops the footer, blocks
      // further load-more and shows a toast.
      @Override public void finished() {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.setEnableLoadMore(false);
        ToastUtil.show("全部加载完成");
      }
    };
  }
}
