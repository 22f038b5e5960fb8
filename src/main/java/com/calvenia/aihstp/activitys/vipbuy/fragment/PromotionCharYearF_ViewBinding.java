/*
 * Looks up each view of the fragment by id into its fields, throwing if a view is missing or of
 * the wrong type. Clicks on the start year, end year and confirm views go through debouncing
 * listeners to onViewClicked. unbind nulls those fields and removes the listeners, and a second
 * call throws.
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

public class PromotionCharYearF_ViewBinding implements Unbinder {
  private PromotionCharYearF target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View viewTimeStart;

  private View viewTimeEnd;

  private View viewSure;

  public PromotionCharYearF_ViewBinding(final PromotionCharYearF target, View source) {
    this.target = target;

    View view;
    target.mSegmentTabLayout = Utils.findRequiredViewAsType(source, R.id.mSegmentTabLayout, "field 'mSegmentTabLayout'", SegmentTabLayout.class);
    target.llDIY = Utils.findRequiredViewAsType(source, R.id.llDIY, "field 'llDIY'", LinearLayout.class);
    // The view is found and cast in two steps because the same reference is needed both for the
    // field and for attaching the click listener.
    view = Utils.findRequiredView(source, R.id.tvTimeStart, "field 'tvTimeStart' and method 'onViewClicked'");
    target.tvTimeStart = Utils.castView(view, R.id.tvTimeStart, "field 'tvTimeStart'", TextView.class);
    viewTimeStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTimeEnd, "field 'tvTimeEnd' and method 'onViewClicked'");
    target.tvTimeEnd = Utils.castView(view, R.id.tvTimeEnd, "field 'tvTimeEnd'", TextView.class);
    viewTimeEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tvSure, "field 'tvSure'", ShapeTextView.class);
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mPieChart = Utils.findRequiredViewAsType(source, R.id.mPieChart, "field 'mPieChart'", PieChart.class);
  }

  @Override
  public void unbind() {
    PromotionCharYearF target = this.target;
    // A null target means unbind already ran, so a repeated call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSegmentTabLayout = null;
    target.llDIY = null;
    target.tvTimeStart = null;
    target.tvTimeEnd = null;
    target.tvMoney = null;
    target.tvSure = null;
    target.mPieChart = null;

    // The listeners are removed because they hold a reference to the fragment through the final
    // target captured in the constructor.
    viewTimeStart.setOnClickListener(null);
    viewTimeStart = null;
    viewTimeEnd.setOnClickListener(null);
    viewTimeEnd = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
