/*
 * Binds CourseDescF's tvContent text view by id from the root view, throwing when it is missing;
 * unbind clears that field and the target reference, so calling unbind twice throws.
 */
package com.calvenia.aihstp.activitys.course.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvenia.aihstp.R;

public class CourseDescF_ViewBinding implements Unbinder {
  private CourseDescF target;

  public CourseDescF_ViewBinding(CourseDescF target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseDescF target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
