/*
 * Binds PreferentialAgencyA's seven views from a root view, makes five of them pass taps to
 * onViewClicked, and undoes this in unbind. Each clickable view is found once, cast into the
 * activity's field and kept in a private field. That lets unbind detach its listener after the
 * activity's fields are nulled. A second unbind throws IllegalStateException.
 */
package com.calvenia.aihstp.activitys.vipbuy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.widgets.ShapeTextView;
import com.calvenia.aihstp.R;

public class PreferentialAgencyA_ViewBinding implements Unbinder {
  private PreferentialAgencyA target;

  private View viewIvBack;

  private View viewTvRight;

  private View viewTvYQ;

  private View viewTvCopy;

  private View viewTvShare;

  public PreferentialAgencyA_ViewBinding(PreferentialAgencyA target) {
    // The decor view is only a usable root after setContentView, which onCreate calls before
    // ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public PreferentialAgencyA_ViewBinding(final PreferentialAgencyA target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws here with the quoted field name, so the layout
    // must contain every id listed.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // Debounced, so a second tap before the main thread re-enables clicks is dropped and
    // onViewClicked runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvCode and tvTitle get no listener; the activity only writes text into them.
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvYQ, "field 'tvYQ' and method 'onViewClicked'");
    target.tvYQ = Utils.castView(view, R.id.tvYQ, "field 'tvYQ'", TextView.class);
    viewTvYQ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCopy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tvCopy, "field 'tvCopy'", TextView.class);
    viewTvCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShare, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tvShare, "field 'tvShare'", ShapeTextView.class);
    viewTvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PreferentialAgencyA target = this.target;
    // target is read and cleared first, so a repeated call fails here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvCode = null;
    target.tvYQ = null;
    target.tvCopy = null;
    target.tvShare = null;

    // Each listener captures target, so detaching it stops the views from keeping the activity
    // reachable.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewTvYQ.setOnClickListener(null);
    viewTvYQ = null;
    viewTvCopy.setOnClickListener(null);
    viewTvCopy = null;
    viewTvShare.setOnClickListener(null);
    viewTvShare = null;
  }
}
