/*
 * Connects CourseReadA's views to its fields by id and routes clicks on seven controls to its one
 * onViewClicked handler. The constructor looks up each view in the given root, or in the window's
 * decor view when no root is given. It casts each view to the field's type and attaches a
 * debouncing click listener to the clickable ones. unbind undoes all of this in one pass: it nulls
 * all seventeen view fields and detaches the seven listeners. A second call fails.
 */
package com.calvenia.aihstp.activitys.course;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.widgets.ObservableScrollView;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.widgets.CoursePlayControlMenu;
import com.calvenia.aihstp.widgets.LoadingLayout;
import com.calvenia.aihstp.widgets.MusicButton;

public class CourseReadA_ViewBinding implements Unbinder {
  private CourseReadA target;

  /**
   * These are the seven views that get click listeners. They are held here because unbind must
   * detach the listeners, and the activity's fields are already null by then.
   */
  private View ivMenuCloseView;
  private View ivBackView;
  private View ivLastView;
  private View ivPullView;
  private View ivSetView;
  private View ivNextView;
  private View ivPlayView;

  /**
   * The decor view covers the whole window, so the activity's layout must be set before this
   * binding is made.
   */
  public CourseReadA_ViewBinding(CourseReadA target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseReadA_ViewBinding(final CourseReadA target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout, and the description string
    // names the field in that error.
    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", LinearLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.mLoadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivMenuClose, "field 'ivMenuClose' and method 'onViewClicked'");
    target.ivMenuClose = Utils.castView(view, R.id.ivMenuClose, "field 'ivMenuClose'", ImageView.class);
    ivMenuCloseView = view;
    // The debouncing listener drops rapid repeat clicks. It passes the clicked view, so
    // onViewClicked can tell the seven controls apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.catalogFrameLayout = Utils.findRequiredViewAsType(source, R.id.catalogFrameLayout, "field 'catalogFrameLayout'", FrameLayout.class);
    target.mDSRecyclerView = Utils.findRequiredViewAsType(source, R.id.mDSRecyclerView, "field 'mDSRecyclerView'", RecyclerView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.mDrawerLayout, "field 'mDrawerLayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLast, "field 'ivLast' and method 'onViewClicked'");
    target.ivLast = Utils.castView(view, R.id.ivLast, "field 'ivLast'", ImageView.class);
    ivLastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPull, "field 'ivPull' and method 'onViewClicked'");
    target.ivPull = Utils.castView(view, R.id.ivPull, "field 'ivPull'", ImageView.class);
    ivPullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSet, "field 'ivSet' and method 'onViewClicked'");
    // ivSet is cast to MusicButton rather than ImageView, so the layout's view with this id must
    // be that widget or castView throws.
    target.ivSet = Utils.castView(view, R.id.ivSet, "field 'ivSet'", MusicButton.class);
    ivSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivNext, "field 'ivNext' and method 'onViewClicked'");
    target.ivNext = Utils.castView(view, R.id.ivNext, "field 'ivNext'", ImageView.class);
    ivNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlay, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    ivPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The last four views are bound to fields only. They get no click listener, so unbind has
    // nothing to detach for them.
    target.mCoursePlayControlMenu = Utils.findRequiredViewAsType(source, R.id.mCoursePlayControlMenu, "field 'mCoursePlayControlMenu'", CoursePlayControlMenu.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.mNestedScrollView, "field 'mNestedScrollView'", ObservableScrollView.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.ivContent, "field 'ivContent'", ImageView.class);
    target.mReadRecyclerView = Utils.findRequiredViewAsType(source, R.id.mReadRecyclerView, "field 'mReadRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CourseReadA target = this.target;
    // Clearing target before touching the fields makes any second unbind fail at this check
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item = null;
    target.mLoadingLayout = null;
    target.menu = null;
    target.ivMenuClose = null;
    target.catalogFrameLayout = null;
    target.mDSRecyclerView = null;
    target.mDrawerLayout = null;
    target.ivBack = null;
    target.ivLast = null;
    target.ivPull = null;
    target.ivSet = null;
    target.ivNext = null;
    target.ivPlay = null;
    target.mCoursePlayControlMenu = null;
    target.mNestedScrollView = null;
    target.ivContent = null;
    target.mReadRecyclerView = null;

    // Removing each listener breaks its link back to target, so a view that outlives the activity
    // does not keep the activity alive.
    ivMenuCloseView.setOnClickListener(null);
    ivMenuCloseView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivLastView.setOnClickListener(null);
    ivLastView = null;
    ivPullView.setOnClickListener(null);
    ivPullView = null;
    ivSetView.setOnClickListener(null);
    ivSetView = null;
    ivNextView.setOnClickListener(null);
    ivNextView = null;
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
  }
}
