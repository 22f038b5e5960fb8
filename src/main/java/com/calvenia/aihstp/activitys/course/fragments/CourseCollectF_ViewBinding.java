/*
 * Binds CourseCollectF's pull-to-refresh layout and recycler view by id from the given root,
 * throwing when either is missing or of another type. unbind nulls both fields and drops the
 * fragment reference, so a second unbind throws.
 */
package com.calvenia.aihstp.activitys.course.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvenia.aihstp.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class CourseCollectF_ViewBinding implements Unbinder {
  private CourseCollectF target;

  public CourseCollectF_ViewBinding(CourseCollectF target, View source) {
    this.target = target;

    target.mPtrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.mPtrClassicFrameLayout, "field 'mPtrClassicFrameLayout'", PtrClassicFrameLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CourseCollectF target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPtrClassicFrameLayout = null;
    target.mRecyclerView = null;
  }
}
