/*
 * Connects PasswordChangeA's view fields to layout views looked up by ID and sends clicks from
 * eight of those views to its onViewClicked. The constructor looks up every view, casts it to its
 * field's type and attaches a click listener where a handler is needed, keeping those eight views
 * in its own fields. unbind nulls the target's view fields and then removes the listeners from the
 * kept views, so it can run only once.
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
 * Owns the link between one activity and its views from construction until unbind.
 */
public class PasswordChangeA_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second call then throws.
   */
  private PasswordChangeA target;

  /**
   * Views that carry listeners are kept here so unbind can detach them after the target's fields
   * are nulled.
   */
  private View viewIvBack;

  private View viewIvTelDel;

  private View viewTvCode;

  private View viewIvShow;

  private View viewIvShowOnce;

  private View viewTvSure;

  private View viewTvTelCode;

  private View viewIvMore;

  /**
   * Uses the window's decor view as the lookup root, so the layout must already be set when this
   * runs.
   */
  public PasswordChangeA_ViewBinding(PasswordChangeA target) {
    this(target, target.getWindow().getDecorView());
  }

  public PasswordChangeA_ViewBinding(final PasswordChangeA target, View source) {
    this.target = target;

    View view;
    // Fails when the ID is absent from the layout, naming the field and method in the message; the
    // view is then cast to the field's type.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // A debouncing listener collapses rapid repeated taps, then hands the view to onViewClicked,
    // which switches on its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handling are found and cast in a single call; no reference to them is
    // kept here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.etTel, "field 'etTel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivTelDel, "field 'ivTelDel' and method 'onViewClicked'");
    target.ivTelDel = Utils.castView(view, R.id.ivTelDel, "field 'ivTelDel'", ImageView.class);
    viewIvTelDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvCode, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tvCode, "field 'tvCode'", ShapeTextView.class);
    viewTvCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivShow, "field 'ivShow' and method 'onViewClicked'");
    target.ivShow = Utils.castView(view, R.id.ivShow, "field 'ivShow'", ImageView.class);
    viewIvShow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llPassword = Utils.findRequiredViewAsType(source, R.id.llPassword, "field 'llPassword'", LinearLayout.class);
    target.etPasswordOnce = Utils.findRequiredViewAsType(source, R.id.etPasswordOnce, "field 'etPasswordOnce'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivShowOnce, "field 'ivShowOnce' and method 'onViewClicked'");
    target.ivShowOnce = Utils.castView(view, R.id.ivShowOnce, "field 'ivShowOnce'", ImageView.class);
    viewIvShowOnce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llPasswordOnce = Utils.findRequiredViewAsType(source, R.id.llPasswordOnce, "field 'llPasswordOnce'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvSure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tvSure, "field 'tvSure'", TextView.class);
    viewTvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvTelCode and ivMore get separate listeners but reach the same case in onViewClicked.
    view = Utils.findRequiredView(source, R.id.tvTelCode, "field 'tvTelCode' and method 'onViewClicked'");
    target.tvTelCode = Utils.castView(view, R.id.tvTelCode, "field 'tvTelCode'", TextView.class);
    viewTvTelCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMore, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.ivMore, "field 'ivMore'", ImageView.class);
    viewIvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PasswordChangeA target = this.target;
    // Reads and clears the target first, so a repeated unbind fails here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field on the activity so it no longer refers to the views.
    target.ivBack = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.etTel = null;
    target.ivTelDel = null;
    target.etCode = null;
    target.tvCode = null;
    target.etPassword = null;
    target.ivShow = null;
    target.llPassword = null;
    target.etPasswordOnce = null;
    target.ivShowOnce = null;
    target.llPasswordOnce = null;
    target.tvSure = null;
    target.tvTelCode = null;
    target.ivMore = null;

    // Each listener is removed before its reference is dropped, so the views no longer point back
    // to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvTelDel.setOnClickListener(null);
    viewIvTelDel = null;
    viewTvCode.setOnClickListener(null);
    viewTvCode = null;
    viewIvShow.setOnClickListener(null);
    viewIvShow = null;
    viewIvShowOnce.setOnClickListener(null);
    viewIvShowOnce = null;
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
    viewTvTelCode.setOnClickListener(null);
    viewTvTelCode = null;
    viewIvMore.setOnClickListener(null);
    viewIvMore = null;
  }
}
