/*
 * Connects SearchA's fields to views found by id in a source view. Clicks on the back icon, the
 * search text and the delete icon are routed to SearchA.onViewClicked. The constructor fills the
 * fields and sets the listeners; unbind() reverses both and may be called only once.
 */
package com.calvenia.aihstp.activitys.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvenia.aihstp.R;

public class SearchA_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind() is detected.
   */
  private SearchA target;

  /**
   * The clickable views are kept so unbind() can remove their listeners after the target's fields
   * are cleared.
   */
  private View ivBackClickView;
  private View tvSearchClickView;
  private View ivTextDelClickView;

  public SearchA_ViewBinding(SearchA target) {
    // Uses the window's decor view as the search root, so every id must be found in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public SearchA_ViewBinding(final SearchA target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the given description when the id is absent, rather than
    // leaving the field null.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener filters rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    tvSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivTextDel, "field 'ivTextDel' and method 'onViewClicked'");
    target.ivTextDel = Utils.castView(view, R.id.ivTextDel, "field 'ivTextDel'", ImageView.class);
    ivTextDelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchA target = this.target;
    // Throws on a second call because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.ivBack = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.ivTextDel = null;

    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvSearchClickView.setOnClickListener(null);
    tvSearchClickView = null;
    ivTextDelClickView.setOnClickListener(null);
    ivTextDelClickView = null;
  }
}
