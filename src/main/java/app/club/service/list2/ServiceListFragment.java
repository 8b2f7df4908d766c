/*
 * Hosts one type's list of activities. It reads the type id and top id from its arguments, wires
 * the refresh layout, recycler view and adapter, and asks the presenter for the first page in
 * loadData. Pages arrive through the view contract, which clears the shared list for a first page,
 * appends the rest and notifies the adapter. A video helper and builder taken from the hosting
 * ServiceListActivity are shared with the adapter. Scrolling moves the playing video to a small
 * window when its row leaves the screen and back when it returns, and several player callbacks
 * release the player and redraw the rows.
 */
package app.club.service.list2;

import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;
import com.shuyu.gsyvideoplayer.video.NormalGSYVideoPlayer;
import com.xx.common.entity.V1ActivityAppDto;
import com.xx.module.club365.service_list.activity.ServiceListActivity;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.xx.common.net.ParamsBuilder;
import com.xx.common.base.BaseFragment2;
import com.xx.common.widget.SpaceItemDecoration;
import com.xx.common.util.ToastUtil;
import com.xx.hwt.R;
import app.club.service.list2.FragmentServiceListBinding;

import java.util.ArrayList;
import java.util.List;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ServiceListFragment extends BaseFragment2<ServiceListPresenter, ServiceListContract.ServiceListView> implements OnRefreshListener, OnLoadMoreListener {

    private FragmentServiceListBinding binding;
    // 类别
    private int activityId;
    private int topId;
    //数据源
    private ServiceListAdapter adapter;
    private List<V1ActivityAppDto> activityList;
    private GSYVideoHelper.GSYVideoHelperBuilder videoHelperBuilder;
    private GSYVideoHelper videoHelper;
    private GSYSampleCallBack videoCallBack;

    //第一条可见条目的位置
    private int firstVisiblePosition;
    //最后一条可见条目的位置
    private int lastVisiblePosition;

    /**
     * Stores the ids under "id" and "topId", the keys initView reads back.
     */
    public static ServiceListFragment newInstance(int typeId, int topId){
        ServiceListFragment fragment = new ServiceListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", typeId);
        bundle.putInt("topId", topId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return binding = FragmentServiceListBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Without arguments, both ids stay 0.
        if(getArguments() != null){
            activityId = getArguments().getInt("id");
            topId = getArguments().getInt("topId");
        }
        // The host must be a ServiceListActivity; any other activity makes this cast throw
        // ClassCastException. Every list fragment in that host uses the same helper and builder.
        videoHelper = ((ServiceListActivity)getActivity()).getVideoHelper();
        videoHelperBuilder = ((ServiceListActivity)getActivity()).getVideoHelperBuilder();
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        LinearLayoutManager layout = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layout);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(10,8,0, 8, 10));
        activityList = new ArrayList<>();
        // The adapter keeps a reference to activityList, so the view contract mutates this list
        // and only needs to notify the adapter.
        adapter = new ServiceListAdapter(getContext(), activityList);
        adapter.setTypeId(activityId);
        binding.recyclerView.setAdapter(adapter);

        // Each row click reports a filter selection keyed "active_list_" plus the type id, with a
        // ParamsBuilder value built from the clicked id.
        adapter.setClickListener((id)->{
            presenter.getContract().onFilterSelected("active_list_" + activityId,
                    new ParamsBuilder().build("active_list_page", id));
        });

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The visible range recorded here is also used later by the player callback O to
                // decide whether to release.
                firstVisiblePosition = layout.findFirstVisibleItemPosition();
                lastVisiblePosition = layout.findLastVisibleItemPosition();
                //大于等于0说明有视频在播放，且属于当前列表
                if(videoHelper.getPlayPosition() >= 0
                        && videoHelper.getPlayTAG().equals(adapter.getVideoTag())){
                    // Example: visible rows 4 to 9 with play position 6 keeps the player normal,
                    // or restores it from the small window. Play position 2 moves it to the small
                    // window unless it is already small or full screen.
                    int playPosition = videoHelper.getPlayPosition();
                    if(playPosition >= firstVisiblePosition && playPosition <= lastVisiblePosition){
                        //没有滑出去
                        if(videoHelper.isSmall()){
                            videoHelper.smallVideoToNormal();
                        }
                    }else if (!videoHelper.isSmall() && !videoHelper.isFull()) {
                        //滑出可见区域，显示小窗
                        int size = CommonUtil.dip2px(getContext(), 224f);
                        int margin = CommonUtil.dip2px(getContext(), 126f);
                        videoHelper.showSmallVideo(new Point(size, margin), true, true);
                    }
                }
            }
        });

        // These callbacks are set on the builder shared by the whole activity when this fragment
        // resumes. Only s, O, k and F add behaviour; the rest just call super.
        videoCallBack = new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                // The second argument must be a NormalGSYVideoPlayer before it is cast. When its
                // state is 0 or 6, the player is released and the rows redrawn.
                if(objects != null && objects.length >= 2 && objects[1] instanceof NormalGSYVideoPlayer){
                    int currentState = ((NormalGSYVideoPlayer) objects[1]).getCurrentState();//这个是当前的状态  播放与否等等
                    if (currentState == 0 || currentState == 6) {
                        videoHelper.releaseVideoPlayer();
                        GSYVideoManager.releaseAllVideos();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onQuitSmallWidget(String url, Object... objects) {
                super.onQuitSmallWidget(url, objects);
                // Releases the player only if it belongs to this list and its row lies outside the
                // last range recorded by the scroll listener.
                if(videoHelper.getPlayPosition() >= 0
                        && videoHelper.getPlayTAG().equals(adapter.getVideoTag())){
                    int playPosition = videoHelper.getPlayPosition();
                    if(playPosition < firstVisiblePosition || playPosition > lastVisiblePosition){
                        videoHelper.releaseVideoPlayer();
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                super.onPlayError(url, objects);
                if(videoHelper != null){
                    // Leaves full screen or the small window before releasing, so the player is
                    // released from its normal in-row state.
                    if (!videoHelper.isFull()) {
                        if(videoHelper.isSmall()){
                            videoHelper.smallVideoToNormal();
                        }
                    } else {
                        videoHelper.doFullBtnLogic();
                    }
                    videoHelper.releaseVideoPlayer();
                    GSYVideoManager.releaseAllVideos();
                    if(adapter != null){
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                super.onEnterFullscreen(url, objects);
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {
                super.onClickStartIcon(url, objects);
            }

            @Override
            public void onComplete(String url, Object... objects) {
                super.onComplete(url, objects);
                // Releases unconditionally whenever the helper exists, then redraws the rows.
                if(videoHelper != null){
                    videoHelper.releaseVideoPlayer();
                    adapter.notifyDataSetChanged();
                    GSYVideoManager.releaseAllVideos();

                }
            }
        };

        // The adapter receives the helper only after the callbacks are created.
        adapter.setVideoHelper(videoHelper, videoHelperBuilder);
    }

    @Override
    public void loadData() {
        //请求数据
        requestPage(true);
    }

    /**
     * 请求页数据
     * @param isRefresh 是否是刷新
     */
    private void requestPage(boolean isRefresh){
        // Passes the type id and top id as the presenter's typeId and referId. Before the
        // presenter exists, nothing is requested.
        if(presenter != null){
            presenter.getContract().onRangeLoaded(isRefresh, activityId, topId);
        }
    }

    @Override
    public ServiceListPresenter createPresenter() {
        return new ServiceListPresenter();
    }

    @Override
    public ServiceListContract.ServiceListView getContract() {
        return new ServiceListContract.ServiceListView() {
            @Override
            public void onDataLoaded(boolean isFirstPage, List<V1ActivityAppDto> dataList) {
                // Example: a first page of 0 items clears the list and shows the empty view; a
                // later page of 10 items appends to the existing rows. A null or empty dataList
                // adds nothing, but the empty view is still re-evaluated.
                if(isFirstPage){
                    binding.refreshLayout.finishRefresh();
                    activityList.clear();
                }else{
                    binding.refreshLayout.finishLoadMore();
                }

                if(dataList != null && dataList.size() > 0){
                    activityList.addAll(dataList);
                }

                if(activityList.size() > 0){
                    binding.emptyView.setVisibility(View.GONE);
                }else{
                    binding.emptyView.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void finished() {
                // Shows the no-more-data message and updates the refresh layout, leaving the list
                // unchanged.
                ToastUtil.show(getString(R.string.no_more_data));
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setEnableLoadMore(false);
            }
        };
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Before the first page is requested again, any playing video is brought out of the small
        // window and released, and the rows are redrawn so none keeps a player bound to old data.
        if(videoHelper != null){
            if(videoHelper.isSmall()){
                videoHelper.smallVideoToNormal();
            }
            videoHelper.releaseVideoPlayer();
            adapter.notifyDataSetChanged();
        }
        binding.refreshLayout.setEnableLoadMore(true);
        requestPage(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests the next page without clearing the list.
        requestPage(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The pager resumes only the page shown, so the shared builder gets that page's callbacks.
        if(videoHelperBuilder != null && videoCallBack != null){
            videoHelperBuilder.setVideoAllCallBack(videoCallBack);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //不可见且非小窗状态，那么就释放；如果是小窗状态，不管
        if(!isVisibleToUser && videoHelper != null && !videoHelper.isSmall()){
            videoHelper.releaseVideoPlayer();
            GSYVideoManager.releaseAllVideos();
        }
    }
}
