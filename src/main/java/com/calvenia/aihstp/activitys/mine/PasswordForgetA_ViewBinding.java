/*
 * Connects the views of PasswordForgetA's layout to its fields and routes clicks on ivBack, tvCode
 * and tvNext to its onViewClicked. The constructor looks up each required view in the source view,
 * casts it and assigns it to the target. It keeps the three clickable views so that unbind can
 * later detach their listeners and clear every field.
 */
package com.calvenia.aihstp.activitys.mine;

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
 * Holds the bound activity and the clickable views until unbind is called. unbind may be called
 * only once.
 */
public class PasswordForgetA_ViewBinding implements Unbinder {
  private PasswordForgetA target;

  /**
   * Kept only so unbind can remove the listener later. The activity's own ivBack field is nulled
   * separately.
   */
  private View ivBackClickView;

  private View tvCodeClickView;

  private View tvNextClickView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the activity's whole
   * layout.
   */
  public PasswordForgetA_ViewBinding(PasswordForgetA target) {
    this(target, target.getWindow().getDecorView());
  }

  public PasswordForgetA_ViewBinding(final PasswordForgetA target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing. The description string names the field and
    // method that need the view.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener forwards the tap to onViewClicked, where the view id picks the
    // branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are looked up and cast in one call, and no reference is kept
    // here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvCode, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tvCode, "field 'tvCode'", ShapeTextView.class);
    tvCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llCode = Utils.findRequiredViewAsType(source, R.id.llCode, "field 'llCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    tvNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears the bindings so the activity's views and listeners are no longer referenced from this
   * object.
   */
  @Override
  public void unbind() {
    PasswordForgetA target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call hits the check above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvCode = null;
    target.llCode = null;
    target.tvNext = null;

    // Removing the listeners stops taps on these views from reaching the activity after unbinding.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvCodeClickView.setOnClickListener(null);
    tvCodeClickView = null;
    tvNextClickView.setOnClickListener(null);
    tvNextClickView = null;
  }
}
