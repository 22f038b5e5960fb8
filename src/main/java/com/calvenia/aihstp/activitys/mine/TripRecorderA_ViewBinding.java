/*
 * Binds TripRecorderA's back button, title, refresh layout and list into its fields and forwards
 * back-button taps to its onViewClicked. unbind nulls those fields and removes that single
 * listener, and a second call throws.
 */
package com.calvenia.aihstp.activitys.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvenia.aihstp.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class TripRecorderA_ViewBinding implements Unbinder {
  private TripRecorderA target;

  /**
   * Kept because the back button is the only view here given a listener, so unbind can detach it
   * after target.ivBack is nulled.
   */
  private View ivBackView;

  public TripRecorderA_ViewBinding(TripRecorderA target) {
    this(target, target.getWindow().getDecorView());
  }

  public TripRecorderA_ViewBinding(final TripRecorderA target, View source) {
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
    // These three views get no listener; each lookup throws if the layout lacks its id.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mPtrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.mPtrClassicFrameLayout, "field 'mPtrClassicFrameLayout'", PtrClassicFrameLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TripRecorderA target = this.target;
    // The target null check makes a repeated unbind fail instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.mPtrClassicFrameLayout = null;
    target.mRecyclerView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
