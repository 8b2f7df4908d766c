/*
 * Confirms a finished payment and routes the user onward. The routed PaymentEntity is injected in
 * onCreate and its price is shown. The back arrow posts a completion event and closes, the home
 * button opens the main screen, and the detail button maps the payment's from code to an
 * order-detail route and opens it with the order id. PaymentModeActivity opens this screen after a
 * successful payment when from is 0 or more.
 */
package com.xx.module.base_server.payment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.base.BaseActivity;
import com.xx.common.base.BasePresenter;
import com.xx.common.entity.PaymentEntity;
import com.xx.common.event.PaymentEvent;
import com.xx.module.base_server.R;
import com.xx.module.base_server.databinding.ActivityOrderResultBinding;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/base/order/result/OrderResultActivity")
public class OrderResultActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Read from the "payment" extra by ARouter injection. When it is null, the price text keeps
     * its layout value and the detail button does nothing.
     */
    @Autowired
    public PaymentEntity payment;
    private ActivityOrderResultBinding binding;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public Object getContract() {
        return null;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_back) {
            // Posts PaymentEvent with true, the same value sent after opening the detail screen.
            // The payment screen's own back arrow sends false.
            EventBus.getDefault().post(new PaymentEvent(true));
            finish();
        } else if (v.getId() == R.id.go_home) {
            // Opens the main screen without finishing this one or posting any event.
            ARouter.getInstance()
                    .build("/app/homepage/MainActivity")
                    .navigation();
        } else if (v.getId() == R.id.bt_1) {
            if (payment != null) {
                String router = null;
                int orderid = payment.getId();
                // from selects the detail route. For example, from 4 with id 120 opens the hotel
                // order screen with id 120. A value outside 0 to 15 leaves router null, so no
                // screen opens, but this screen still finishes and the event is still posted.
                switch (payment.getFrom()) {
                    case 0:
                        router = "/user/order/active/info/OrderActiveInfoActivity";
                        break;
                    case 1:
                        router = "/user/order/restaurant/info/OrderRestaurantActivity";
                        break;
                    case 2:
                        router = "/user/order/privilege/info/OrderPrivilegeInfoActivity";
                        break;
                    case 3:
                        router = "/user/order/goods/info/OrderGoodsInfoActivity";
                        break;
                    case 4:
                        router = "/user/order/hotel/info/OrderHotelInfoActivity";
                        break;
                    case 5:
                        router = "/user/order/airport/info/OrderAirportInfoActivity";
                        break;
                    case 6:
                        router = "/community/standard/repair/info/RepairInfoActivity";
                        break;
                    case 7:
                        router = "/user/order/club/room/info/OrderRoomInfoActivity";
                        break;
                    case 8:
                        router = "/user/order/club/active/info/OrderActiveInfoActivity";
                        break;
                    case 9:
                        router = "/user/order/club/fendatra/info/OrderFoodInfoActivity";
                        break;
                    case 10:
                        router = "/user/order/club/field/info/OrderFieldInfoActivity";
                        break;
                    case 11:
                        router = "/user/order/travel/info/OrderTravelInfoActivity";
                        break;
                    case 12:
                        router = "/user/gift/mine/MyGiftActivity";
                        break;
                    case 13:
                        router = "/community/xsw/supermarket/OrderDetailsActivity";
                        break;
                    case 14:
                        router = "/community/xsw/restaurant/OrderDetails2Activity";
                        break;
                    case 15:
                        router = "/cleaning/OrderInfoActivity";
                        break;
                }
                // isEmpty also covers the null that an unmatched from code leaves behind.
                if (!TextUtils.isEmpty(router)) {
                    ARouter.getInstance().build(router)
                            .withInt("id", orderid)
                            .navigation();
                }
                // Finishing and posting come after navigation, so the detail screen is already
                // launched when subscribers react.
                finish();
                EventBus.getDefault().post(new PaymentEvent(true));
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.getBackView().setOnClickListener(this);
        binding.goHome.setOnClickListener(this);
        binding.bt1.setOnClickListener(this);
        // Injection has to come before refreshPrice, which reads payment.
        ARouter.getInstance().inject(this);
        refreshPrice();
    }

    private void refreshPrice() {
        if (payment != null) {
            // getPrice is concatenated as it is after a fixed prefix, so any number formatting has
            // to come from the entity.
            binding.tvPrice.setText("实付¥" + payment.getPrice());
        }
    }

}
