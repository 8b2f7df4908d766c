/*
 * Binds WaterActivity's back, history, pay and help views by id and forwards each click to
 * WaterActivity.onClick through debouncing listeners, keeping each view so unbind can detach it.
 */
package com.xx.module.community.standard.pay.water;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.hwt.R;

public class WaterActivity_ViewBinding implements Unbinder {
  private WaterActivity target;

  private View backIconView;

  private View historyButtonView;

  private View payButtonView;

  private View helpButtonView;

  @UiThread
  public WaterActivity_ViewBinding(WaterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaterActivity_ViewBinding(final WaterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, naming the onClick method in the
    // message.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    backIconView = view;
    // DebouncingOnClickListener ignores quick repeat clicks, so a double tap on pay cannot reach
    // onClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.history_button, "method 'onClick'");
    historyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_button, "method 'onClick'");
    payButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_button, "method 'onClick'");
    helpButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws because target is already null; afterwards listeners are removed and
    // view references dropped so nothing keeps pointing at the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backIconView.setOnClickListener(null);
    backIconView = null;
    historyButtonView.setOnClickListener(null);
    historyButtonView = null;
    payButtonView.setOnClickListener(null);
    payButtonView = null;
    helpButtonView.setOnClickListener(null);
    helpButtonView = null;
  }
}
