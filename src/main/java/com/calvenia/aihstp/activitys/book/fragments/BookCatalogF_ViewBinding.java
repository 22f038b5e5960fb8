/*
 * Sets the fragment's list field to the RecyclerView found by id in the given view, and clears
 * that field again on unbind.
 */
package com.calvenia.aihstp.activitys.book.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvenia.aihstp.R;

public class BookCatalogF_ViewBinding implements Unbinder {
  private BookCatalogF target;

  public BookCatalogF_ViewBinding(BookCatalogF target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BookCatalogF target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
