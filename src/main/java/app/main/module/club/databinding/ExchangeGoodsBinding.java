/*
 * Binds the goods-exchange screen as a ViewDataBinding. The constructor looks up the toolbar,
 * exchange text, remark field and the nested address binding, then tags the root so data-binding
 * lookups can find this object. setInfo only stores the info object, and the overridden binding
 * hooks do no work, so nothing is pushed to the views; whoever uses the binding fills them.
 */
package app.main.module.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xx.common.entity.PointsGoodsInfoAppDto;
import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

/** Data binding for R.layout.activity_exchange_goods, written by hand (no databinding compiler here). */
public class ExchangeGoodsBinding extends ViewDataBinding {
  public final ActivityExchangeGoodsLayoutAddressBinding layoutAddress;
  public final DefaultToolbar titleBar;
  public final TextView tvExchange;
  public final EditText etRemark;
  private PointsGoodsInfoAppDto mInfo;

  public ExchangeGoodsBinding(DataBindingComponent bindingComponent, View root) {
    // The 0 tells the base class there are no observable local fields to track, which matches
    // onFieldChange returning false.
    super(bindingComponent, root, 0);
    // The nested bind needs layout_address to exist and to be a LinearLayout; a null lookup leads
    // to findViewById being called on null inside that binding.
    layoutAddress = ActivityExchangeGoodsLayoutAddressBinding.bind(root.findViewById(R.id.layout_address));
    titleBar = root.findViewById(R.id.title_bar);
    tvExchange = root.findViewById(R.id.tv_exchange);
    etRemark = root.findViewById(R.id.et_remark);
    setRootTag(root);
  }

  public void setInfo(PointsGoodsInfoAppDto info) {
    mInfo = info;
  }

  public PointsGoodsInfoAppDto getInfo() {
    return mInfo;
  }

  public static ExchangeGoodsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ExchangeGoodsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exchange_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ExchangeGoodsBinding bind(View view) {
    return new ExchangeGoodsBinding(DataBindingUtil.getDefaultComponent(), view);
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
