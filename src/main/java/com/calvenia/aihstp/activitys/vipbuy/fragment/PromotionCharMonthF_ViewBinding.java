/*
 * Attaches PromotionCharMonthF's annotated fields to views found in the inflated root and sends
 * clicks on the two month fields and the confirm button to onViewClicked. ButterKnife.bind
 * constructs it, and unbind undoes every assignment and listener.
 */
package com.calvenia.aihstp.activitys.vipbuy.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.common.widgets.ShapeTextView;
import com.calvenia.aihstp.R;
import com.github.mikephil.charting.charts.PieChart;

public class PromotionCharMonthF_ViewBinding implements Unbinder {
  private PromotionCharMonthF target;

  /**
   * Kept so that unbind can detach the click listeners it set.
   */
  private View tvTimeStartView;
  private View tvTimeEndView;
  private View tvSureView;

  public PromotionCharMonthF_ViewBinding(final PromotionCharMonthF target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view is not of the expected type.
    target.mSegmentTabLayout = Utils.findRequiredViewAsType(source, R.id.mSegmentTabLayout, "field 'mSegmentTabLayout'", SegmentTabLayout.class);
    target.llDIY = Utils.findRequiredViewAsType(source, R.id.llDIY, "field 'llDIY'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvTimeStart, "field 'tvTimeStart' and method 'onViewClicked'");
    target.tvTimeStart = Utils.castView(view, R.id.tvTimeStart, "field 'tvTimeStart'", TextView.class);
    tvTimeStartView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one was
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTimeEnd, "field 'tvTimeEnd' and method 'onViewClicked'");
    target.tvTimeEnd = Utils.castView(view, R.id.tvTimeEnd, "field 'tvTimeEnd'", TextView.class);
    tvTimeEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tvSure, "field 'tvSure'", ShapeTextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mPieChart = Utils.findRequiredViewAsType(source, R.id.mPieChart, "field 'mPieChart'", PieChart.class);
  }

  @Override
  public void unbind() {
    PromotionCharMonthF target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what makes the fragment's null check in onFinish skip drawing after
    // its view is destroyed.
    target.mSegmentTabLayout = null;
    target.llDIY = null;
    target.tvTimeStart = null;
    target.tvTimeEnd = null;
    target.tvMoney = null;
    target.tvSure = null;
    target.mPieChart = null;

    tvTimeStartView.setOnClickListener(null);
    tvTimeStartView = null;
    tvTimeEndView.setOnClickListener(null);
    tvTimeEndView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
