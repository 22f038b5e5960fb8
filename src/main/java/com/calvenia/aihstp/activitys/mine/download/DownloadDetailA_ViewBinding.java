/*
 * Binds DownloadDetailA's views by looking up each id under a root view and casting it to the
 * field's type. Clicks on ivBack, ivDel and tvDel are routed to onViewClicked through debouncing
 * listeners, and unbind later clears every field and listener it set.
 */
package com.calvenia.aihstp.activitys.mine.download;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvenia.aihstp.R;

public class DownloadDetailA_ViewBinding implements Unbinder {
  private DownloadDetailA target;

  private View ivBackView;

  private View ivDelView;

  private View tvDelView;

  /**
   * Uses the activity window's decor view as the root for all lookups.
   */
  public DownloadDetailA_ViewBinding(DownloadDetailA target) {
    this(target, target.getWindow().getDecorView());
  }

  public DownloadDetailA_ViewBinding(final DownloadDetailA target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing, and the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's debouncing listener drops a second click that arrives in the same frame, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cbCheck, "field 'cbCheck'", CheckBox.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tvCheck, "field 'tvCheck'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivDel, "field 'ivDel' and method 'onViewClicked'");
    target.ivDel = Utils.castView(view, R.id.ivDel, "field 'ivDel'", ImageView.class);
    ivDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDel, "field 'tvDel' and method 'onViewClicked'");
    target.tvDel = Utils.castView(view, R.id.tvDel, "field 'tvDel'", TextView.class);
    tvDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DownloadDetailA target = this.target;
    // unbind may run only once, because target is set to null below and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvSize = null;
    target.mRecyclerView = null;
    target.cbCheck = null;
    target.tvCheck = null;
    target.ivDel = null;
    target.tvDel = null;

    // Removing the listeners drops the views' references to the anonymous classes that point back
    // to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivDelView.setOnClickListener(null);
    ivDelView = null;
    tvDelView.setOnClickListener(null);
    tvDelView = null;
  }
}
