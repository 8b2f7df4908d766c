/*
 * Binds the coupon detail screen as a ViewDataBinding with no variables. The constructor collects
 * the banner, name and value texts, toolbar, exchange text, scroll container and image list, then
 * tags the root. Both inflate and bind pass the default DataBindingComponent. Each binding hook is
 * a no-op, so the fields serve only as view references for the caller to fill.
 */
package app.main.module.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;
import com.youth.banner.Banner;

/** Data binding for R.layout.activity_integral_coupon_info, written by hand (no databinding compiler here). */
public class IntegralCouponInfoBinding extends ViewDataBinding {
  public final Banner banner;
  public final TextView tvName;
  public final TextView tvValue;
  public final DefaultToolbar titleBar;
  public final TextView tvExchange;
  public final NestedScrollView scrollView;
  public final RecyclerView rvImages;

  public IntegralCouponInfoBinding(DataBindingComponent bindingComponent, View root) {
    // Zero local fields means nothing observable is registered, so onFieldChange and
    // hasPendingBindings can answer false.
    super(bindingComponent, root, 0);
    banner = root.findViewById(R.id.banner);
    tvName = root.findViewById(R.id.tv_name);
    tvValue = root.findViewById(R.id.tv_value);
    titleBar = root.findViewById(R.id.title_bar);
    tvExchange = root.findViewById(R.id.tv_exchange);
    scrollView = root.findViewById(R.id.scroll_view);
    rvImages = root.findViewById(R.id.rv_images);
    // Tagging the root lets DataBindingUtil.getBinding return this instance for the same view
    // later.
    setRootTag(root);
  }

  public static IntegralCouponInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IntegralCouponInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_integral_coupon_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No cast is made here, so the root may be any View type.
   */
  public static IntegralCouponInfoBinding bind(View view) {
    return new IntegralCouponInfoBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
