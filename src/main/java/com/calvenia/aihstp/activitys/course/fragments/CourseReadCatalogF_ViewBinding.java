/*
 * Binds the catalog fragment's RecyclerView from the given root view on construction and clears it
 * in unbind, which may run only once before it throws.
 */
package com.calvenia.aihstp.activitys.course.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvenia.aihstp.R;

public class CourseReadCatalogF_ViewBinding implements Unbinder {
    private CourseReadCatalogF target;

    public CourseReadCatalogF_ViewBinding(CourseReadCatalogF target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CourseReadCatalogF target = this.target;
        // A second unbind finds target already null and fails here instead of clearing the field
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
