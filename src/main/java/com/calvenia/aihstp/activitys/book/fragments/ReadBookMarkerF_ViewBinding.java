/*
 * Wires ReadBookMarkerF to views found under a given root. The constructor fills mRecyclerView and
 * tvEdit and throws if either view is missing. It then sends debounced clicks on tvEdit to
 * onViewClicked. unbind clears those fields and the click listener.
 */
package com.calvenia.aihstp.activitys.book.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvenia.aihstp.R;

public class ReadBookMarkerF_ViewBinding implements Unbinder {
  private ReadBookMarkerF target;

  private View tvEditView;

  public ReadBookMarkerF_ViewBinding(final ReadBookMarkerF target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvEdit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tvEdit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ReadBookMarkerF target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvEdit = null;

    tvEditView.setOnClickListener(null);
    tvEditView = null;
  }
}
