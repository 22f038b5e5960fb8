/*
 * Connects the views of PasswordForgetEditA's layout to its fields and routes clicks on ivBack and
 * tvSure to its onViewClicked. The constructor resolves each required id in the source view, and
 * unbind later nulls every field and removes the two listeners.
 */
package com.calvenia.aihstp.activitys.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvenia.aihstp.R;

/**
 * Keeps the target and both clickable views alive until unbind releases them.
 */
public class PasswordForgetEditA_ViewBinding implements Unbinder {
  private PasswordForgetEditA target;

  private View ivBackClickView;

  private View tvSureClickView;

  /**
   * Resolves ids against the window's decor view, which spans the full activity layout.
   */
  public PasswordForgetEditA_ViewBinding(PasswordForgetEditA target) {
    this(target, target.getWindow().getDecorView());
  }

  public PasswordForgetEditA_ViewBinding(final PasswordForgetEditA target, View source) {
    this.target = target;

    View view;
    // A missing ivBack id fails here rather than later at use.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // Taps pass through the debouncing listener into onViewClicked, where ivBack leads to exit and
    // tvSure leads to validation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.etPasswordOnce = Utils.findRequiredViewAsType(source, R.id.etPasswordOnce, "field 'etPasswordOnce'", EditText.class);
    // tvSure is both assigned to the field and kept in tvSureClickView for unbind.
    view = Utils.findRequiredView(source, R.id.tvSure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tvSure, "field 'tvSure'", TextView.class);
    tvSureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PasswordForgetEditA target = this.target;
    // A second call to unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.etPassword = null;
    target.etPasswordOnce = null;
    target.tvSure = null;

    // Listeners are removed after the fields are nulled, so later taps on these views do nothing.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvSureClickView.setOnClickListener(null);
    tvSureClickView = null;
  }
}
