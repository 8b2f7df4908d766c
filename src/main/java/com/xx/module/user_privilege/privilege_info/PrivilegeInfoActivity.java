/*
 * Shows one privilege service using two presenters. The base presenter loads the detail and
 * handles the favorite toggle and click tracking. A second comment presenter, attached by hand
 * with this activity as its view, loads the comments. The detail is kept once shown so the buy
 * button can pass it to the purchase page, and the collected flag holds the last status reported
 * and is sent back with each toggle. Comments live in one list shared with the adapter, changed in
 * place and then announced with notifyDataSetChanged.
 */
package com.xx.module.user_privilege.privilege_info;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.base.BaseActivity;
import com.xx.common.entity.PrivilegeCommentAppDto;
import com.xx.common.entity.PrivilegeServiceAppDto;
import com.xx.common.util.ToastUtil;
import com.xx.common.widget.DefaultToolbar;
import com.xx.module.user_privilege.R;

import app.privilege.info.PrivilegeInfoContract;
import app.privilege.info.PrivilegeInfoPresenter;
import app.privilege.info.comment.PrivilegeCommentAdapter;
import app.privilege.info.comment.PrivilegeCommentContract;
import app.privilege.info.comment.PrivilegeCommentPresenter;
import app.route.paths.RoutePaths;

import java.util.ArrayList;
import java.util.List;

/** One privilege service: its name, address, price, introduction and comments; collect it, and buy it. */
@Route(path = RoutePaths.PRIVILEGE_INFO)
public class PrivilegeInfoActivity extends BaseActivity<PrivilegeInfoPresenter, PrivilegeInfoContract.View>
        implements PrivilegeCommentContract.View {
    @Autowired(name = "id")
    public int id;
    @Autowired(name = "tabId")
    public String tabId;
    /**
     * Null until showDetail runs; until then the buy button only tracks the tap.
     */
    private PrivilegeServiceAppDto detail;
    /**
     * Starts false and is set only from onStatusChanged, so a toggle before any status report
     * sends false.
     */
    private boolean collected;
    /**
     * Owned by this activity and handed to the adapter, so it must be changed in place and never
     * replaced.
     */
    private final List<PrivilegeCommentAppDto> comments = new ArrayList<>();
    private final PrivilegeCommentPresenter commentPresenter = new PrivilegeCommentPresenter();
    private PrivilegeCommentAdapter commentAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_plain_detail);
        DefaultToolbar toolbar = findViewById(R.id.title_bar);
        toolbar.setTitle("特权详情");
        toolbar.getBackView().setOnClickListener(v -> finish());
        TextView collect = findViewById(R.id.tv_collect);
        collect.setVisibility(View.VISIBLE);
        collect.setText("收藏");
        // Passes the current flag. The label changes only when the presenter reports the new
        // status, not on the tap itself.
        collect.setOnClickListener(v -> presenter.getContract().toggleFavorite(collected, String.valueOf(id), id));
        TextView buy = findViewById(R.id.bt_submit);
        buy.setText("立即购买");
        buy.setOnClickListener(v -> {
            // Tracked on every tap, even before the detail has loaded.
            presenter.getContract().trackClick("privilegeDetail_buy_btn", String.valueOf(id));
            if (detail != null) {
                ARouter.getInstance().build(RoutePaths.PRIVILEGE_BUY).withParcelable("info", detail).navigation(this);
            }
        });
        presenter.getContract().loadDetail(id);
        commentAdapter = new PrivilegeCommentAdapter(this, comments);
        RecyclerView commentList = findViewById(R.id.rv_comment);
        commentList.setLayoutManager(new LinearLayoutManager(this));
        commentList.setAdapter(commentAdapter);
        // Attached before the first request so its answer has a view, and detached again in
        // onDestroy.
        commentPresenter.attachView(this);
        // Asks for page 1; no other page is requested in this activity.
        commentPresenter.getContract().loadComments(id, 1);
    }

    @Override
    protected void onDestroy() {
        // Detached first, mirroring the manual attach in onCreate.
        commentPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showEmptyView() {
        comments.clear();
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError(int code, String message) {
        ToastUtil.show(message);
    }

    @Override
    public void showComments(boolean append, List<PrivilegeCommentAppDto> list, int total) {
        // A fresh page replaces the list and a further page is added to it. For example, with 3
        // comments shown, 2 new ones give 2 when append is false and 5 when it is true. The total
        // is not used.
        if (!append) {
            comments.clear();
        }
        comments.addAll(list);
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void finished() {
    }

    @Override
    public PrivilegeInfoPresenter createPresenter() {
        return new PrivilegeInfoPresenter();
    }

    @Override
    public PrivilegeInfoContract.View getContract() {
        return new PrivilegeInfoContract.View() {
            @Override
            public void showDetail(PrivilegeServiceAppDto info) {
                detail = info;
                ((TextView) findViewById(R.id.tv_name)).setText(info.getName());
                ((TextView) findViewById(R.id.tv_address)).setText(info.getAddress());
                ((TextView) findViewById(R.id.tv_price)).setText("¥" + info.getPrice());
                ((TextView) findViewById(R.id.tv_intro)).setText(info.getDescription());
            }

            @Override
            public void showFavoriteChanged(boolean isCollected, int count) {
                // The count is ignored; only the state updates the label.
                onStatusChanged(isCollected);
            }

            @Override
            public void onStatusChanged(boolean status) {
                collected = status;
                ((TextView) findViewById(R.id.tv_collect)).setText(status ? "已收藏" : "收藏");
            }
        };
    }
}
