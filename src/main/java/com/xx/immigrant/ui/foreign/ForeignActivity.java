/*
 * Shows one tab per country above a pull-to-refresh list of projects for the category chosen by
 * the routed type. onCreate injects type, wires the tab and refresh listeners, and asks the
 * presenter for countries. showCountries builds the tabs, and selecting a tab requests a first
 * page for that country. The presenter answers through showProjects, which stops the matching
 * indicator and fills the adapter for the type. countries, selectedIndex and type are shared by
 * the listeners, and finished() switches load-more off until a refresh or tab selection turns it
 * back on.
 */
package com.xx.immigrant.ui.foreign;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xx.common.bean.CountryAppDto;
import com.xx.common.bean.NationalProjectDto;

import app.adapter.BaseRecyclerAdapter;
import com.xx.common.base.BaseActivity;
import com.xx.common.util.ToastUtil;
import com.xx.hwt.R;
import app.unlock.binding.RefreshTabBinding;
import app.core.immigrant.module.adapter.PagedProjectAdapter;
import app.core.immigrant.module.adapter.PropertiesAdapter;
import g.u.d.i.foreign.ForeignContract;
import g.u.d.i.foreign.ForeignPresenter;

import java.util.List;

@Route(path = "/immigrant/ForeignActivity")
public class ForeignActivity extends BaseActivity<ForeignPresenter, ForeignContract.View2> implements TabLayout.BaseOnTabSelectedListener, OnRefreshListener, OnLoadMoreListener {

    // 1: studies, 2: immigration, 3: properties
    @Autowired(name = "type")
    public int type = 1;

    /**
     * Null until showCountries runs; entries line up with tab positions because tabs are appended
     * in list order.
     */
    private List<CountryAppDto> countries;
    /**
     * Tab position of the current country, starting at 0; refresh, load-more and showProjects all
     * use it to find the country's id or name.
     */
    private int selectedIndex;

    private RefreshTabBinding binding;

    /**
     * Used when type is 1 or 2; propertiesAdapter is used when type is 3.
     */
    private PagedProjectAdapter projectAdapter;

    private PropertiesAdapter propertiesAdapter;

    @Override
    public ForeignContract.View2 getContract() {
        return new ForeignContract.View2() {
            @Override
            public void showCountries(List<CountryAppDto> list) {
                // countries must be set before the loop: adding the first tab to an empty
                // TabLayout selects it and calls onTabSelected, which reads countries.get(0).
                countries = list;
                for (int i = 0; i < list.size(); i++) {
                    binding.tabLayout.addTab(binding.tabLayout.newTab());
                    binding.tabLayout.getTabAt(i).setText(list.get(i).getName());
                }

            }

            @Override
            public void showProjects(boolean isRefresh, List<NationalProjectDto> projects) {

                // isRefresh mirrors the flag passed to loadProjects, so only the indicator for the
                // pending request is closed.
                if (isRefresh) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                // The empty badge is hidden first and then shown whenever the returned page is
                // null or empty, including a load-more page.
                binding.badge.setVisibility(View.GONE);
                if (projects == null || projects.size() == 0) {
                    binding.badge.setVisibility(View.VISIBLE);
                }
                // The adapter is set again on every response. Any type other than 1, 2 or 3
                // updates no list, only the indicators and the badge.
                if (type == 1 || type == 2) {
                    binding.recyclerView.setAdapter(projectAdapter);
                    projectAdapter.setCountryName(countries.get(selectedIndex).getName());
                    projectAdapter.setData(projects);
                } else if (type == 3) {
                    binding.recyclerView.setAdapter(propertiesAdapter);
                    propertiesAdapter.setData(projects);
                }
            }

            @Override
            public void finished() {
                // Ends the pending load-more and disables further paging. onRefresh and
                // onTabSelected re-enable it.
                ToastUtil.show(getString(R.string.v4));
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setEnableLoadMore(false);
            }
        };
    }

    @Override
    public ForeignPresenter createPresenter() {
        return new ForeignPresenter();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Load-more is re-enabled because finished() may have turned it off. With no countries
        // yet, the refresh is closed at once and nothing is requested.
        binding.refreshLayout.setEnableLoadMore(true);
        if (countries == null || countries.isEmpty()) {
            binding.refreshLayout.finishRefresh();
            return;
        }
        loadProjects(true, countries.get(selectedIndex).getId());
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests the next page (isRefresh false) for the country of the selected tab.
        loadProjects(false, countries.get(selectedIndex).getId());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RefreshTabBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Injection fills type from the intent before any listener or request reads it.
        ARouter.getInstance().inject(this);
        binding.toolbar.getBackView().setOnClickListener(this::onBackClick);
        binding.tabLayout.addOnTabSelectedListener(this);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.image.setOnClickListener(this::onMoreClick);

        // projectAdapter is the initial adapter; showProjects swaps in propertiesAdapter when type
        // is 3.
        projectAdapter = new PagedProjectAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(projectAdapter);
        propertiesAdapter = new PropertiesAdapter(this);
        projectAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<NationalProjectDto>() {
            @Override
            public void onItemClick(NationalProjectDto item, int position) {

            }
        });

        // Starts the flow; the reply arrives in showCountries, whose first tab triggers the first
        // project request.
        presenter.getContract().loadCountries();
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Each of the three known type values requests a first page for the tapped country; any
        // other value requests nothing.
        int index = tab.getPosition();
        selectedIndex = index;
        binding.refreshLayout.setEnableLoadMore(true);
        if (type == 1) {
            loadProjects(true, countries.get(index).getId());
        } else if (type == 2) {
            loadProjects(true, countries.get(index).getId());
        } else if (type == 3) {
            loadProjects(true, countries.get(index).getId());
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Sends the country id, the current type and the refresh flag to the presenter; does nothing
     * while the presenter is null.
     */
    private void loadProjects(boolean isRefresh, int countryId) {
        if (presenter != null) {
            presenter.getContract().loadProjects(countryId, type, isRefresh);
        }

    }


    private void onBackClick(View v) {
        finish();
    }

    /**
     * Logs an event whose name depends on type, then opens the country screen whatever the type
     * is.
     */
    private void onMoreClick(View v) {
        if (type == 1) {
            presenter.getContract().trackEvent("studies_list_more", null);
        } else if (type == 2) {
            presenter.getContract().trackEvent("immigrant_list_more", null);
        } else if (type == 3) {
            presenter.getContract().trackEvent("properties_list_more", null);
        }
        ARouter.getInstance().build("/immigrant/CountryActivity").navigation();
    }
}
