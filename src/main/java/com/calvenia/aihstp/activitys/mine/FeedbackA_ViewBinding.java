/*
 * Binds the feedback screen's views into the FeedbackA fields and routes clicks on the back icon
 * and the commit text to its onViewClicked. The constructor looks up each view by id under the
 * given root, casts it and stores it on the target. unbind reverses this later and can run only
 * once.
 */
package com.calvenia.aihstp.activitys.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvenia.aihstp.R;

public class FeedbackA_ViewBinding implements Unbinder {
  private FeedbackA target;

  /**
   * Holds the clicked view on its own so unbind can still detach its listener after the target's
   * ivBack field is nulled.
   */
  private View ivBackClickView;

  private View tvCommitClickView;

  /**
   * Uses the activity window's decor view as the root, so the layout must already be set when this
   * runs, or the required lookups fail.
   */
  public FeedbackA_ViewBinding(FeedbackA target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackA_ViewBinding(final FeedbackA target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that names this description if the id is
    // missing, so a layout change that drops a view fails here, not later.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener ignores further clicks until the next main-loop pass, so a double
    // tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvCommit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tvCommit, "field 'tvCommit'", TextView.class);
    tvCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackA target = this.target;
    // A second call throws; clearing target first makes that check hold.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.etContent = null;
    target.mRecyclerView = null;
    target.etPhone = null;
    target.tvCommit = null;

    // The listeners capture target, so they are removed here to drop the views' reference to the
    // activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvCommitClickView.setOnClickListener(null);
    tvCommitClickView = null;
  }
}
