/*
 * Connects BookMarkerEditA's annotated fields and click handler to its layout: the constructor
 * looks up each id in the source view, casts it to the field type and stores it on the activity.
 * Five views (tvRight, ivCheck, tvDel, otherView, tvCheck) get debounced click listeners that all
 * call onViewClicked. unbind reverses this by clearing the fields, listeners and the target, and
 * may run only once.
 */
package com.calvenia.aihstp.activitys.book;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvenia.aihstp.R;

public class BookMarkerEditA_ViewBinding implements Unbinder {
  private BookMarkerEditA target;

  private View tvRightView;
  private View ivCheckView;
  private View tvDelView;
  private View otherViewView;
  private View tvCheckView;

  public BookMarkerEditA_ViewBinding(BookMarkerEditA target) {
    // Without an explicit root, views are searched from the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BookMarkerEditA_ViewBinding(final BookMarkerEditA target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, so every bound id must exist
    // there.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The view is kept in a field as well as assigned to the activity so unbind can detach its
    // listener later.
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // The debouncing wrapper suppresses rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivCheck, "field 'ivCheck' and method 'onViewClicked'");
    target.ivCheck = Utils.castView(view, R.id.ivCheck, "field 'ivCheck'", ImageView.class);
    ivCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDel, "field 'tvDel' and method 'onViewClicked'");
    target.tvDel = Utils.castView(view, R.id.tvDel, "field 'tvDel'", TextView.class);
    tvDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.otherView, "field 'otherView' and method 'onViewClicked'");
    target.otherView = view;
    otherViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvCheck has no field on the activity; it is only looked up to attach the shared click
    // handler.
    view = Utils.findRequiredView(source, R.id.tvCheck, "method 'onViewClicked'");
    tvCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BookMarkerEditA target = this.target;
    // A second unbind throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.mRecyclerView = null;
    target.ivCheck = null;
    target.tvDel = null;
    target.otherView = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivCheckView.setOnClickListener(null);
    ivCheckView = null;
    tvDelView.setOnClickListener(null);
    tvDelView = null;
    otherViewView.setOnClickListener(null);
    otherViewView = null;
    tvCheckView.setOnClickListener(null);
    tvCheckView = null;
  }
}
