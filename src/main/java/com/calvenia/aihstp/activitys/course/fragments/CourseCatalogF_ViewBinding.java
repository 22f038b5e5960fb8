/*
 * Finds the fragment's RecyclerView and pull-to-refresh layout by id in the given view and assigns
 * them to its fields; unbind sets both back to null.
 */
package com.calvenia.aihstp.activitys.course.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvenia.aihstp.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class CourseCatalogF_ViewBinding implements Unbinder {
  private CourseCatalogF target;

  public CourseCatalogF_ViewBinding(CourseCatalogF target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPtrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.mPtrClassicFrameLayout, "field 'mPtrClassicFrameLayout'", PtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    CourseCatalogF target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mPtrClassicFrameLayout = null;
  }
}
