/*
 * Connects the pay-help screen's views to fields of VipBuyPayHelpA and routes taps on seven
 * clickable views to that activity's onViewClicked. The constructor looks up each view by resource
 * id under a root view, casts it to the field's declared type and stores it on the target;
 * clickable views are also kept in private fields of this binder. unbind reverses this once: it
 * clears the target's view fields, then uses the kept references to remove the click listeners.
 * Binding must happen after the activity's layout is set, and unbind may run only once per binder.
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

import com.common.widgets.CircleImageView;
import com.common.widgets.ShapeTextView;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.widgets.LoadingLayout;

public class VipBuyPayHelpA_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private VipBuyPayHelpA target;

  /**
   * Each private View field keeps a clickable view so unbind can still remove its listener after
   * the target's matching field has been set to null.
   */
  private View ivBackView;

  private View rlAddressView;

  private View rlWXPayView;

  private View rlAliPayView;

  private View tvPayView;

  private View ivTextDelView;

  private View tvSearchView;

  public VipBuyPayHelpA_ViewBinding(VipBuyPayHelpA target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window; the content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public VipBuyPayHelpA_ViewBinding(final VipBuyPayHelpA target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException, naming the field from the quoted
    // description, when the id is missing under source or the view is not of the requested class,
    // so a mismatched layout fails at bind time rather than later.
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.mLoadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
    // Clickable views are fetched untyped first so the same instance can be cast into the field,
    // kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a tap that arrives before the main thread has reset the flag
    // set by the previous tap, and that flag is shared by all such listeners, so a quick double
    // tap reaches onViewClicked once; the tapped view is passed on so the activity can tell the
    // views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivAddressLogo = Utils.findRequiredViewAsType(source, R.id.ivAddressLogo, "field 'ivAddressLogo'", ImageView.class);
    target.tvAddressInfo = Utils.findRequiredViewAsType(source, R.id.tvAddressInfo, "field 'tvAddressInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlAddress, "field 'rlAddress' and method 'onViewClicked'");
    target.rlAddress = Utils.castView(view, R.id.rlAddress, "field 'rlAddress'", RelativeLayout.class);
    rlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivPhoto'", ImageView.class);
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
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivAliLogo = Utils.findRequiredViewAsType(source, R.id.ivAliLogo, "field 'ivAliLogo'", ImageView.class);
    target.ivAliPay = Utils.findRequiredViewAsType(source, R.id.ivAliPay, "field 'ivAliPay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlAliPay, "field 'rlAliPay' and method 'onViewClicked'");
    target.rlAliPay = Utils.castView(view, R.id.rlAliPay, "field 'rlAliPay'", RelativeLayout.class);
    rlAliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tvPay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivTextDel, "field 'ivTextDel' and method 'onViewClicked'");
    target.ivTextDel = Utils.castView(view, R.id.ivTextDel, "field 'ivTextDel'", ImageView.class);
    ivTextDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", CircleImageView.class);
    target.llAvatar = Utils.findRequiredViewAsType(source, R.id.llAvatar, "field 'llAvatar'", RelativeLayout.class);
    target.tvPeopleName = Utils.findRequiredViewAsType(source, R.id.tvPeopleName, "field 'tvPeopleName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    target.tvYHMoney = Utils.findRequiredViewAsType(source, R.id.tvYHMoney, "field 'tvYHMoney'", TextView.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.llMoney, "field 'llMoney'", LinearLayout.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tvPayPrice, "field 'tvPayPrice'", TextView.class);
    // Divider views are bound as plain View, so no cast is done and any view type in the layout is
    // accepted.
    target.lineMoney = Utils.findRequiredView(source, R.id.lineMoney, "field 'lineMoney'");
    target.llAllMoney = Utils.findRequiredViewAsType(source, R.id.llAllMoney, "field 'llAllMoney'", LinearLayout.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tvAllMoney, "field 'tvAllMoney'", TextView.class);
    target.lineAllMoney = Utils.findRequiredView(source, R.id.lineAllMoney, "field 'lineAllMoney'");
  }

  @Override
  public void unbind() {
    VipBuyPayHelpA target = this.target;
    // The target is cleared on the first call, so a repeated unbind fails loudly instead of
    // touching views of a layout that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the bound views; the clickable ones
    // are still reachable through this binder's own fields until their listeners are removed
    // below.
    target.mLoadingLayout = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivAddressLogo = null;
    target.tvAddressInfo = null;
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
    target.ivSearch = null;
    target.etSearch = null;
    target.ivTextDel = null;
    target.tvSearch = null;
    target.tvHint = null;
    target.ivAvatar = null;
    target.llAvatar = null;
    target.tvPeopleName = null;
    target.tvTime = null;
    target.etCode = null;
    target.tvYHMoney = null;
    target.llMoney = null;
    target.tvPayPrice = null;
    target.lineMoney = null;
    target.llAllMoney = null;
    target.tvAllMoney = null;
    target.lineAllMoney = null;

    // Listeners are removed because each anonymous listener captures target, so a view that
    // outlives the binder would otherwise keep the activity reachable.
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
    ivTextDelView.setOnClickListener(null);
    ivTextDelView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
