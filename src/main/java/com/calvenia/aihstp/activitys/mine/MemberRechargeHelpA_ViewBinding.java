/*
 * Butter Knife view binding for MemberRechargeHelpA. It finds each required view under a root view
 * by resource id, casts it, and stores it in the matching field of the activity. Seven of those
 * views get a debounced click listener that forwards to target.onViewClicked. The constructor must
 * run before any bound field is used. unbind clears every field and detaches the listeners, and it
 * may be called only once.
 */
package com.calvenia.aihstp.activitys.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.widgets.CircleImageView;
import com.calvenia.aihstp.R;

public class MemberRechargeHelpA_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks that the bindings have already been cleared.
   */
  private MemberRechargeHelpA target;

  /**
   * This and the other *View fields keep the raw views that received click listeners, so unbind
   * can detach them; views without listeners need no such field.
   */
  private View ivBackView;

  private View ivTextDelView;

  private View tvSearchView;

  private View rlWXPayView;

  private View rlAliPayView;

  private View tvPayView;

  private View rlZSPayView;

  /**
   * Uses the activity's window decor view as the search root, so the content view must already be
   * set or the required lookups below fail.
   */
  public MemberRechargeHelpA_ViewBinding(MemberRechargeHelpA target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing under source or the view has the wrong type; the
   * quoted description names the field and method in that error.
   */
  public MemberRechargeHelpA_ViewBinding(final MemberRechargeHelpA target, View source) {
    this.target = target;

    View view;
    // Views that also need a listener are found as plain Views first and cast afterwards, so the
    // uncast view can be stored for unbind; views that need only a field use
    // findRequiredViewAsType in one step.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores a click that arrives before the previous one has finished,
    // so a quick double tap triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven clickable views share this single handler, so onViewClicked must tell them
        // apart by the id of v.
        target.onViewClicked(v);
      }
    });
    // Display-only views are only assigned to fields and get no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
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
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvMMM = Utils.findRequiredViewAsType(source, R.id.tvMMM, "field 'tvMMM'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.ivWXLogo = Utils.findRequiredViewAsType(source, R.id.ivWXLogo, "field 'ivWXLogo'", ImageView.class);
    target.ivWXPay = Utils.findRequiredViewAsType(source, R.id.ivWXPay, "field 'ivWXPay'", ImageView.class);
    // The row is clickable, while its logo and ivWXPay image are bound only as fields; the Ali and
    // ZS rows below follow the same pattern.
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
    // tvPay gets the same shared handler as the option rows.
    view = Utils.findRequiredView(source, R.id.tvPay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tvPay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPeopleName = Utils.findRequiredViewAsType(source, R.id.tvPeopleName, "field 'tvPeopleName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlZSPay, "field 'rlZSPay' and method 'onViewClicked'");
    target.rlZSPay = Utils.castView(view, R.id.rlZSPay, "field 'rlZSPay'", RelativeLayout.class);
    rlZSPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last three fields finish the ZS row; a missing id here still fails the whole
    // constructor, leaving the binding unusable.
    target.ivZSLogo = Utils.findRequiredViewAsType(source, R.id.ivZSLogo, "field 'ivZSLogo'", ImageView.class);
    target.ivZSPay = Utils.findRequiredViewAsType(source, R.id.ivZSPay, "field 'ivZSPay'", ImageView.class);
    target.tvZSNum = Utils.findRequiredViewAsType(source, R.id.tvZSNum, "field 'tvZSNum'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the field into a local and clears it first, so a second call hits the check below and
    // throws instead of nulling fields twice.
    MemberRechargeHelpA target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity no longer holds its views once the bindings are
    // released.
    target.ivBack = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.ivSearch = null;
    target.etSearch = null;
    target.ivTextDel = null;
    target.tvSearch = null;
    target.tvHint = null;
    target.ivAvatar = null;
    target.llAvatar = null;
    target.tvType = null;
    target.tvMMM = null;
    target.tvMoney = null;
    target.ivWXLogo = null;
    target.ivWXPay = null;
    target.rlWXPay = null;
    target.ivAliLogo = null;
    target.ivAliPay = null;
    target.rlAliPay = null;
    target.tvPay = null;
    target.tvPeopleName = null;
    target.tvTime = null;
    target.rlZSPay = null;
    target.ivZSLogo = null;
    target.ivZSPay = null;
    target.tvZSNum = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // keeping the activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivTextDelView.setOnClickListener(null);
    ivTextDelView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    rlWXPayView.setOnClickListener(null);
    rlWXPayView = null;
    rlAliPayView.setOnClickListener(null);
    rlAliPayView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    rlZSPayView.setOnClickListener(null);
    rlZSPayView = null;
  }
}
