/*
 * Connects the views of CourseBuyA to its fields and click handler through ButterKnife's Unbinder.
 * The constructor finds each required view by id, casts it to the field's type and assigns it, and
 * it attaches debouncing click listeners to the back and buy views that forward to onViewClicked.
 * unbind clears the fields and the listeners, and it may be called only once.
 */
package com.calvenia.aihstp.activitys.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvenia.aihstp.R;
import com.calvenia.aihstp.widgets.LoadingLayout;

public class CourseBuyA_ViewBinding implements Unbinder {
  private CourseBuyA target;

  private View ivBackView;

  private View tvBuyView;

  /**
   * Uses the activity window's decor view as the root for every id lookup.
   */
  public CourseBuyA_ViewBinding(CourseBuyA target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws if an id is missing from the layout, and the description string names
   * the field or method in that error. Views that take clicks are kept in fields so that unbind
   * can detach their listeners.
   */
  public CourseBuyA_ViewBinding(final CourseBuyA target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops clicks that come too close together, then passes the view on
    // so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.mLoadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvBuy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tvBuy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CourseBuyA target = this.target;
    // A second unbind finds target already null and throws instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.mLoadingLayout = null;
    target.mRecyclerView = null;
    target.tvMoney = null;
    target.tvBuy = null;

    // Removing the listeners stops later clicks from reaching onViewClicked on a target that has
    // been unbound.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
  }
}
