/*
 * Connects SearchFragment's fields to views inside the view passed as source. Clicks on the delete
 * icon, the collapse row and the select-all row are routed to SearchFragment.onViewClicked.
 * SearchFragment binds in onCreateView and unbinds in onDestroyView, so each binding covers one
 * view lifetime. unbind() clears the fields and listeners and may be called only once.
 */
package com.calvenia.aihstp.activitys.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.lib.flowlayout.TagFlowLayout;
import com.calvenia.aihstp.R;

public class SearchFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind() and used to reject a second call.
   */
  private SearchFragment target;

  /**
   * The clickable views are kept so unbind() can remove their listeners.
   */
  private View ivDelClickView;
  private View llSXClickView;
  private View llChooseClickView;

  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id fails with the given description instead of leaving a
    // null field.
    target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.mTagFlowLayout, "field 'mTagFlowLayout'", TagFlowLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivDel, "field 'ivDel' and method 'onViewClicked'");
    target.ivDel = Utils.castView(view, R.id.ivDel, "field 'ivDel'", ImageView.class);
    ivDelClickView = view;
    // Debouncing listeners filter rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSX, "field 'llSX' and method 'onViewClicked'");
    target.llSX = Utils.castView(view, R.id.llSX, "field 'llSX'", LinearLayout.class);
    llSXClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llChoose, "field 'llChoose' and method 'onViewClicked'");
    target.llChoose = Utils.castView(view, R.id.llChoose, "field 'llChoose'", LinearLayout.class);
    llChooseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivCheck and ivSX take no clicks, so they are only looked up and cast.
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.ivCheck, "field 'ivCheck'", ImageView.class);
    target.ivSX = Utils.findRequiredViewAsType(source, R.id.ivSX, "field 'ivSX'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchFragment target = this.target;
    // A second unbind() throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTagFlowLayout = null;
    target.mRecyclerView = null;
    target.ivDel = null;
    target.llSX = null;
    target.llChoose = null;
    target.ivCheck = null;
    target.ivSX = null;

    // Detaches the click listeners from the stored views. SearchFragment keeps and reuses this
    // same view, and the next binding sets fresh listeners on it.
    ivDelClickView.setOnClickListener(null);
    ivDelClickView = null;
    llSXClickView.setOnClickListener(null);
    llSXClickView = null;
    llChooseClickView.setOnClickListener(null);
    llChooseClickView = null;
  }
}
