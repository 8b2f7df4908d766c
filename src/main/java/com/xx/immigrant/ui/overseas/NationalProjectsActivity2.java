/*
 * Shows a paged, pull-to-refresh list of overseas projects split into tabs, where route-supplied
 * flags decide which tabs exist. Selecting a tab sets categoryType and requests a fresh page, and
 * refresh and load-more request pages for that same category. The contract callback swaps in the
 * adapter that matches categoryType and fills it. ARouter must inject projectId, functionFlags and
 * title before the toolbar and tabs are built. Load-more is switched off when the callback reports
 * the end, and refresh or a tab change switches it back on.
 */
package com.xx.immigrant.ui.overseas;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.adapter.BaseRecyclerAdapter;
import com.xx.common.base.BaseActivity;
import com.xx.common.widget.SpaceItemDecoration;
import com.xx.common.util.ToastUtil;
import com.xx.hwt.R;
import app.unlock.binding.RefreshListBinding;
import com.core.immigrant.ui.overseas.KnowledgeAdapter;
import app.immigrant.pagedproject.PagedProjectContract;
import app.immigrant.pagedproject.PagedProjectPresenter;
import com.core.immigrant.ui.overseas.ProjectAdapter;
import com.core.immigrant.ui.overseas.PropertyAdapter;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.xx.common.bean.NationalProjectDto;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 海外项目列表界面，按留学、移民、房产、知识区分栏。
 */
@Route(path = "/immigrant/NationalProjectsActivity2")
public class NationalProjectsActivity2 extends BaseActivity<PagedProjectPresenter, PagedProjectContract.PagedCallback> implements OnRefreshListener, OnLoadMoreListener {
    /**
     * 路由传入的ID，用于请求项目列表。
     */
    @Autowired(name = "id")
    public int projectId;

    /**
     * 可显示的分栏，按位组合:
     * 1 : 留学
     * 2 : 移民
     * 4 : 房产
     * 8 : 知识区
     */
    @Autowired(name = "hwFunction")
    public int functionFlags;

    /**
     * 当前分栏:
     * 1 : 留学
     * 2 : 移民
     * 3 : 房产
     * 4 : 知识区
     */
    public int categoryType=1;
    /**
     * Titles of the enabled tabs, in tab order; onTabSelected maps a tab position back to its
     * category through this list.
     */
    private List<String> tabTitles;
    @Autowired(name = "name")
    public String title;
    /**
     * There is one adapter per category: projects for types 1 and 2, property for type 3 and
     * knowledge for type 4. All three are created in onCreate, and the callback swaps them onto
     * the list.
     */
    private ProjectAdapter projectAdapter;
    private PropertyAdapter propertyAdapter;
    private KnowledgeAdapter knowledgeAdapter;
    private RefreshListBinding binding;
    @Override
    public PagedProjectContract.PagedCallback getContract() {
        return new PagedProjectContract.PagedCallback() {
            @Override
            public void onPageLoaded(boolean success, List<NationalProjectDto> data) {
                // success decides which indicator to stop: true ends the pull-down refresh, false
                // ends the load-more footer.
                if (success) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }

                binding.image.setVisibility(View.GONE);
                if (data == null || data.size() == 0) {
                    binding.image.setVisibility(View.VISIBLE);
                }

                // The adapter follows categoryType at delivery time, so switching tabs replaces
                // both the adapter and its data. Types 1 and 2 share ProjectAdapter and differ
                // only by the function code.
                if (categoryType == 1 || categoryType == 2) {
                    binding.recyclerView.setAdapter(projectAdapter);
                    projectAdapter.setData(data);
                    projectAdapter.setFunctionCode(categoryType == 1 ? "HW_STUDY" : "HW_EMIGRATE");
                } else if (categoryType == 3) {
                    binding.recyclerView.setAdapter(propertyAdapter);
                    propertyAdapter.setData(data);
                } else if (categoryType == 4) {
                    binding.recyclerView.setAdapter(knowledgeAdapter);
                    // Unlike the other adapters, this one is not given a null list, so the
                    // knowledge adapter keeps whatever it showed before.
                    if (data != null) {
                        knowledgeAdapter.setData(data);
                    }
                }
            }

            @Override
            public void finished() {
                // Called when no more pages exist. After the toast, loading stops and load-more
                // stays disabled until onRefresh or a tab selection enables it again.
                ToastUtil.show(getString(R.string.g_haiwai_nothing_else_loadmore));
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setEnableLoadMore(false);
            }
        };
    }

    @Override
    public PagedProjectPresenter createPresenter() {
        return new PagedProjectPresenter();
    }

    /**
     * 下拉刷新，重新请求数据。
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Re-enables load-more in case finished() turned it off, then requests again with the flag
        // set to true.
        binding.refreshLayout.setEnableLoadMore(true);
        requestProjects(true);
    }

    /**
     * 上拉加载更多。
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Makes the same request as a refresh, but with the flag set to false.
        requestProjects(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = RefreshListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Injection must run before the toolbar title and the tab list are built below, because
        // both read the route-supplied fields.
        ARouter.getInstance().inject(this);

        binding.toolbar.setTitle(title);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.toolbar.getBackView().setOnClickListener(this::onBackClick);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(15,10,15,0));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        tabTitles =new ArrayList<>();

        // Each bit of functionFlags adds one tab, in a fixed order. For example, 6 (2 | 4) yields
        // 海外移民 then 海外房产, and 0 yields no tabs.
        if ((functionFlags & 1) == 1) {
            tabTitles.add("海外留学");
        }
        if ((functionFlags & (1<<1)) == (1<<1)) {
            tabTitles.add("海外移民");
        }
        if ((functionFlags & (1<<2)) == (1<<2)) {
            tabTitles.add("海外房产");
        }
        if ((functionFlags & (1<<3)) == (1<<3)) {
            tabTitles.add("知识区");
        }

        projectAdapter = new ProjectAdapter(this);
        // ProjectAdapter is attached up front so the list has an adapter before any data arrives.
        binding.recyclerView.setAdapter(projectAdapter);
        propertyAdapter = new PropertyAdapter(this);
        knowledgeAdapter = new KnowledgeAdapter(this);

        projectAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<NationalProjectDto>() {
            @Override
            public void onItemClick(NationalProjectDto data, int position) {
                trackTabEvent();
            }
        });
        propertyAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<NationalProjectDto>() {
            @Override
            public void onItemClick(NationalProjectDto data, int position) {
                trackTabEvent();
            }
        });
        knowledgeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<NationalProjectDto>() {
            @Override
            public void onItemClick(NationalProjectDto data, int position) {
                trackTabEvent();
            }
        });

        binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // The title string, not the position, decides the category, because positions
                // shift with which flags are set. Any title other than the first three falls
                // through to type 4.
                String s = tabTitles.get(position);
                binding.refreshLayout.setEnableLoadMore(true);

                if (s.equals("海外留学")) {
                    categoryType = 1;
                    // Only the project adapter gets a category title, built from the route title
                    // plus the category word.
                    projectAdapter.setCategoryTitle(title + "留学");
                    requestProjects(true);
                } else if (s.equals("海外移民")) {
                    categoryType = 2;
                    projectAdapter.setCategoryTitle(title + "移民");
                    requestProjects(true);
                } else if (s.equals("海外房产")) {
                    categoryType = 3;
                    requestProjects(true);
                } else {
                    categoryType = 4;
                    requestProjects(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The listener is attached before the tabs are added because TabLayout selects the first
        // tab added to an empty layout. That selection fires onTabSelected and makes the first
        // request. With no tabs, nothing is requested until a pull-down refresh.
        for (int i=0; i< tabTitles.size();i++) {
            binding.tabLayout.addTab(binding.tabLayout.newTab());
            binding.tabLayout.getTabAt(i).setText(tabTitles.get(i));
        }
    }

    private void trackTabEvent() {
        // Reports the analytics event for the current tab; any categoryType other than 1 to 3 is
        // reported as the knowledge tab.
        if (categoryType == 1) {
            presenter.getContract().trackEvent("studies_tab", null);
        } else if (categoryType == 2) {
            presenter.getContract().trackEvent("immigrant_tab", null);
        } else if (categoryType == 3) {
            presenter.getContract().trackEvent("properties_tab", null);
        } else {
            presenter.getContract().trackEvent("knowledge_tab", null);
        }
    }

    private void requestProjects(boolean isRegainData) {
        // Does nothing when presenter is null.
        if (presenter != null) {
            presenter.getContract().loadPage(projectId, categoryType, isRegainData);
        }
    }

    private void onBackClick(View view) {
        finish();
    }
}
