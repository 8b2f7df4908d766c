/*
 * Resolves a layout resource id to its binding object for the data-binding runtime. getDataBinder
 * first compares the id against a fixed chain of layouts in R and builds the matching binding over
 * the given view. An id that none of them claims, and every other lookup, goes to the mappers from
 * collectDependencies in list order, and the first non-null (or non-zero) answer wins. That list
 * is built once, on first use, by a depth-first walk from com.xx.hwt.DataBinderMapperImpl, and is
 * then kept in dependencies.
 */
package androidx.databinding;

import android.view.View;

import com.xx.hwt.R;

import app.club.databinding.DialogGuideBinding;
import app.club.databinding.ItemCouponBinding;
import app.club.databinding.ItemKeyValueBinding;
import app.club.databinding.ItemTaskBinding;
import app.core.feature.goods.databinding.GoodsRankItemBinding;
import app.core.feature.usercenter.databinding.AddressItemBinding;
import app.core.module.usercenter.databinding.ActivityOrderListBinding;
import app.core.module.usercenter.databinding.FeedbackBinding;
import app.core.module.usercenter.databinding.OrderAllListBinding;
import app.databinding.PointsFragmentBinding;
import app.databinding.PointsItemBinding;
import app.main.module.club.databinding.ExchangeGoodsBinding;
import app.main.module.club.databinding.IntegralCouponInfoBinding;
import app.main.module.usercenter.databinding.ItemCouponReceiveBinding;
import app.mall.module.user.databinding.CouponItemBinding;
import app.mall.module.user.databinding.GoodsItemBinding;
import app.mall.module.user.databinding.ListFragmentBinding;
import app.note.databinding.ItemNoteCommentBinding;
import app.usercenter.databinding.FragmentOrderListBinding;
import app.usercenter.databinding.ItemCouponListBinding;
import app.usercenter.databinding.ItemUnavailableCouponBinding;
import com.xx.module.base_server.databinding.ActivityPaymentModeBinding;
import com.xx.module.club365.databinding.ActivityIntegralExchangeBinding;
import com.xx.module.club365.databinding.ActivityIntegralListBinding;
import com.xx.module.club365.databinding.ActivityIntegralPrivilegeListBinding;
import com.xx.module.user_privilege.databinding.ActivityPrivilegeBuyBinding;
import databinding.MessageItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Written by hand in place of the mapper the databinding compiler generates into the app: maps each
 * data-bound layout to its binding class, then asks the module mappers that com.xx.hwt lists.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Null until the first collectDependencies call; after that the same list goes to every caller,
   * so the walk over module mappers runs once per instance.
   */
  private List<DataBinderMapper> dependencies;

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Each branch is a plain equality test checked top to bottom, so the first matching layout
    // wins. A new data-bound layout needs its own branch here, or one of the dependency mappers
    // must know it.
    if (layoutId == R.layout.activity_exchange_goods) {
      return new ExchangeGoodsBinding(component, view);
    }
    if (layoutId == R.layout.activity_favorite_list) {
      // Fully qualified because two binding classes share the simple name FavoriteListBinding; the
      // other one, for fragment_privilege_favorite, is further down.
      return new app.core.module.usercenter.databinding.FavoriteListBinding(component, view);
    }
    if (layoutId == R.layout.activity_integral_coupon_info) {
      return new IntegralCouponInfoBinding(component, view);
    }
    if (layoutId == R.layout.activity_integral_exchange) {
      return new ActivityIntegralExchangeBinding(component, view);
    }
    if (layoutId == R.layout.activity_integral_list) {
      return new ActivityIntegralListBinding(component, view);
    }
    if (layoutId == R.layout.activity_integral_privilege_list) {
      return new ActivityIntegralPrivilegeListBinding(component, view);
    }
    if (layoutId == R.layout.activity_order_all_list) {
      return new OrderAllListBinding(component, view);
    }
    if (layoutId == R.layout.activity_order_list) {
      return new ActivityOrderListBinding(component, view);
    }
    if (layoutId == R.layout.activity_payment_mode) {
      return new ActivityPaymentModeBinding(component, view);
    }
    if (layoutId == R.layout.activity_privilege_buy) {
      return new ActivityPrivilegeBuyBinding(component, view);
    }
    if (layoutId == R.layout.address_item) {
      return new AddressItemBinding(component, view);
    }
    if (layoutId == R.layout.coupon_item) {
      return new CouponItemBinding(component, view);
    }
    if (layoutId == R.layout.dialog_guide) {
      return new DialogGuideBinding(component, view);
    }
    if (layoutId == R.layout.feedback) {
      return new FeedbackBinding(component, view);
    }
    if (layoutId == R.layout.fragment_order_list) {
      return new FragmentOrderListBinding(component, view);
    }
    if (layoutId == R.layout.fragment_points) {
      return new PointsFragmentBinding(component, view);
    }
    if (layoutId == R.layout.fragment_privilege_favorite) {
      return new app.client.feature.privilege.databinding.FavoriteListBinding(component, view);
    }
    if (layoutId == R.layout.goods_rank_item) {
      return new GoodsRankItemBinding(component, view);
    }
    if (layoutId == R.layout.item_coupon) {
      return new ItemCouponBinding(component, view);
    }
    if (layoutId == R.layout.item_coupon_list) {
      return new ItemCouponListBinding(component, view);
    }
    if (layoutId == R.layout.item_coupon_receive) {
      return new ItemCouponReceiveBinding(component, view);
    }
    if (layoutId == R.layout.item_key_value) {
      return new ItemKeyValueBinding(component, view);
    }
    if (layoutId == R.layout.item_note_comment) {
      return new ItemNoteCommentBinding(component, view);
    }
    if (layoutId == R.layout.item_task) {
      return new ItemTaskBinding(component, view);
    }
    if (layoutId == R.layout.item_unavailable_coupon) {
      return new ItemUnavailableCouponBinding(component, view);
    }
    if (layoutId == R.layout.list) {
      return new ListFragmentBinding(component, view);
    }
    if (layoutId == R.layout.message_item) {
      return new MessageItemBinding(component, view);
    }
    if (layoutId == R.layout.points_goods_item) {
      return new GoodsItemBinding(component, view);
    }
    if (layoutId == R.layout.points_item) {
      return new PointsItemBinding(component, view);
    }
    // Reached only when no local branch matched. Dependencies are asked in the order
    // collectDependencies built them, so if two know the same id, the earlier one's binding is
    // returned; null means no mapper knows the layout.
    for (DataBinderMapper mapper : collectDependencies()) {
      ViewDataBinding binding = mapper.getDataBinder(component, view, layoutId);
      if (binding != null) {
        return binding;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null at once without asking any mapper. No layout is handled
    // locally here, so multi-view bindings resolve only through the dependencies.
    if (views == null || views.length == 0) {
      return null;
    }
    for (DataBinderMapper mapper : collectDependencies()) {
      ViewDataBinding binding = mapper.getDataBinder(component, views, layoutId);
      if (binding != null) {
        return binding;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Zero is the not-found answer: a mapper returning 0 is skipped, and 0 comes back when none
    // knows the tag.
    for (DataBinderMapper mapper : collectDependencies()) {
      int layoutId = mapper.getLayoutId(tag);
      if (layoutId != 0) {
        return layoutId;
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This class holds no names of its own; the first non-null name from a dependency is returned,
    // else null.
    for (DataBinderMapper mapper : collectDependencies()) {
      String name = mapper.convertBrIdToString(localId);
      if (name != null) {
        return name;
      }
    }
    return null;
  }

  /** The app module's mapper and, transitively, the module mappers it lists (each class once). */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    if (dependencies == null) {
      List<DataBinderMapper> list = new ArrayList<>();
      List<Class<?>> seen = new ArrayList<>();
      // The walk starts from the app module's mapper only; this instance does not add itself to
      // the list.
      addMapper(new com.xx.hwt.DataBinderMapperImpl(), list, seen);
      dependencies = list;
    }
    return dependencies;
  }

  /**
   * Adds the mapper, then recurses into each of its own dependencies, which gives depth-first
   * pre-order with duplicates dropped by class. Example: if the app mapper lists A and B, and A
   * also lists B, the result is [app, A, B]. The second B is skipped because its class is already
   * in seen, and the same check ends the walk on cyclic listings. seen is a list, so each check is
   * a linear scan.
   */
  private static void addMapper(DataBinderMapper mapper, List<DataBinderMapper> list, List<Class<?>> seen) {
    if (seen.contains(mapper.getClass())) {
      return;
    }
    seen.add(mapper.getClass());
    list.add(mapper);
    for (DataBinderMapper dependency : mapper.collectDependencies()) {
      addMapper(dependency, list, seen);
    }
  }
}
