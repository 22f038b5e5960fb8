/*
 * Connects the order detail screen's views to the fields of an OrderDetailA and sends their clicks
 * back to it, as a butterknife Unbinder. The two-argument constructor looks up each view by id
 * inside a source view and stores it in the matching field of the target. For the seven tappable
 * views it also installs a debounced listener that calls target.onViewClicked with the tapped
 * view, so OrderDetailA has to tell those buttons apart by id. Those seven views are also kept in
 * fields of this class, because unbind needs them to detach the listeners after it has cleared the
 * target's fields. Calling unbind a second time throws.
 */
package com.calvenia.aihstp.activitys.vipbuy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.widgets.ShapeTextView;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.widgets.CountDownView;
import com.calvenia.aihstp.widgets.LoadingLayout;

public class OrderDetailA_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; a null here marks the bindings as already cleared.
   */
  private OrderDetailA target;

  /**
   * This field and the six like it below hold views only so that unbind can remove their click
   * listeners; the target's own fields are nulled separately.
   */
  private View ivBackView;

  private View tvRightView;

  private View tvConvertView;

  private View tvSureView;

  private View tvCancleOrderView;

  private View tvPayView;

  private View tvShareView;

  /**
   * Searches from the activity window's decor view, so the layout must already be set with
   * setContentView or every required lookup fails.
   */
  public OrderDetailA_ViewBinding(OrderDetailA target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailA_ViewBinding(final OrderDetailA target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted description if the id is absent or the view is
    // not of the given class, so a layout that drops or retypes one of these views fails at bind
    // time rather than later with a null.
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.mLoadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
    View view;
    // A view that is both a field and a click target is fetched once as a plain View, then cast
    // for the field and reused for the saved reference and the listener.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores clicks on any debounced view until a reset it posts to the
    // main thread runs, so a fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // Same dispatch as ivBack: every listener in this class calls the one onViewClicked, which
    // must branch on v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.ivTC = Utils.findRequiredViewAsType(source, R.id.ivTC, "field 'ivTC'", ImageView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
    // tvConvert is bound as a ShapeTextView, so the layout must use that widget class for this id
    // or the cast throws.
    view = Utils.findRequiredView(source, R.id.tvConvert, "field 'tvConvert' and method 'onViewClicked'");
    target.tvConvert = Utils.castView(view, R.id.tvConvert, "field 'tvConvert'", ShapeTextView.class);
    tvConvertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llFast = Utils.findRequiredViewAsType(source, R.id.llFast, "field 'llFast'", LinearLayout.class);
    target.tvFastStatus = Utils.findRequiredViewAsType(source, R.id.tvFastStatus, "field 'tvFastStatus'", TextView.class);
    target.tvFastName = Utils.findRequiredViewAsType(source, R.id.tvFastName, "field 'tvFastName'", TextView.class);
    target.tvFastCode = Utils.findRequiredViewAsType(source, R.id.tvFastCode, "field 'tvFastCode'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tvOrderTime, "field 'tvOrderTime'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tvOrderStatus, "field 'tvOrderStatus'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tvOrderMoney, "field 'tvOrderMoney'", TextView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tvOrderCode, "field 'tvOrderCode'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvSure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tvSure, "field 'tvSure'", ShapeTextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancleOrder, "field 'tvCancleOrder' and method 'onViewClicked'");
    target.tvCancleOrder = Utils.castView(view, R.id.tvCancleOrder, "field 'tvCancleOrder'", ShapeTextView.class);
    tvCancleOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tvPay, "field 'tvPay'", ShapeTextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShare, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tvShare, "field 'tvShare'", ShapeTextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mCountDownView must be a CountDownView in the layout; the cast check fails otherwise.
    target.llCountDownView = Utils.findRequiredViewAsType(source, R.id.llCountDownView, "field 'llCountDownView'", LinearLayout.class);
    target.mCountDownView = Utils.findRequiredViewAsType(source, R.id.mCountDownView, "field 'mCountDownView'", CountDownView.class);
    target.llYHCode = Utils.findRequiredViewAsType(source, R.id.llYHCode, "field 'llYHCode'", LinearLayout.class);
    target.tvYHCode = Utils.findRequiredViewAsType(source, R.id.tvYHCode, "field 'tvYHCode'", TextView.class);
    target.llBookList = Utils.findRequiredViewAsType(source, R.id.llBookList, "field 'llBookList'", LinearLayout.class);
    target.llCourseCatalogList = Utils.findRequiredViewAsType(source, R.id.llCourseCatalogList, "field 'llCourseCatalogList'", LinearLayout.class);
    target.llCatalogList = Utils.findRequiredViewAsType(source, R.id.llCatalogList, "field 'llCatalogList'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // target is read and cleared before anything else, so a second unbind throws instead of
    // running the clearing steps again.
    OrderDetailA target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views; code in OrderDetailA that
    // touches them after unbind sees null.
    target.mLoadingLayout = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.mRecyclerView = null;
    target.tvType = null;
    target.tvDesc = null;
    target.ivTC = null;
    target.tvCode = null;
    target.tvConvert = null;
    target.llFast = null;
    target.tvFastStatus = null;
    target.tvFastName = null;
    target.tvFastCode = null;
    target.tvAddress = null;
    target.tvOrderTime = null;
    target.tvOrderStatus = null;
    target.tvMoney = null;
    target.tvOrderMoney = null;
    target.tvOrderCode = null;
    target.llBottom = null;
    target.tvSure = null;
    target.tvCancleOrder = null;
    target.tvPay = null;
    target.tvShare = null;
    target.llCountDownView = null;
    target.mCountDownView = null;
    target.llYHCode = null;
    target.tvYHCode = null;
    target.llBookList = null;
    target.llCourseCatalogList = null;
    target.llCatalogList = null;

    // Listeners are removed through the saved views because the target's fields were just nulled;
    // each anonymous listener holds target, so clearing them stops the views from keeping the
    // activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvConvertView.setOnClickListener(null);
    tvConvertView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    tvCancleOrderView.setOnClickListener(null);
    tvCancleOrderView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
