/*
 * Shows one hotel's details in the shared detail layout and turns its submit button into a booking
 * link. onCreate injects the route id, then asks the presenter for that hotel, passing the begin
 * and end times of a new HotelEntity as epoch milliseconds. The callback fills the texts and only
 * then wires the button to the order page, passing the id, name and price.
 */
package com.xx.module.user_privilege.hotel_info;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.base.BaseActivity;
import com.xx.common.entity.HotelEntity;
import com.xx.common.entity.HotelInfoAppDto;
import com.xx.common.widget.DefaultToolbar;
import com.xx.module.user_privilege.R;

import app.hotel.info.InfoContract;
import app.hotel.info.InfoPresenter;
import app.route.paths.RoutePaths;

/** One hotel for the default stay (today to tomorrow); 预订 opens its order form. */
@Route(path = RoutePaths.HOTEL_INFO)
public class HotelInfoActivity extends BaseActivity<InfoPresenter, InfoContract.InfoCallback> {
    @Autowired(name = "id")
    public int id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before loadInfo below, which reads the injected id.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_plain_detail);
        DefaultToolbar toolbar = findViewById(R.id.title_bar);
        toolbar.setTitle("酒店详情");
        toolbar.getBackView().setOnClickListener(v -> finish());
        TextView book = findViewById(R.id.bt_submit);
        book.setText("预订");
        HotelEntity stay = new HotelEntity();
        presenter.getContract().loadInfo(id, stay.getBeginDate().getTime(), stay.getEndDate().getTime());
    }

    @Override
    public InfoPresenter createPresenter() {
        return new InfoPresenter();
    }

    @Override
    public InfoContract.InfoCallback getContract() {
        return dto -> {
            ((TextView) findViewById(R.id.tv_name)).setText(dto.getName());
            ((TextView) findViewById(R.id.tv_address)).setText(dto.getAddress());
            ((TextView) findViewById(R.id.tv_price)).setText("¥" + dto.getPrice());
            ((TextView) findViewById(R.id.tv_intro)).setText(dto.getIntro());
            // The button is wired only when details arrive, so taps before that do nothing. The
            // name and price passed on are the ones just shown.
            findViewById(R.id.bt_submit).setOnClickListener(v -> ARouter.getInstance().build(RoutePaths.HOTEL_ORDER).withInt("id", id)
                    .withString("name", dto.getName()).withString("price", dto.getPrice()).navigation(this));
        };
    }
}
