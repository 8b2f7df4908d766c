/*
 * Shows a paged list of rooms for the id and title passed in the intent. onCreate injects those
 * fields, and then initViews sets the title, gives the refresh layout this activity and wires the
 * adapter. Each refresh or load-more asks the presenter's model for a page of rooms. The
 * PageListener callback merges each page into rooms and shows or hides the empty view.
 */
package com.xx.module.community.g9.room.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xx.common.entity.ClubRoomAppDto;

import com.xx.common.base.BaseActivity;
import com.xx.common.widget.SpaceItemDecoration;
import com.xx.common.util.ToastUtil;
import com.xx.hwt.R;
import lib.app.module.community.databinding.RoomListBinding;
import app.club.room.list.ClubRoomAdapter;
import app.club.room.list.ClubRoomListContract;
import app.club.room.list.ClubRoomListPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/community/g9/room/list/RoomListActivity")
public class RoomListActivity extends BaseActivity<ClubRoomListPresenter,ClubRoomListContract.PageListener> implements OnRefreshListener, OnLoadMoreListener, View.OnClickListener {

    private RoomListBinding binding;
    private List<ClubRoomAppDto> rooms;
    private ClubRoomAdapter roomAdapter;
    /**
     * Defaults to 0 when no "id" extra is present, and is sent unchanged with every page request.
     */
    @Autowired(name = "id")
    public int roomId;
    @Autowired(name = "title")
    public String title;

    @Override
    public ClubRoomListPresenter createPresenter() {
        return new ClubRoomListPresenter();
    }

    /**
     * refresh is true when called from onRefresh and false when called from onLoadMore.
     */
    private void loadRooms(boolean refresh) {
        if (presenter != null) {
            presenter.getContract().load(roomId, refresh);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RoomListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBar.getBackView().setOnClickListener(this);
        // Injection must come before initViews, because initViews reads title.
        ARouter.getInstance().inject(this);

        initViews();
    }

    private void initViews() {
        // A missing or empty title falls back to the fixed default heading.
        if (!TextUtils.isEmpty(title))
            binding.titleBar.setTitle(title);
        else
            binding.titleBar.setTitle("房间预约");

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        binding.roomList.setLayoutManager(new LinearLayoutManager(this));
        binding.roomList.addItemDecoration(new SpaceItemDecoration(18, 20, 0, 20, 16));
        // This is the list handed to ClubRoomAdapter, and onPage changes it in place before
        // notifying the adapter.
        rooms = new ArrayList<>();
        roomAdapter = new ClubRoomAdapter(this, rooms);
        binding.roomList.setAdapter(roomAdapter);

        binding.refreshLayout.autoRefresh();
    }

    @Override
    public ClubRoomListContract.PageListener getContract() {
        return new ClubRoomListContract.PageListener() {
            @Override
            public void onPage(boolean refresh, List<ClubRoomAppDto> dataList) {
                // A refresh page replaces the whole list, while a load-more page is appended to
                // it.
                if (refresh) {
                    binding.refreshLayout.finishRefresh();
                    rooms.clear();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                if (dataList != null && dataList.size() > 0) {
                    rooms.addAll(dataList);
                }

                // Visibility follows the total, not the page: a refresh that returns 0 items shows
                // the empty view, while an empty next page after 10 rooms keeps it hidden.
                if (rooms.size() > 0)
                    binding.emptyView.setVisibility(View.GONE);
                else
                    binding.emptyView.setVisibility(View.VISIBLE);
                roomAdapter.notifyDataSetChanged();
            }

            @Override
            public void finished() {
                // On failure a load-failed toast is shown, and the rooms already listed are left
                // as they were.
                ToastUtil.show(getString(R.string.load_failed));
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setEnableLoadMore(false);
            }
        };
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        binding.refreshLayout.setEnableLoadMore(true);
        loadRooms(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadRooms(false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_back) {
            finish();
        }
    }
}
