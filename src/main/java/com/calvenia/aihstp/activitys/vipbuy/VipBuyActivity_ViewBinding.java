/*
 * Binds five views of the VipBuyActivity layout into the activity's fields and forwards back-image
 * clicks to onViewClicked. unbind nulls those fields, removes the click listener, and throws if
 * called a second time. Each lookup throws when its id is missing, and typed lookups also throw
 * when the view has another class, so the layout must contain all five ids.
 */
package com.calvenia.aihstp.activitys.vipbuy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvenia.aihstp.R;
import com.calvenia.aihstp.widgets.LoadingLayout;

public class VipBuyActivity_ViewBinding implements Unbinder {
  private VipBuyActivity target;

  /**
   * Only the back image carries a listener, so this is the sole view kept for unbind to detach.
   */
  private View ivBackView;

  public VipBuyActivity_ViewBinding(VipBuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipBuyActivity_ViewBinding(final VipBuyActivity target, View source) {
    this.target = target;

    View view;
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.mLoadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.ivBG = Utils.findRequiredViewAsType(source, R.id.ivBG, "field 'ivBG'", ImageView.class);
  }

  @Override
  public void unbind() {
    VipBuyActivity target = this.target;
    // The null check makes a second unbind fail loudly instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingLayout = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.mRecyclerView = null;
    target.ivBG = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
