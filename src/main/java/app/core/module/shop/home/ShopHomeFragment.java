package app.core.module.shop.home;

/**
 * 底部“商城”：商城模块的首页。
 */
public class ShopHomeFragment extends app.shop.home.HomeFragment {
}
