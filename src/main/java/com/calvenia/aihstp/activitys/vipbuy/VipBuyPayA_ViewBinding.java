/*
 * Binds the VipBuyPayA layout into the activity by resolving address, product, payment-choice and
 * price views by id and storing each in the target's fields. Clicks on six of these views are
 * routed to the single onViewClicked method, which receives the clicked view. Every required
 * lookup throws if its id is missing, so the layout must hold all of them before the constructor
 * runs. unbind nulls every bound field, then removes and forgets the six listeners; a second call
 * throws IllegalStateException because target is already null.
 */
package com.calvenia.aihstp.activitys.vipbuy;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.widgets.ShapeTextView;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.widgets.LoadingLayout;

public class VipBuyPayA_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null first so any later call fails
   * the check.
   */
  private VipBuyPayA target;

  /**
   * These six fields exist only for unbind: they are the views that received a click listener and
   * must have it removed.
   */
  private View ivBackView;
  private View rlAddressView;
  private View rlWXPayView;
  private View rlAliPayView;
  private View tvPayView;
  private View llHelpPayView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * every lookup fails.
   */
  public VipBuyPayA_ViewBinding(VipBuyPayA target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipBuyPayA_ViewBinding(final VipBuyPayA target, View source) {
    this.target = target;

    // view is reused: each clickable view is found untyped, cast to its field type, remembered in
    // its own field, then given a listener, in that order.
    View view;
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.mLoadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debounces rapid repeated taps before calling onViewClicked, which receives the tapped view
    // and so can tell the six sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivAddressLogo = Utils.findRequiredViewAsType(source, R.id.ivAddressLogo, "field 'ivAddressLogo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tvTel, "field 'tvTel'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.ivAddressRight = Utils.findRequiredViewAsType(source, R.id.ivAddressRight, "field 'ivAddressRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlAddress, "field 'rlAddress' and method 'onViewClicked'");
    target.rlAddress = Utils.castView(view, R.id.rlAddress, "field 'rlAddress'", RelativeLayout.class);
    rlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivPhoto'", ImageView.class);
    // tvType is cast to ShapeTextView rather than TextView; a plain TextView in the layout under
    // this id would make the cast throw.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", ShapeTextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.ivWXLogo = Utils.findRequiredViewAsType(source, R.id.ivWXLogo, "field 'ivWXLogo'", ImageView.class);
    target.ivWXPay = Utils.findRequiredViewAsType(source, R.id.ivWXPay, "field 'ivWXPay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlWXPay, "field 'rlWXPay' and method 'onViewClicked'");
    target.rlWXPay = Utils.castView(view, R.id.rlWXPay, "field 'rlWXPay'", RelativeLayout.class);
    rlWXPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAliLogo = Utils.findRequiredViewAsType(source, R.id.ivAliLogo, "field 'ivAliLogo'", ImageView.class);
    target.ivAliPay = Utils.findRequiredViewAsType(source, R.id.ivAliPay, "field 'ivAliPay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlAliPay, "field 'rlAliPay' and method 'onViewClicked'");
    target.rlAliPay = Utils.castView(view, R.id.rlAliPay, "field 'rlAliPay'", RelativeLayout.class);
    rlAliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvPay and llHelpPay are the last two clickable views; like the others, each is found with
    // findRequiredView first so one reference serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.tvPay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tvPay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llHelpPay, "field 'llHelpPay' and method 'onViewClicked'");
    target.llHelpPay = Utils.castView(view, R.id.llHelpPay, "field 'llHelpPay'", LinearLayout.class);
    llHelpPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etCode and the price views after it take no clicks, so they are only assigned to the target
    // and need no listener cleanup.
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    target.tvYHMoney = Utils.findRequiredViewAsType(source, R.id.tvYHMoney, "field 'tvYHMoney'", TextView.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.llMoney, "field 'llMoney'", LinearLayout.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tvPayPrice, "field 'tvPayPrice'", TextView.class);
    // lineMoney and lineAllMoney are bound as plain View with no cast, so any view type under
    // these ids is accepted.
    target.lineMoney = Utils.findRequiredView(source, R.id.lineMoney, "field 'lineMoney'");
    target.llAllMoney = Utils.findRequiredViewAsType(source, R.id.llAllMoney, "field 'llAllMoney'", LinearLayout.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tvAllMoney, "field 'tvAllMoney'", TextView.class);
    target.lineAllMoney = Utils.findRequiredView(source, R.id.lineAllMoney, "field 'lineAllMoney'");
  }

  @Override
  public void unbind() {
    VipBuyPayA target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled before listeners are removed; the listener fields below are still intact
    // at this point, so no lookup is needed.
    target.mLoadingLayout = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivAddressLogo = null;
    target.tvName = null;
    target.tvTel = null;
    target.tvAddress = null;
    target.ivAddressRight = null;
    target.rlAddress = null;
    target.ivPhoto = null;
    target.tvType = null;
    target.tvMoney = null;
    target.tvDesc = null;
    target.ivWXLogo = null;
    target.ivWXPay = null;
    target.rlWXPay = null;
    target.ivAliLogo = null;
    target.ivAliPay = null;
    target.rlAliPay = null;
    target.tvPay = null;
    target.llHelpPay = null;
    target.etCode = null;
    target.tvYHMoney = null;
    target.llMoney = null;
    target.tvPayPrice = null;
    target.lineMoney = null;
    target.llAllMoney = null;
    target.tvAllMoney = null;
    target.lineAllMoney = null;

    // Each listener is detached before its field is cleared, since the field is the only handle to
    // that view left in this class.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    rlWXPayView.setOnClickListener(null);
    rlWXPayView = null;
    rlAliPayView.setOnClickListener(null);
    rlAliPayView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    llHelpPayView.setOnClickListener(null);
    llHelpPayView = null;
  }
}
