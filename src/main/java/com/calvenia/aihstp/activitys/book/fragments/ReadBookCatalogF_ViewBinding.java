/*
 * Connects a ReadBookCatalogF to its layout by storing the required RecyclerView in the fragment's
 * field, and clears that field on unbind. A second unbind throws.
 */
package com.calvenia.aihstp.activitys.book.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvenia.aihstp.R;

public class ReadBookCatalogF_ViewBinding implements Unbinder {
  private ReadBookCatalogF target;

  public ReadBookCatalogF_ViewBinding(ReadBookCatalogF target, View source) {
    this.target = target;

    // The lookup fails if the layout has no RecyclerView with this id.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReadBookCatalogF target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
