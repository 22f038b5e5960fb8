/*
 * Binds the login screen's views into the LoginA fields and wires twelve clickable views to one
 * handler, onViewClicked. The constructor does one pass over the layout under a root view. Each id
 * is looked up, required to exist, cast to the declared field type and stored. Clickable views are
 * also kept in private fields and get a debouncing listener. unbind clears every field and
 * listener once; calling it again throws. Because every click reaches the same method, LoginA has
 * to tell the views apart by the id of the View it receives.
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

public class LoginA_ViewBinding implements Unbinder {
  private LoginA target;

  /**
   * Each ...ClickView field keeps the raw view that got a listener, separate from the typed target
   * field, so unbind can still reach it.
   */
  private View ivBackClickView;

  private View rlAuthenticationLoginClickView;

  private View rllAccountLoginClickView;

  private View tvTelCodeClickView;

  private View ivMoreClickView;

  private View ivTelDelClickView;

  private View ivAccountDelClickView;

  private View tvCodeClickView;

  private View tvLoginClickView;

  private View ivShowClickView;

  private View ivWXLoginClickView;

  private View tvForgerPasswordClickView;

  /**
   * Takes the decor view of the activity's window as the lookup root, which works only after the
   * content view has been set.
   */
  public LoginA_ViewBinding(LoginA target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final because each anonymous listener below captures it. Each click calls
   * target.onViewClicked with the clicked view.
   */
  public LoginA_ViewBinding(final LoginA target, View source) {
    this.target = target;

    View view;
    // For views that are both fields and click sources, the plain View is found first, then
    // castView checks the declared type. A wrong widget type in the layout throws an
    // IllegalStateException naming the field.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvAuthenticationLogin = Utils.findRequiredViewAsType(source, R.id.tvAuthenticationLogin, "field 'tvAuthenticationLogin'", TextView.class);
    // lineAuthenticationLogin and lineAccountLogin are stored as plain Views, so no cast is done
    // and any widget type with these ids is accepted.
    target.lineAuthenticationLogin = Utils.findRequiredView(source, R.id.lineAuthenticationLogin, "field 'lineAuthenticationLogin'");
    // The authentication row and the account row below both get listeners, so onViewClicked
    // receives whichever row was tapped.
    view = Utils.findRequiredView(source, R.id.rlAuthenticationLogin, "field 'rlAuthenticationLogin' and method 'onViewClicked'");
    target.rlAuthenticationLogin = Utils.castView(view, R.id.rlAuthenticationLogin, "field 'rlAuthenticationLogin'", RelativeLayout.class);
    rlAuthenticationLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAccountLogin = Utils.findRequiredViewAsType(source, R.id.tvAccountLogin, "field 'tvAccountLogin'", TextView.class);
    target.lineAccountLogin = Utils.findRequiredView(source, R.id.lineAccountLogin, "field 'lineAccountLogin'");
    // The id and field here are spelled rllAccountLogin, unlike the rl prefix used elsewhere; the
    // layout id must match this spelling exactly.
    view = Utils.findRequiredView(source, R.id.rllAccountLogin, "field 'rllAccountLogin' and method 'onViewClicked'");
    target.rllAccountLogin = Utils.castView(view, R.id.rllAccountLogin, "field 'rllAccountLogin'", RelativeLayout.class);
    rllAccountLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTelCode, "field 'tvTelCode' and method 'onViewClicked'");
    target.tvTelCode = Utils.castView(view, R.id.tvTelCode, "field 'tvTelCode'", TextView.class);
    tvTelCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMore, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.ivMore, "field 'ivMore'", ImageView.class);
    ivMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The telephone, account, code and password containers are bound as LinearLayouts; a different
    // container type in the layout fails the cast.
    target.llTel = Utils.findRequiredViewAsType(source, R.id.llTel, "field 'llTel'", LinearLayout.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.etTel, "field 'etTel'", EditText.class);
    // The delete icons for the phone and account inputs each get their own listener. Both report
    // to the same handler as every other click.
    view = Utils.findRequiredView(source, R.id.ivTelDel, "field 'ivTelDel' and method 'onViewClicked'");
    target.ivTelDel = Utils.castView(view, R.id.ivTelDel, "field 'ivTelDel'", ImageView.class);
    ivTelDelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llAccount = Utils.findRequiredViewAsType(source, R.id.llAccount, "field 'llAccount'", LinearLayout.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.etAccount, "field 'etAccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivAccountDel, "field 'ivAccountDel' and method 'onViewClicked'");
    target.ivAccountDel = Utils.castView(view, R.id.ivAccountDel, "field 'ivAccountDel'", ImageView.class);
    ivAccountDelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvCode, "field 'tvCode' and method 'onViewClicked'");
    // tvCode is cast to ShapeTextView rather than TextView, so the layout must use that widget for
    // this id.
    target.tvCode = Utils.castView(view, R.id.tvCode, "field 'tvCode'", ShapeTextView.class);
    tvCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llCode = Utils.findRequiredViewAsType(source, R.id.llCode, "field 'llCode'", LinearLayout.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
    // The debouncing listener is shared in behaviour with all the others: after one click is
    // accepted, clicks on any bound view are dropped until the next main-loop pass.
    view = Utils.findRequiredView(source, R.id.tvLogin, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    tvLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvXieYi = Utils.findRequiredViewAsType(source, R.id.tvXieYi, "field 'tvXieYi'", TextView.class);
    // ivShow and ivWXLogin are image views that take clicks directly. Their casts require
    // ImageView or a subclass.
    view = Utils.findRequiredView(source, R.id.ivShow, "field 'ivShow' and method 'onViewClicked'");
    target.ivShow = Utils.castView(view, R.id.ivShow, "field 'ivShow'", ImageView.class);
    ivShowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivWXLogin, "field 'ivWXLogin' and method 'onViewClicked'");
    target.ivWXLogin = Utils.castView(view, R.id.ivWXLogin, "field 'ivWXLogin'", ImageView.class);
    ivWXLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llPassword = Utils.findRequiredViewAsType(source, R.id.llPassword, "field 'llPassword'", LinearLayout.class);
    // tvForgerPassword is the last binding. If any earlier lookup throws, the ones after it never
    // run and this object stays only partly filled.
    view = Utils.findRequiredView(source, R.id.tvForgerPassword, "field 'tvForgerPassword' and method 'onViewClicked'");
    target.tvForgerPassword = Utils.castView(view, R.id.tvForgerPassword, "field 'tvForgerPassword'", TextView.class);
    tvForgerPasswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginA target = this.target;
    // The target is cleared before anything else, so this guard makes a second unbind fail fast
    // instead of re-clearing fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity holds no view references. Code in LoginA that
    // touches these fields after unbind will hit null.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvAuthenticationLogin = null;
    target.lineAuthenticationLogin = null;
    target.rlAuthenticationLogin = null;
    target.tvAccountLogin = null;
    target.lineAccountLogin = null;
    target.rllAccountLogin = null;
    target.tvTelCode = null;
    target.ivMore = null;
    target.llTel = null;
    target.etTel = null;
    target.ivTelDel = null;
    target.llAccount = null;
    target.etAccount = null;
    target.ivAccountDel = null;
    target.etCode = null;
    target.tvCode = null;
    target.llCode = null;
    target.etPassword = null;
    target.tvHint = null;
    target.tvLogin = null;
    target.tvXieYi = null;
    target.ivShow = null;
    target.ivWXLogin = null;
    target.llPassword = null;
    target.tvForgerPassword = null;

    // Listener removal uses the saved click views because the target fields were nulled above.
    // Each anonymous listener holds the target, so leaving one attached would keep the activity
    // reachable through its view.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    rlAuthenticationLoginClickView.setOnClickListener(null);
    rlAuthenticationLoginClickView = null;
    rllAccountLoginClickView.setOnClickListener(null);
    rllAccountLoginClickView = null;
    tvTelCodeClickView.setOnClickListener(null);
    tvTelCodeClickView = null;
    ivMoreClickView.setOnClickListener(null);
    ivMoreClickView = null;
    ivTelDelClickView.setOnClickListener(null);
    ivTelDelClickView = null;
    ivAccountDelClickView.setOnClickListener(null);
    ivAccountDelClickView = null;
    tvCodeClickView.setOnClickListener(null);
    tvCodeClickView = null;
    tvLoginClickView.setOnClickListener(null);
    tvLoginClickView = null;
    ivShowClickView.setOnClickListener(null);
    ivShowClickView = null;
    ivWXLoginClickView.setOnClickListener(null);
    ivWXLoginClickView = null;
    tvForgerPasswordClickView.setOnClickListener(null);
    tvForgerPasswordClickView = null;
  }
}
