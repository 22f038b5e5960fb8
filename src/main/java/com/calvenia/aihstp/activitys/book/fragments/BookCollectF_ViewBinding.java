/*
 * Sets the fragment's pull-to-refresh container and list fields to the views with matching ids in
 * the given view, and sets both back to null on unbind. Each lookup uses findRequiredViewAsType,
 * which fails when the id is missing or the view has a different type.
 */
package com.calvenia.aihstp.activitys.book.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvenia.aihstp.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class BookCollectF_ViewBinding implements Unbinder {
  private BookCollectF target;

  public BookCollectF_ViewBinding(BookCollectF target, View source) {
    this.target = target;

    target.mPtrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.mPtrClassicFrameLayout, "field 'mPtrClassicFrameLayout'", PtrClassicFrameLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BookCollectF target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPtrClassicFrameLayout = null;
    target.mRecyclerView = null;
  }
}
