/*
 * Binds the views of an AddressEditA layout to that activity's fields, and sends clicks from seven
 * of them to its onViewClicked method through debounced listeners. The constructor looks up each
 * view by id under the source view, casts it and stores it on the target. For each clickable view
 * it also keeps the raw View in a field, so that unbind can later remove that view's listener.
 * unbind nulls the target's view fields and detaches every listener. It can run only once, because
 * a second call throws.
 */
package com.calvenia.aihstp.activitys.vipbuy;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvenia.aihstp.R;

public class AddressEditA_ViewBinding implements Unbinder {
  private AddressEditA target;

  private View ivBackView;

  private View tvRightView;

  private View rlAreaView;

  private View tvSureView;

  private View ivNameDelView;

  private View ivTelDelView;

  private View ivAddressDelView;

  /**
   * The lookup root is the activity's window decor view, so setContentView must already have run,
   * or the required lookups below fail.
   */
  public AddressEditA_ViewBinding(AddressEditA target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and castView throw if an id is missing from the layout or the view has the
   * wrong type. The description string names the field and method in that error message.
   */
  public AddressEditA_ViewBinding(final AddressEditA target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not call onViewClicked
    // twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are only looked up and cast. No View field is kept for them,
    // because unbind has no listener to remove from them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTel = Utils.findRequiredViewAsType(source, R.id.etTel, "field 'etTel'", EditText.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", TextView.class);
    target.ivAreaRight = Utils.findRequiredViewAsType(source, R.id.ivAreaRight, "field 'ivAreaRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlArea, "field 'rlArea' and method 'onViewClicked'");
    target.rlArea = Utils.castView(view, R.id.rlArea, "field 'rlArea'", RelativeLayout.class);
    rlAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tvSure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivNameDel, "field 'ivNameDel' and method 'onViewClicked'");
    target.ivNameDel = Utils.castView(view, R.id.ivNameDel, "field 'ivNameDel'", ImageView.class);
    ivNameDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivTelDel, "field 'ivTelDel' and method 'onViewClicked'");
    target.ivTelDel = Utils.castView(view, R.id.ivTelDel, "field 'ivTelDel'", ImageView.class);
    ivTelDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAddressDel, "field 'ivAddressDel' and method 'onViewClicked'");
    target.ivAddressDel = Utils.castView(view, R.id.ivAddressDel, "field 'ivAddressDel'", ImageView.class);
    ivAddressDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddressEditA target = this.target;
    // The target is cleared before anything else, so a second unbind finds it null and throws
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields releases its references to the views. The target must not touch
    // these fields after unbinding.
    target.ivBack = null;
    target.tvTitle = null;
    target.etName = null;
    target.tvRight = null;
    target.etTel = null;
    target.tvArea = null;
    target.ivAreaRight = null;
    target.rlArea = null;
    target.etAddress = null;
    target.tvSure = null;
    target.ivNameDel = null;
    target.ivTelDel = null;
    target.ivAddressDel = null;

    // Each anonymous listener captures the target activity. Removing the listeners stops the views
    // from holding the activity after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    rlAreaView.setOnClickListener(null);
    rlAreaView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    ivNameDelView.setOnClickListener(null);
    ivNameDelView = null;
    ivTelDelView.setOnClickListener(null);
    ivTelDelView = null;
    ivAddressDelView.setOnClickListener(null);
    ivAddressDelView = null;
  }
}
