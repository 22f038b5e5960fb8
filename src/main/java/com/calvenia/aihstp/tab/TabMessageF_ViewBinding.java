/*
 * Binds TabMessageF's pull-to-refresh frame and recycler view from the inflated layout by id, and
 * construction fails if either id is missing or has the wrong type. unbind nulls both fields and
 * the target, so calling it a second time throws.
 */
package com.calvenia.aihstp.tab;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvenia.aihstp.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class TabMessageF_ViewBinding implements Unbinder {
  private TabMessageF target;

  public TabMessageF_ViewBinding(TabMessageF target, View source) {
    this.target = target;

    target.mPtrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.mPtrClassicFrameLayout, "field 'mPtrClassicFrameLayout'", PtrClassicFrameLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TabMessageF target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPtrClassicFrameLayout = null;
    target.mRecyclerView = null;
  }
}
