/*
 * Wires a TabHomeF instance to its inflated layout: the constructor looks up each view by id and
 * stores it in the target's fields. Clicks on the more row, the read and down icons and the search
 * bar all go to the single target.onViewClicked method, which must tell them apart by the clicked
 * view. The clicked views are also kept here, so unbind can detach their listeners after clearing
 * the target's fields. Construct once per inflated view and call unbind once, because a second
 * call throws.
 */
package com.calvenia.aihstp.tab;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvenia.aihstp.R;
import com.youth.banner.Banner;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class TabHomeF_ViewBinding implements Unbinder {
  private TabHomeF target;

  /**
   * These are kept only so unbind can remove their listeners; llSearchView has no matching field
   * on the target.
   */
  private View rlMoreView;
  private View ivReadView;
  private View ivDownView;
  private View llSearchView;

  public TabHomeF_ViewBinding(final TabHomeF target, View source) {
    this.target = target;

    View view;
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    target.mPtrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.mPtrClassicFrameLayout, "field 'mPtrClassicFrameLayout'", PtrClassicFrameLayout.class);
    target.flBanner = Utils.findRequiredViewAsType(source, R.id.flBanner, "field 'flBanner'", FrameLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", Banner.class);
    // A missing id makes the lookup throw, with this description naming the field and method in
    // the message, instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.rlMore, "field 'rlMore' and method 'onViewClicked'");
    target.rlMore = Utils.castView(view, R.id.rlMore, "field 'rlMore'", RelativeLayout.class);
    rlMoreView = view;
    // The debouncing listener ignores further clicks, on any such listener, until a runnable
    // posted on the first click has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mYSKCRecyclerView = Utils.findRequiredViewAsType(source, R.id.mYSKCRecyclerView, "field 'mYSKCRecyclerView'", RecyclerView.class);
    target.llHomeSchool = Utils.findRequiredViewAsType(source, R.id.llHomeSchool, "field 'llHomeSchool'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivRead, "field 'ivRead' and method 'onViewClicked'");
    target.ivRead = Utils.castView(view, R.id.ivRead, "field 'ivRead'", ImageView.class);
    ivReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDown, "field 'ivDown' and method 'onViewClicked'");
    target.ivDown = Utils.castView(view, R.id.ivDown, "field 'ivDown'", ImageView.class);
    ivDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSearch, "method 'onViewClicked'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TabHomeF target = this.target;
    // Clearing target first makes a repeated call fail here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.mPtrClassicFrameLayout = null;
    target.flBanner = null;
    target.mBanner = null;
    target.rlMore = null;
    target.mYSKCRecyclerView = null;
    target.llHomeSchool = null;
    target.ivRead = null;
    target.ivDown = null;

    // Removing the listeners means the clicked views no longer hold the anonymous listeners that
    // reference target.
    rlMoreView.setOnClickListener(null);
    rlMoreView = null;
    ivReadView.setOnClickListener(null);
    ivReadView = null;
    ivDownView.setOnClickListener(null);
    ivDownView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
