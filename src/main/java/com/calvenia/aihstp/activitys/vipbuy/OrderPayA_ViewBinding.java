/*
 * Wires an order-payment screen's views into the fields of an OrderPayA and routes taps to it,
 * then undoes that wiring. The constructor looks up each required view by id under a root view,
 * casts it to the field's declared type and stores it on the target. Six of these views (back,
 * address, the three pay rows and the pay button) also get a debounced click listener that passes
 * the tapped view to target.onViewClicked. unbind must run once, after binding, and clears every
 * field and listener so the views no longer reach the activity.
 */
package com.calvenia.aihstp.activitys.vipbuy;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.widgets.ShapeTextView;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.widgets.LoadingLayout;

public class OrderPayA_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; it is set in the constructor and cleared by unbind, whose
   * null check uses it to detect a second call.
   */
  private OrderPayA target;

  /**
   * Each of these six View fields holds a clickable view only so unbind can remove its listener
   * after the target's own field has been nulled.
   */
  private View viewIvBack;

  private View viewRlAddress;

  private View viewRlWXPay;

  private View viewRlAliPay;

  private View viewTvPay;

  private View viewRlZSPay;

  public OrderPayA_ViewBinding(OrderPayA target) {
    // Uses the window's decor view as the search root, so the activity must already have called
    // setContentView; otherwise the first lookup finds nothing and fails.
    this(target, target.getWindow().getDecorView());
  }

  public OrderPayA_ViewBinding(final OrderPayA target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the quoted field when the id is
    // absent under source, and the cast throws when the view has another type. A layout lacking
    // any of these ids therefore stops binding at that line.
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.mLoadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener drops a further tap that arrives before the main thread has
    // re-enabled clicks, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the tapped view so the single handler can tell the six clickable views apart by
        // id.
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivAddressLogo = Utils.findRequiredViewAsType(source, R.id.ivAddressLogo, "field 'ivAddressLogo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tvTel, "field 'tvTel'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.ivAddressRight = Utils.findRequiredViewAsType(source, R.id.ivAddressRight, "field 'ivAddressRight'", ImageView.class);
    // Same pattern as the back button: one findRequiredView result is both cast into the field and
    // kept for unbinding, so the field and the listener refer to one view.
    view = Utils.findRequiredView(source, R.id.rlAddress, "field 'rlAddress' and method 'onViewClicked'");
    target.rlAddress = Utils.castView(view, R.id.rlAddress, "field 'rlAddress'", RelativeLayout.class);
    viewRlAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivPhoto'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", ShapeTextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.ivWXLogo = Utils.findRequiredViewAsType(source, R.id.ivWXLogo, "field 'ivWXLogo'", ImageView.class);
    target.ivWXPay = Utils.findRequiredViewAsType(source, R.id.ivWXPay, "field 'ivWXPay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlWXPay, "field 'rlWXPay' and method 'onViewClicked'");
    target.rlWXPay = Utils.castView(view, R.id.rlWXPay, "field 'rlWXPay'", RelativeLayout.class);
    viewRlWXPay = view;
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
    viewRlAliPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tvPay, "field 'tvPay'", TextView.class);
    viewTvPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain fields with no listener; only the six views given setOnClickListener react to taps
    // through this binding.
    target.llYH = Utils.findRequiredViewAsType(source, R.id.llYH, "field 'llYH'", LinearLayout.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    target.tvYHMoney = Utils.findRequiredViewAsType(source, R.id.tvYHMoney, "field 'tvYHMoney'", TextView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tvPayPrice, "field 'tvPayPrice'", TextView.class);
    target.llTC = Utils.findRequiredViewAsType(source, R.id.llTC, "field 'llTC'", LinearLayout.class);
    target.llCourseCatalog = Utils.findRequiredViewAsType(source, R.id.llCourseCatalog, "field 'llCourseCatalog'", LinearLayout.class);
    target.ivBookPhoto = Utils.findRequiredViewAsType(source, R.id.ivBookPhoto, "field 'ivBookPhoto'", ImageView.class);
    target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tvBookName, "field 'tvBookName'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'tvAuthor'", TextView.class);
    target.llCourseList = Utils.findRequiredViewAsType(source, R.id.llCourseList, "field 'llCourseList'", LinearLayout.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tvAllMoney, "field 'tvAllMoney'", TextView.class);
    // Bound after the book and course views but handled like the other pay rows; its click also
    // goes to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rlZSPay, "field 'rlZSPay' and method 'onViewClicked'");
    target.rlZSPay = Utils.castView(view, R.id.rlZSPay, "field 'rlZSPay'", RelativeLayout.class);
    viewRlZSPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivZSLogo = Utils.findRequiredViewAsType(source, R.id.ivZSLogo, "field 'ivZSLogo'", ImageView.class);
    target.ivZSPay = Utils.findRequiredViewAsType(source, R.id.ivZSPay, "field 'ivZSPay'", ImageView.class);
    target.tvZSNum = Utils.findRequiredViewAsType(source, R.id.tvZSNum, "field 'tvZSNum'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderPayA target = this.target;
    // A second unbind finds target already null and throws, which is why target is read and
    // cleared before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, including those without listeners, so the activity's
    // fields no longer reference the views.
    target.mLoadingLayout = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivAddressLogo = null;
    target.tvName = null;
    target.tvTel = null;
    target.tvAddress = null;
    target.ivAddressRight = null;
    target.rlAddress = null;
    target.ivPhoto = null;
    target.tvType = null;
    target.tvMoney = null;
    target.tvDesc = null;
    target.ivWXLogo = null;
    target.ivWXPay = null;
    target.rlWXPay = null;
    target.ivAliLogo = null;
    target.ivAliPay = null;
    target.rlAliPay = null;
    target.tvPay = null;
    target.llYH = null;
    target.etCode = null;
    target.tvYHMoney = null;
    target.tvPayPrice = null;
    target.llTC = null;
    target.llCourseCatalog = null;
    target.ivBookPhoto = null;
    target.tvBookName = null;
    target.tvAuthor = null;
    target.llCourseList = null;
    target.tvAllMoney = null;
    target.rlZSPay = null;
    target.ivZSLogo = null;
    target.ivZSPay = null;
    target.tvZSNum = null;

    // Each anonymous listener captures target, so removing it keeps the views from holding the
    // activity reachable.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewRlAddress.setOnClickListener(null);
    viewRlAddress = null;
    viewRlWXPay.setOnClickListener(null);
    viewRlWXPay = null;
    viewRlAliPay.setOnClickListener(null);
    viewRlAliPay = null;
    viewTvPay.setOnClickListener(null);
    viewTvPay = null;
    viewRlZSPay.setOnClickListener(null);
    viewRlZSPay = null;
  }
}
