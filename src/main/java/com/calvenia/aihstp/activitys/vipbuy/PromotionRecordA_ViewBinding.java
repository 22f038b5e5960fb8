/*
 * Connects a PromotionRecordA screen to its layout. The constructor looks up five views under a
 * root view and stores them in the target's fields. It also sends clicks on the back image and the
 * right-hand text to the target's onViewClicked, and unbind undoes all of this. It must run after
 * the target's content view is set, because each lookup throws when its id is absent, and unbind
 * may run only once.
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

public class PromotionRecordA_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards is what marks the bindings as cleared.
   */
  private PromotionRecordA target;

  /**
   * Kept only so unbind can detach the listeners set on these views.
   */
  private View ivBackView;
  private View tvRightView;

  /**
   * Uses the window's decor view as root, so every id is searched in the whole activity layout.
   */
  public PromotionRecordA_ViewBinding(PromotionRecordA target) {
    this(target, target.getWindow().getDecorView());
  }

  public PromotionRecordA_ViewBinding(final PromotionRecordA target, View source) {
    this.target = target;

    View view;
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
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPtrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.mPtrClassicFrameLayout, "field 'mPtrClassicFrameLayout'", PtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    PromotionRecordA target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.mRecyclerView = null;
    target.mPtrClassicFrameLayout = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
