/*
 * Wires MineWalletA's views for ButterKnife. The constructor finds each required view in the given
 * root, casts it to its field's type and stores it on the activity. It also attaches debouncing
 * click listeners that forward the four clickable views to onViewClicked. Those four views are
 * kept so unbind can detach their listeners. unbind then nulls every view field, and calling it a
 * second time throws IllegalStateException.
 */
package com.calvenia.aihstp.activitys.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvenia.aihstp.R;

public class MineWalletA_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private MineWalletA target;

  /**
   * These four views are kept only so unbind can remove their click listeners.
   */
  private View ivBackView;
  private View tvRightView;
  private View tvXYView;
  private View tvPayView;

  @UiThread
  public MineWalletA_ViewBinding(MineWalletA target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineWalletA_ViewBinding(final MineWalletA target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The message names both the field and the click
    // method bound to it.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores further clicks until the next frame after a handled click,
    // so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without a click handler are found and cast in one step, and no reference to them is
    // kept here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvDiamondNum = Utils.findRequiredViewAsType(source, R.id.tvDiamondNum, "field 'tvDiamondNum'", TextView.class);
    target.llBG = Utils.findRequiredViewAsType(source, R.id.llBG, "field 'llBG'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.llEdit, "field 'llEdit'", LinearLayout.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.etMoney, "field 'etMoney'", EditText.class);
    target.tvRMB = Utils.findRequiredViewAsType(source, R.id.tvRMB, "field 'tvRMB'", TextView.class);
    target.tvDiamondCHNum = Utils.findRequiredViewAsType(source, R.id.tvDiamondCHNum, "field 'tvDiamondCHNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvXY, "field 'tvXY' and method 'onViewClicked'");
    target.tvXY = Utils.castView(view, R.id.tvXY, "field 'tvXY'", TextView.class);
    tvXYView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tvPay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MineWalletA target = this.target;
    // Clearing target before the rest means any later call fails fast instead of touching a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvDiamondNum = null;
    target.llBG = null;
    target.mRecyclerView = null;
    target.llEdit = null;
    target.etMoney = null;
    target.tvRMB = null;
    target.tvDiamondCHNum = null;
    target.tvXY = null;
    target.tvPay = null;

    // Removing the listeners drops their references to the activity that were captured through
    // target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvXYView.setOnClickListener(null);
    tvXYView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
  }
}
