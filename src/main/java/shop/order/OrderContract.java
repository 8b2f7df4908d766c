/*
 * Declares the three roles of the cart order-confirmation screen: display callbacks, the network
 * requests behind them, and the actions the screen can start. OrderPresenter implements the
 * actions on top of the requests and answers through the display callbacks.
 */
package shop.order;

import com.xx.common.entity.AddressAppDto;
import com.xx.common.entity.CardMoneyAppDto;
import com.xx.common.entity.ListAppDto;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

public interface OrderContract {

    interface OrderView {

        void showCardMoney(CardMoneyAppDto cardMoneyDto);

        void showAddress(AddressAppDto addressAppDtoAddressAppDto);

        void showOrderResult(Integer orderId);

        /**
         * The position is the one passed to loadFreight, which lets the screen match the price to
         * its row.
         */
        void showFreight(int position, int freightPrice);

        void showCoupons(List<ListAppDto> coupons);

    }

    interface OrderApi {

        void fetchCardMoney(ApiCallback<CardMoneyAppDto> urlCallback);

        void fetchAddress(ApiCallback<AddressAppDto> urlCallback);

        void fetchCoupons(String carIds, ApiCallback<List<ListAppDto>> urlCallback);

        /**
         * Same arguments as OrderActions.loadFreight minus the position, which the presenter keeps
         * for the reply.
         */
        void fetchFreight(int command, int goodsId, ApiCallback<Integer> urlCallback);

        void submitOrder(int addressId, String carIds, String remark, boolean isCardMoing, String password, Integer couponId, Integer siUserId, ApiCallback<Integer> urlCallback);

        void trackEvent(String name, String json, ApiCallback<String> urlCallback);
    }

    interface OrderActions {

        void loadCardMoney();

        void loadAddress();

        void loadFreight(int command, int position, int goodsId);

        void submitOrder(int addressId, String carIds, String remark, boolean isCardMoing, String password, Integer couponId, Integer siUserId);

        void trackEvent(String name, String json);

        void loadCoupons(String carIds);
    }

}
