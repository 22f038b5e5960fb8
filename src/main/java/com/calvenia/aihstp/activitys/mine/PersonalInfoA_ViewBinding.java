/*
 * Connects a PersonalInfoA screen's views to that activity's fields, sends clicks on seven of them
 * to the activity's one onViewClicked method, and undoes all of this in unbind. The constructor
 * finds each view by id under the source view and casts it to the field's type. For each clickable
 * view it also keeps the view in a private field, so unbind can detach the listener after the
 * activity's own fields are cleared. Call unbind only once after construction, because it clears
 * target first and a second call then throws.
 */
package com.calvenia.aihstp.activitys.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.widgets.CircleImageView;
import com.calvenia.aihstp.R;

public class PersonalInfoA_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here means the bindings are already cleared.
   */
  private PersonalInfoA target;

  /**
   * These hold the same views as the matching target fields, so unbind can still reach them to
   * remove listeners after it has set those fields to null.
   */
  private View ivBackClickView;
  private View tvRightClickView;
  private View ivAvatarClickView;
  private View llNameClickView;
  private View llSexClickView;
  private View llBClickView;
  private View llEmileClickView;

  /**
   * Uses the window's decor view as the root for lookups, so the activity's layout must already be
   * set; otherwise findRequiredView throws for every id.
   */
  public PersonalInfoA_ViewBinding(PersonalInfoA target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalInfoA_ViewBinding(final PersonalInfoA target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not under source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // ButterKnife's DebouncingOnClickListener ignores a quick repeat click, and that check is
    // shared by all such listeners, so a double tap on any of these views reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a field binding with no listener, so no click view is kept for it and unbind only sets
    // it to null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.ivAvatar, "field 'ivAvatar'", CircleImageView.class);
    ivAvatarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llName, "field 'llName' and method 'onViewClicked'");
    target.llName = Utils.castView(view, R.id.llName, "field 'llName'", LinearLayout.class);
    llNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llSex, "field 'llSex' and method 'onViewClicked'");
    target.llSex = Utils.castView(view, R.id.llSex, "field 'llSex'", LinearLayout.class);
    llSexClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvB = Utils.findRequiredViewAsType(source, R.id.tvB, "field 'tvB'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llB, "field 'llB' and method 'onViewClicked'");
    target.llB = Utils.castView(view, R.id.llB, "field 'llB'", LinearLayout.class);
    llBClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvPhone and llPhone get no listener, so unlike the other rows the phone row does not call
    // onViewClicked through this binding.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.llPhone, "field 'llPhone'", LinearLayout.class);
    target.tvEmile = Utils.findRequiredViewAsType(source, R.id.tvEmile, "field 'tvEmile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llEmile, "field 'llEmile' and method 'onViewClicked'");
    target.llEmile = Utils.castView(view, R.id.llEmile, "field 'llEmile'", LinearLayout.class);
    llEmileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalInfoA target = this.target;
    // Guards against a second unbind, which would otherwise fail later on the already-null
    // click-view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so a repeated call is stopped by the guard above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.llName = null;
    target.tvSex = null;
    target.llSex = null;
    target.tvB = null;
    target.llB = null;
    target.tvPhone = null;
    target.llPhone = null;
    target.tvEmile = null;
    target.llEmile = null;

    // Removing each listener releases the anonymous listener that captured target, and then the
    // view reference is dropped as well.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvRightClickView.setOnClickListener(null);
    tvRightClickView = null;
    ivAvatarClickView.setOnClickListener(null);
    ivAvatarClickView = null;
    llNameClickView.setOnClickListener(null);
    llNameClickView = null;
    llSexClickView.setOnClickListener(null);
    llSexClickView = null;
    llBClickView.setOnClickListener(null);
    llBClickView = null;
    llEmileClickView.setOnClickListener(null);
    llEmileClickView = null;
  }
}
