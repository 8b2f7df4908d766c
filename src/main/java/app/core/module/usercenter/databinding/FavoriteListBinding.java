/*
 * Binds the favorites screen (a toolbar, tab strip and view pager) as a ViewDataBinding with no
 * variables or expressions. It keeps no state of its own. Every data-binding callback does nothing
 * or reports no change, so the views are driven only through the public fields.
 */
package app.core.module.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

/** Data binding for R.layout.activity_favorite_list, written by hand (no databinding compiler here). */
public class FavoriteListBinding extends ViewDataBinding {
  public final DefaultToolbar toolbar;
  public final ViewPager viewPager;
  public final TabLayout tabLayout;

  public FavoriteListBinding(DataBindingComponent bindingComponent, View root) {
    // The 0 declares no observed local fields, matching onFieldChange returning false.
    super(bindingComponent, root, 0);
    toolbar = root.findViewById(R.id.toolbar);
    viewPager = root.findViewById(R.id.view_pager);
    tabLayout = root.findViewById(R.id.tab_layout);
    // Registers this binding on the root view so DataBindingUtil lookups on that view return it.
    setRootTag(root);
  }

  public static FavoriteListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FavoriteListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root itself is returned; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_favorite_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FavoriteListBinding bind(View view) {
    // Unlike the ViewBinding classes here, the root is not cast, so any view type works; missing
    // ids leave fields null.
    return new FavoriteListBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  /**
   * Empty because the layout binds no expressions, so executePendingBindings has nothing to apply.
   */
  @Override
  protected void executeBindings() {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Rejects every variable id.
   */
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
