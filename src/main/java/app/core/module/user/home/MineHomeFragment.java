/*
 * Supplies the "mine" tab's view, built entirely by RouteEntries.create from the context, a title
 * and a run of arguments that alternate between a label and the RoutePaths constant it goes with.
 */
package app.core.module.user.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.xx.hwt.homepage.RouteEntries;

import app.route.paths.RoutePaths;

/**
 * 底部“我的”：个人中心各页面的入口。
 */
public class MineHomeFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The arguments must stay in label-then-path pairs. Adding or removing one without its
        // partner shifts every later label onto the wrong route.
        return RouteEntries.create(requireContext(), "我的",
                "账户信息", RoutePaths.ACCOUNT_INFO,
                "全部订单", RoutePaths.ORDER_ALL_LIST,
                "优惠券", RoutePaths.COUPON_LIST,
                "我的优惠券", RoutePaths.MINE_COUPON_LIST,
                "领券中心", RoutePaths.COUPON_RECEIVE,
                "积分", RoutePaths.INTEGRAL_HOME,
                "积分兑换", RoutePaths.INTEGRAL_EXCHANGE,
                "签到", RoutePaths.CHECK_IN,
                "我的心愿", RoutePaths.DREAM_MINE,
                "我助力的心愿", RoutePaths.DREAM_LIKE,
                "活动回顾", RoutePaths.REVIEW_LIST,
                "会员卡", RoutePaths.CARD_LIST,
                "礼品卡", RoutePaths.MY_GIFT,
                "我的收藏", RoutePaths.FAVORITE_LIST,
                "收货地址", RoutePaths.ADDRESS_LIST,
                "发票", RoutePaths.INVOICE_LIST,
                "消息", RoutePaths.MESSAGE_LIST,
                "意见反馈", RoutePaths.FEEDBACK,
                "设置", RoutePaths.SETTING);
    }
}
