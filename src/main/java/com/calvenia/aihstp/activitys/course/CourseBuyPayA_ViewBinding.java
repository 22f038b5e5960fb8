/*
 * Binds the views of the course purchase screen to fields of a CourseBuyPayA and sends clicks on
 * five of them (ivBack, rlWXPay, rlAliPay, tvPay, rlZSPay) to its onViewClicked. The constructor
 * looks up each id under the given root view and casts the result to the field's type. For each
 * clickable view it also keeps the view in a private field, so that unbind can detach the
 * listener. unbind nulls every bound field and listener, and it may run only once per binding.
 */
package com.calvenia.aihstp.activitys.course;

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

/**
 * Links one CourseBuyPayA to its views from construction until unbind, and is the only object that
 * keeps the click-listener views.
 */
public class CourseBuyPayA_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null marks the binding as cleared.
   */
  private CourseBuyPayA target;

  /**
   * Only views that were given a click listener are kept here, so that unbind can remove the
   * listener; the other views need only their target field cleared.
   */
  private View ivBackClick;
  private View rlWXPayClick;
  private View rlAliPayClick;
  private View tvPayClick;
  private View rlZSPayClick;

  /**
   * Searches every id under the window's decor view, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public CourseBuyPayA_ViewBinding(CourseBuyPayA target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseBuyPayA_ViewBinding(final CourseBuyPayA target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if no view with this id exists under source; the description string
    // is what the error message names.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackClick = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These views are only looked up and type-checked; no listener is attached, so unbind just
    // nulls their fields.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivPhoto'", ImageView.class);
    target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tvBookName, "field 'tvBookName'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'tvAuthor'", TextView.class);
    target.tvKS = Utils.findRequiredViewAsType(source, R.id.tvKS, "field 'tvKS'", TextView.class);
    target.tvUpdataTime = Utils.findRequiredViewAsType(source, R.id.tvUpdataTime, "field 'tvUpdataTime'", TextView.class);
    target.llCourseList = Utils.findRequiredViewAsType(source, R.id.llCourseList, "field 'llCourseList'", LinearLayout.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tvAllMoney, "field 'tvAllMoney'", TextView.class);
    target.tvYHM = Utils.findRequiredViewAsType(source, R.id.tvYHM, "field 'tvYHM'", ShapeTextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    target.tvYHMoney = Utils.findRequiredViewAsType(source, R.id.tvYHMoney, "field 'tvYHMoney'", TextView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tvPayPrice, "field 'tvPayPrice'", TextView.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.llMoney, "field 'llMoney'", LinearLayout.class);
    // lineMoney is bound as a plain View with no cast, so any view type under this id is accepted.
    target.lineMoney = Utils.findRequiredView(source, R.id.lineMoney, "field 'lineMoney'");
    target.ivWXLogo = Utils.findRequiredViewAsType(source, R.id.ivWXLogo, "field 'ivWXLogo'", ImageView.class);
    target.ivWXPay = Utils.findRequiredViewAsType(source, R.id.ivWXPay, "field 'ivWXPay'", ImageView.class);
    // All five clickable views share target.onViewClicked, so that method must tell them apart by
    // the clicked view's id.
    view = Utils.findRequiredView(source, R.id.rlWXPay, "field 'rlWXPay' and method 'onViewClicked'");
    target.rlWXPay = Utils.castView(view, R.id.rlWXPay, "field 'rlWXPay'", RelativeLayout.class);
    rlWXPayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivAliLogo = Utils.findRequiredViewAsType(source, R.id.ivAliLogo, "field 'ivAliLogo'", ImageView.class);
    target.ivAliPay = Utils.findRequiredViewAsType(source, R.id.ivAliPay, "field 'ivAliPay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlAliPay, "field 'rlAliPay' and method 'onViewClicked'");
    target.rlAliPay = Utils.castView(view, R.id.rlAliPay, "field 'rlAliPay'", RelativeLayout.class);
    rlAliPayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tvPay follows the same find, cast, keep and listen steps as the payment rows.
    view = Utils.findRequiredView(source, R.id.tvPay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tvPay, "field 'tvPay'", TextView.class);
    tvPayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // rlZSPay is bound before its logo and icon; each lookup is independent, so the order of the
    // lookups has no effect.
    view = Utils.findRequiredView(source, R.id.rlZSPay, "field 'rlZSPay' and method 'onViewClicked'");
    target.rlZSPay = Utils.castView(view, R.id.rlZSPay, "field 'rlZSPay'", RelativeLayout.class);
    rlZSPayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivZSLogo = Utils.findRequiredViewAsType(source, R.id.ivZSLogo, "field 'ivZSLogo'", ImageView.class);
    target.ivZSPay = Utils.findRequiredViewAsType(source, R.id.ivZSPay, "field 'ivZSPay'", ImageView.class);
    target.tvZSNum = Utils.findRequiredViewAsType(source, R.id.tvZSNum, "field 'tvZSNum'", TextView.class);
  }

  /**
   * Releases the views so the activity no longer points at them, then detaches the five click
   * listeners.
   */
  @Override
  public void unbind() {
    CourseBuyPayA target = this.target;
    // A second unbind call fails here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the rest of the work makes any later call fail at the check above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivPhoto = null;
    target.tvBookName = null;
    target.tvAuthor = null;
    target.tvKS = null;
    target.tvUpdataTime = null;
    target.llCourseList = null;
    target.tvAllMoney = null;
    target.tvYHM = null;
    target.etCode = null;
    target.tvYHMoney = null;
    target.tvPayPrice = null;
    target.llMoney = null;
    target.lineMoney = null;
    target.ivWXLogo = null;
    target.ivWXPay = null;
    target.rlWXPay = null;
    target.ivAliLogo = null;
    target.ivAliPay = null;
    target.rlAliPay = null;
    target.tvPay = null;
    target.rlZSPay = null;
    target.ivZSLogo = null;
    target.ivZSPay = null;
    target.tvZSNum = null;

    // The kept views are used here because the target's fields are already null; after this,
    // clicks on these views do nothing.
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    rlWXPayClick.setOnClickListener(null);
    rlWXPayClick = null;
    rlAliPayClick.setOnClickListener(null);
    rlAliPayClick = null;
    tvPayClick.setOnClickListener(null);
    tvPayClick = null;
    rlZSPayClick.setOnClickListener(null);
    rlZSPayClick = null;
  }
}
