/*
 * Binds a SettingA activity's views into its fields and routes taps on eight of them to its
 * onViewClicked, then undoes all of that on unbind. The constructor looks up each id under the
 * source view and casts it to the field's type. For each clickable view it keeps a private
 * reference and attaches a click listener. unbind must follow construction and can run only once:
 * it nulls the activity's fields, detaches the stored listeners and throws if called again.
 */
package com.calvenia.aihstp.activitys.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.widgets.SwitchButton;
import com.calvenia.aihstp.R;

public class SettingA_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bound; unbind sets it to null, and that null is also the sign that
   * bindings were already cleared.
   */
  private SettingA target;

  /**
   * Each xxxView field keeps the clickable view itself, so unbind can still reach it to remove the
   * listener after the matching field on target has been nulled.
   */
  private View ivBackView;

  private View llFeedbackView;

  private View llChangePasswordView;

  private View llCheckUpdataView;

  private View llAboutView;

  private View tvExitView;

  private View rlRemoveVipView;

  private View rlRemoveCatalogView;

  public SettingA_ViewBinding(SettingA target) {
    // Searches from the window's decor view, so setContentView must already have run or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public SettingA_ViewBinding(final SettingA target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a second click that arrives before its reset runs, so a fast
    // double tap reaches onViewClicked once; every clickable view here forwards to that same
    // method, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and cast in one step and get no stored reference,
    // since unbind has no listener to remove from them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.messageSwitch = Utils.findRequiredViewAsType(source, R.id.messageSwitch, "field 'messageSwitch'", SwitchButton.class);
    target.llMessage = Utils.findRequiredViewAsType(source, R.id.llMessage, "field 'llMessage'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.llFeedback, "field 'llFeedback' and method 'onViewClicked'");
    target.llFeedback = Utils.castView(view, R.id.llFeedback, "field 'llFeedback'", RelativeLayout.class);
    llFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llChangePassword, "field 'llChangePassword' and method 'onViewClicked'");
    target.llChangePassword = Utils.castView(view, R.id.llChangePassword, "field 'llChangePassword'", RelativeLayout.class);
    llChangePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCheckUpdata, "field 'llCheckUpdata' and method 'onViewClicked'");
    target.llCheckUpdata = Utils.castView(view, R.id.llCheckUpdata, "field 'llCheckUpdata'", RelativeLayout.class);
    llCheckUpdataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAbout, "field 'llAbout' and method 'onViewClicked'");
    target.llAbout = Utils.castView(view, R.id.llAbout, "field 'llAbout'", RelativeLayout.class);
    llAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvExit, "field 'tvExit' and method 'onViewClicked'");
    target.tvExit = Utils.castView(view, R.id.tvExit, "field 'tvExit'", TextView.class);
    tvExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llTest is bound like tvTitle, with no listener, and so has no matching xxxView field.
    target.llTest = Utils.findRequiredViewAsType(source, R.id.llTest, "field 'llTest'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rlRemoveVip, "field 'rlRemoveVip' and method 'onViewClicked'");
    target.rlRemoveVip = Utils.castView(view, R.id.rlRemoveVip, "field 'rlRemoveVip'", RelativeLayout.class);
    rlRemoveVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlRemoveCatalog, "field 'rlRemoveCatalog' and method 'onViewClicked'");
    target.rlRemoveCatalog = Utils.castView(view, R.id.rlRemoveCatalog, "field 'rlRemoveCatalog'", RelativeLayout.class);
    rlRemoveCatalogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying into a local lets the field be nulled at once, so any later unbind call hits the
    // check below even while this one is still clearing.
    SettingA target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references into the view hierarchy.
    target.ivBack = null;
    target.tvTitle = null;
    target.messageSwitch = null;
    target.llMessage = null;
    target.llFeedback = null;
    target.llChangePassword = null;
    target.llCheckUpdata = null;
    target.llAbout = null;
    target.tvExit = null;
    target.llTest = null;
    target.rlRemoveVip = null;
    target.rlRemoveCatalog = null;

    // Listeners are removed through the stored views because target's fields were already nulled
    // above; each anonymous listener holds target, so detaching it also releases the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llFeedbackView.setOnClickListener(null);
    llFeedbackView = null;
    llChangePasswordView.setOnClickListener(null);
    llChangePasswordView = null;
    llCheckUpdataView.setOnClickListener(null);
    llCheckUpdataView = null;
    llAboutView.setOnClickListener(null);
    llAboutView = null;
    tvExitView.setOnClickListener(null);
    tvExitView = null;
    rlRemoveVipView.setOnClickListener(null);
    rlRemoveVipView = null;
    rlRemoveCatalogView.setOnClickListener(null);
    rlRemoveCatalogView = null;
  }
}
