/*
 * Binds OrderListA's back button, title, list and pull-to-refresh container by id, and sends taps
 * on the back button to onViewClicked through a debounced listener. The back view is also kept
 * here so that unbind can detach its listener after nulling the activity's four fields; a second
 * unbind throws.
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

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class OrderListA_ViewBinding implements Unbinder {
  private OrderListA target;

  private View ivBackView;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set.
   */
  public OrderListA_ViewBinding(OrderListA target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderListA_ViewBinding(final OrderListA target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPtrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.mPtrClassicFrameLayout, "field 'mPtrClassicFrameLayout'", PtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    OrderListA target = this.target;
    // target is cleared first, so a repeated unbind throws instead of running the clearing steps
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.mRecyclerView = null;
    target.mPtrClassicFrameLayout = null;

    // The saved view is used because target.ivBack was just nulled; removing the listener releases
    // its hold on the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
