/*
 * Connects a BookMarkerF to its inflated layout. The constructor looks up the required
 * RecyclerView and tvEdit, stores them in the fragment's fields and routes tvEdit clicks to
 * onViewClicked, and unbind undoes all of this.
 */
package com.calvenia.aihstp.activitys.book.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvenia.aihstp.R;

public class BookMarkerF_ViewBinding implements Unbinder {
  private BookMarkerF target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View tvEditView;

  public BookMarkerF_ViewBinding(final BookMarkerF target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvEdit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tvEdit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BookMarkerF target = this.target;
    // The first unbind nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvEdit = null;

    tvEditView.setOnClickListener(null);
    tvEditView = null;
  }
}
