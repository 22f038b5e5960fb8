/*
 * Binds the member recharge screen's views into MemberRechargeA and sends clicks from eight views
 * to its single onViewClicked method. The constructor looks up and type-checks each id under one
 * root view. It stores the typed views on the target and keeps the clickable ones in its own
 * fields. unbind nulls them all once and removes the listeners it added.
 */
package com.calvenia.aihstp.activitys.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.widgets.CircleImageView;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.widgets.LoadingLayout;

public class MemberRechargeA_ViewBinding implements Unbinder {
  private MemberRechargeA target;

  /**
   * These fields hold the views that received listeners, so unbind can detach them without going
   * through the target.
   */
  private View ivBackClickView;

  private View tvRightClickView;

  private View llAvatarClickView;

  private View rlWXPayClickView;

  private View rlAliPayClickView;

  private View tvPayClickView;

  private View llHelpPayClickView;

  private View rlZSPayClickView;

  /**
   * Looks up views from the window's decor view, so it must run after the activity's layout is in
   * place.
   */
  public MemberRechargeA_ViewBinding(MemberRechargeA target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemberRechargeA_ViewBinding(final MemberRechargeA target, View source) {
    this.target = target;

    View view;
    // mLoadingLayout is bound first and is not clickable. A missing or differently typed view with
    // this id throws before any listener is attached.
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.mLoadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    // The avatar image itself is only a field; clicks are taken by its llAvatar container, which
    // must be a RelativeLayout despite the ll prefix.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.llAvatar, "field 'llAvatar' and method 'onViewClicked'");
    target.llAvatar = Utils.castView(view, R.id.llAvatar, "field 'llAvatar'", RelativeLayout.class);
    llAvatarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivWXLogo = Utils.findRequiredViewAsType(source, R.id.ivWXLogo, "field 'ivWXLogo'", ImageView.class);
    target.ivWXPay = Utils.findRequiredViewAsType(source, R.id.ivWXPay, "field 'ivWXPay'", ImageView.class);
    // Each payment option row (rlWXPay, rlAliPay and rlZSPay below) takes clicks. Their logo and
    // check images are bound only as fields, so the handler receives the row, not the image.
    view = Utils.findRequiredView(source, R.id.rlWXPay, "field 'rlWXPay' and method 'onViewClicked'");
    target.rlWXPay = Utils.castView(view, R.id.rlWXPay, "field 'rlWXPay'", RelativeLayout.class);
    rlWXPayClickView = view;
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
    rlAliPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvPay and llHelpPay also report to onViewClicked. The debouncing listener drops a second tap
    // arriving before the next main-loop pass, so a quick double tap reaches the handler only
    // once.
    view = Utils.findRequiredView(source, R.id.tvPay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tvPay, "field 'tvPay'", TextView.class);
    tvPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llHelpPay, "field 'llHelpPay' and method 'onViewClicked'");
    target.llHelpPay = Utils.castView(view, R.id.llHelpPay, "field 'llHelpPay'", LinearLayout.class);
    llHelpPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mRecyclerView is bound between click sources but has no listener here; any item clicks are
    // handled elsewhere.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rlZSPay, "field 'rlZSPay' and method 'onViewClicked'");
    target.rlZSPay = Utils.castView(view, R.id.rlZSPay, "field 'rlZSPay'", RelativeLayout.class);
    rlZSPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivZSLogo = Utils.findRequiredViewAsType(source, R.id.ivZSLogo, "field 'ivZSLogo'", ImageView.class);
    target.ivZSPay = Utils.findRequiredViewAsType(source, R.id.ivZSPay, "field 'ivZSPay'", ImageView.class);
    // tvZSNum is the last lookup. Once the constructor returns, every field listed in unbind has
    // been set.
    target.tvZSNum = Utils.findRequiredViewAsType(source, R.id.tvZSNum, "field 'tvZSNum'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberRechargeA target = this.target;
    // Throws on a second call because target was cleared by the first; the clearing happens before
    // the fields are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingLayout = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvName = null;
    target.tvTime = null;
    target.ivAvatar = null;
    target.llAvatar = null;
    target.ivWXLogo = null;
    target.ivWXPay = null;
    target.rlWXPay = null;
    target.ivAliLogo = null;
    target.ivAliPay = null;
    target.rlAliPay = null;
    target.tvPay = null;
    target.llHelpPay = null;
    target.mRecyclerView = null;
    target.rlZSPay = null;
    target.ivZSLogo = null;
    target.ivZSPay = null;
    target.tvZSNum = null;

    // Listeners are detached through the saved views, and those references are then dropped, so
    // the views no longer hold the activity through the captured target.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvRightClickView.setOnClickListener(null);
    tvRightClickView = null;
    llAvatarClickView.setOnClickListener(null);
    llAvatarClickView = null;
    rlWXPayClickView.setOnClickListener(null);
    rlWXPayClickView = null;
    rlAliPayClickView.setOnClickListener(null);
    rlAliPayClickView = null;
    tvPayClickView.setOnClickListener(null);
    tvPayClickView = null;
    llHelpPayClickView.setOnClickListener(null);
    llHelpPayClickView = null;
    rlZSPayClickView.setOnClickListener(null);
    rlZSPayClickView = null;
  }
}
