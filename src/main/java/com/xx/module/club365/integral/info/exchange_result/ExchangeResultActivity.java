/*
 * Shows the result of a points exchange. On creation it asks the order presenter for data. When
 * the view contract's showOrders delivers orders, it writes the first order's money as the points
 * text and wires the close and detail buttons for that order. The detail button opens the
 * order-info page that matches the order's type string, passing the order id, and then closes this
 * page. The title back arrow and the close button both finish the activity.
 */
package com.xx.module.club365.integral.info.exchange_result;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.base.BaseActivity;
import com.xx.common.entity.OrderAppDto;
import com.xx.module.club365.databinding.ActivityExchangeResultBinding;

import java.util.List;
import app.integral.order.OrderPresenter;
import app.integral.order.OrderContract;

@Route(path = "/club/integral/exchange/result/ExchangeResultActivity")
public class ExchangeResultActivity extends BaseActivity<OrderPresenter, OrderContract.OrderView> {

    /**
     * Set in onCreate before the presenter is asked for data, so showOrders and setupButtons can
     * write into it.
     */
    public ActivityExchangeResultBinding binding;

    @Override
    public OrderContract.OrderView getContract() {
        // Builds a new anonymous view on each call; its callback writes through this activity's
        // binding, so results land on this screen.
        return new OrderContract.OrderView() {
            @Override
            public void showOrders(boolean reset, List<OrderAppDto> data) {
                // Reads only the first order: with orders [A, B] the text shows A's money and both
                // buttons act on A. The list must hold at least one order when this runs.
                binding.pointsText.setText("积分 - " + data.get(0).getMoney());
                setupButtons(data.get(0));
            }
        };
    }

    @Override
    public OrderPresenter createPresenter() {
        return new OrderPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        binding = ActivityExchangeResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Comes after the binding is inflated and set, because the view callback writes into
        // binding when data arrives.
        presenter.getContract().setRefreshing(true);
        binding.titleBar.getBackView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Called from showOrders, so the buttons have no listeners until an order has arrived. Each
     * call replaces the earlier listeners, and the detail listener keeps the order it was given.
     */
    private void setupButtons(OrderAppDto order) {
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.detailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the order detail page that matches the order type
                switch (order.getType()) {
                    case "ACTIVITY":
                        ARouter.getInstance().build("/user/order/active/info/OrderActiveInfoActivity")
                                .withInt("id", order.getId()).navigation();
                        break;
                    case "CLUB_ACTIVITY":
                        ARouter.getInstance().build("/user/order/club/active/info/OrderActiveInfoActivity")
                                .withInt("id", order.getId()).navigation();
                        break;
                    case "GOODS":
                        ARouter.getInstance().build("/user/order/goods/info/OrderGoodsInfoActivity")
                                .withInt("id", order.getId()).navigation();
                        break;
                    case "CLUB_FIELD":
                        ARouter.getInstance().build("/user/order/club/field/info/OrderFieldInfoActivity")
                                .withInt("id", order.getId()).navigation();
                        break;
                    case "CLUB_FOOD":
                        ARouter.getInstance().build("/user/order/club/fendatra/info/OrderFoodInfoActivity")
                                .withInt("id", order.getId()).navigation();
                        break;
                    case "CLUB_ROOM":
                        ARouter.getInstance().build("/user/order/club/room/info/OrderRoomInfoActivity")
                                .withInt("id", order.getId()).navigation();
                        break;
                    case "HOTEL":
                        ARouter.getInstance().build("/user/order/hotel/info/OrderHotelInfoActivity")
                                .withInt("id", order.getId()).navigation();
                        break;
                    case "PRIVILEGE_SERVICE":
                        ARouter.getInstance().build("/user/order/privilege/info/OrderPrivilegeInfoActivity")
                                .withInt("id", order.getId()).navigation();
                        break;
                    case "STARRIDES":
                        ARouter.getInstance().build("/user/order/travel/info/OrderTravelInfoActivity")
                                .withInt("id", order.getId()).navigation();
                        break;
                    case "FLY_TICKET":
                        ARouter.getInstance().build("/user/order/airport/info/OrderAirportInfoActivity")
                                .withInt("id", order.getId()).navigation();
                        break;
                    case "RESTAURANT":
                        ARouter.getInstance().build("/user/order/restaurant/info/OrderRestaurantActivity")
                                .withInt("id", order.getId()).navigation();
                        break;
                }
                // Runs after the switch for every type, including one that matches no case, so
                // this page closes whether or not a detail page was opened.
                finish();
            }
        });
    }
}
