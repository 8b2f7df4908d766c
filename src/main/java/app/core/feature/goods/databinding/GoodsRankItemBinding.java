/*
 * Fits a ranking row layout to the ViewDataBinding base class: the constructor resolves four views
 * by id and tags the root. Every binding hook is empty or returns false. The goods item passed to
 * setGoods is only stored and read back; no view is filled from it here, so callers set the texts
 * and images through the public fields.
 */
package app.core.feature.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xx.common.entity.GoodsAppDto;
import com.xx.hwt.R;

/** Data binding for R.layout.goods_rank_item, written by hand (no databinding compiler here). */
public class GoodsRankItemBinding extends ViewDataBinding {
  public final Button actionButton;
  public final TextView originalPrice;
  public final ImageView rankIcon;
  public final TextView goodsName;
  private GoodsAppDto mGoods;

  public GoodsRankItemBinding(DataBindingComponent bindingComponent, View root) {
    // The last argument is the count of observed local fields; with zero the base class tracks
    // nothing, which is why onFieldChange can always return false.
    super(bindingComponent, root, 0);
    actionButton = root.findViewById(R.id.action_button);
    originalPrice = root.findViewById(R.id.original_price);
    rankIcon = root.findViewById(R.id.rank_icon);
    goodsName = root.findViewById(R.id.goods_name);
    // Tags the root with this binding so DataBindingUtil.getBinding on that view returns this
    // object.
    setRootTag(root);
  }

  public void setGoods(GoodsAppDto goods) {
    // Only keeps the reference; no view is updated and no rebind is scheduled.
    mGoods = goods;
  }

  public GoodsAppDto getGoods() {
    return mGoods;
  }

  public static GoodsRankItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GoodsRankItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goods_rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GoodsRankItemBinding bind(View view) {
    // Passes on the component registered as default with DataBindingUtil, which is null if none
    // was set.
    return new GoodsRankItemBinding(DataBindingUtil.getDefaultComponent(), view);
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
