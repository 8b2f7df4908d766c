/*
 * Shows one points history list, filtered by the type string given to newInstance, with refresh
 * and load-more through the refresh layout. initView turns the argument into typeFilter and then
 * sets up the layout, the list and the adapter. The refresh and load-more listener methods both go
 * through loadPage to the presenter. The presenter answers through getContract: showPoints
 * replaces or extends the shared list and toggles the empty view, and finished reports that no
 * page is left.
 */
package app.integral.points;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xx.common.entity.PointsUserAppDto;

import com.xx.hwt.R;
import app.databinding.PointsFragmentBinding;
import com.xx.common.base.BaseFragment;
import com.xx.common.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class PointsFragment extends BaseFragment<PointsFragmentBinding, PointsPresenterImpl,
        PointsContract.PointsView> implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Null means no filter. It is kept as a Boolean so all three states can reach the API.
     */
    private Boolean typeFilter;
    /**
     * The same list object is handed to the adapter, so entries are changed here in place and the
     * list is never replaced.
     */
    private List<PointsUserAppDto> points;
    private PointsListAdapter adapter;

    public static PointsFragment newInstance(String typeFilter) {
        PointsFragment f = new PointsFragment();

        Bundle extra = new Bundle();
        // Read back under the same "type" key in initView.
        extra.putString("type", typeFilter);

        f.setArguments(extra);

        return f;
    }

    @Override
    public void initData() {

    }

    @Override
    public PointsFragmentBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_points, container, false);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            String type = getArguments().getString("type");
            // A switch on a String throws NullPointerException if "type" is missing, so
            // newInstance needs a non-null string. Any value other than "out" or "in" gives no
            // filter.
            switch (type) {
                case "out": // 支出
                    this.typeFilter = Boolean.FALSE;
                    break;

                case "in": // 收入
                    this.typeFilter = Boolean.TRUE;
                    break;

                default:
                    this.typeFilter = null;
                    break;
            }
        }

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        // The adapter keeps this same reference, so showPoints only has to change the list and
        // notify.
        points = new ArrayList<>();
        adapter = new PointsListAdapter(getContext(), points);
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.autoRefresh();
    }

    @Override
    public PointsContract.PointsView getContract() {
        return new PointsContract.PointsView() {
            @Override
            public void showPoints(List<PointsUserAppDto> list, boolean refreshOrLoading) {
                // On a refresh the old entries are dropped before the new ones are added, so only
                // the first page remains. A load-more page is appended instead.
                if (refreshOrLoading) {
                    binding.refreshLayout.finishRefresh();
                    points.clear();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }

                // Null comes from a failed request and adds nothing, but on a refresh the list has
                // already been cleared.
                if (list != null && list.size() > 0) {
                    points.addAll(list);
                }

                // The empty view follows the total shown, not just this page, so an empty later
                // page keeps earlier entries visible.
                if (points.size() > 0) {
                    binding.emptyView.setVisibility(View.GONE);
                } else {
                    binding.emptyView.setVisibility(View.VISIBLE);
                }

                // A full refresh is used because entries may have been cleared and added in the
                // same step.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void finished() {
                // Reached when the presenter finds no further page; the message comes from
                // resources.
                ToastUtil.show(getString(R.string.no_more_data));
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setEnableLoadMore(false);
            }
        };
    }

    @Override
    public PointsPresenterImpl createPresenter() {
        return new PointsPresenterImpl();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        binding.refreshLayout.setEnableLoadMore(true);
        loadPage(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadPage(false);
    }

    /**
     * Does nothing until the presenter exists.
     */
    private void loadPage(boolean refreshOrLoading) {
        if (presenter != null)
            presenter.getContract().loadPoints(this.typeFilter, refreshOrLoading);
    }
}
