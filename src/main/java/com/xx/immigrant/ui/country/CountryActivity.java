/*
 * Lists countries in a three-column grid. onCreate builds the view and attaches a CountryAdapter,
 * then asks the presenter to load the countries. They arrive through showCountries in the contract
 * from getContract, which replaces the adapter's data. Tapping a country only records a tracking
 * event with that country's id, and the back view closes the screen.
 */
package com.xx.immigrant.ui.country;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.xx.common.bean.CountryAppDto;

import androidx.annotation.Nullable;

import app.adapter.BaseRecyclerAdapter;
import app.unlock.binding.ToolbarListBinding;
import com.xx.common.net.ParamsBuilder;
import com.xx.common.base.BaseActivity;
import com.xx.common.widget.SpaceItemDecoration;
import shared.project.immigration.ui.country.CountryAdapter;
import g.u.d.i.country.CountryContract;
import g.u.d.i.country.CountryPresenter;

import java.util.List;

@Route(path = "/immigrant/CountryActivity")
public class CountryActivity extends BaseActivity<CountryPresenter, CountryContract.View2> {

	private ToolbarListBinding binding;

	private CountryAdapter adapter;

	private void onBackClicked(View view) {
		finish();
	}


	@Override
	public CountryContract.View2 getContract() {
		return new CountryContract.View2() {
			@Override
			public void showCountries(List<CountryAppDto> countries) {
				// Each call replaces the whole list shown in the grid.
				adapter.setData(countries);
			}
		};
	}

	@Override
	public CountryPresenter createPresenter() {
		return new CountryPresenter();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ToolbarListBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		binding.toolbar.getBackView().setOnClickListener(v -> onBackClicked(v));
		// Adds equal spacing of 5 on all four sides of each cell.
		binding.recyclerView.addItemDecoration(new SpaceItemDecoration(5, 5, 5, 5));
		binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
		adapter = new CountryAdapter(this);
		binding.recyclerView.setAdapter(adapter);
		adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<CountryAppDto>() {
			@Override
			public void onItemClick(CountryAppDto item, int position) {
				// The event passes null as the first value and the tapped country's id as the
				// second; no navigation happens here.
				presenter.getContract().trackEvent("countrySelect_items", new ParamsBuilder().build(null, item.getId()));
			}
		});
		// The load starts after the adapter is attached, because showCountries writes straight
		// into it.
		presenter.getContract().loadCountries();
	}
}
