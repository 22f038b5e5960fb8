/*
 * Links MainActivity's annotated view fields to views in its layout and routes clicks on the five
 * clickable views to onViewClicked. The constructor looks up each view by id, failing with the
 * given description if a view is missing or of the wrong type. It also keeps the clickable views
 * so that unbind can detach their listeners. unbind undoes all of this once; calling it a second
 * time throws.
 */
package com.calvenia.aihstp;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvenia.aihstp.widgets.MusicButton;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View llTabHomeView;

  private View llTabShareView;

  private View ivTabPlayView;

  private View llTabMessageView;

  private View llTabMineView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have called
    // setContentView, as MainActivity does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Reused holder for each clickable view between its lookup and cast, so the same reference
    // gets the listener and is kept for unbind.
    View view;
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.mFrameLayout, "field 'mFrameLayout'", FrameLayout.class);
    target.ivTabHome = Utils.findRequiredViewAsType(source, R.id.ivTabHome, "field 'ivTabHome'", ImageView.class);
    target.tvTabHome = Utils.findRequiredViewAsType(source, R.id.tvTabHome, "field 'tvTabHome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llTabHome, "field 'llTabHome' and method 'onViewClicked'");
    target.llTabHome = Utils.castView(view, R.id.llTabHome, "field 'llTabHome'", LinearLayout.class);
    llTabHomeView = view;
    // DebouncingOnClickListener drops clicks that come too close after another, so a fast double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivTabShare = Utils.findRequiredViewAsType(source, R.id.ivTabShare, "field 'ivTabShare'", ImageView.class);
    target.tvTabShare = Utils.findRequiredViewAsType(source, R.id.tvTabShare, "field 'tvTabShare'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llTabShare, "field 'llTabShare' and method 'onViewClicked'");
    target.llTabShare = Utils.castView(view, R.id.llTabShare, "field 'llTabShare'", LinearLayout.class);
    llTabShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivTabPlay, "field 'ivTabPlay' and method 'onViewClicked'");
    target.ivTabPlay = Utils.castView(view, R.id.ivTabPlay, "field 'ivTabPlay'", MusicButton.class);
    ivTabPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivTabMessage = Utils.findRequiredViewAsType(source, R.id.ivTabMessage, "field 'ivTabMessage'", ImageView.class);
    target.tvTabMessage = Utils.findRequiredViewAsType(source, R.id.tvTabMessage, "field 'tvTabMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llTabMessage, "field 'llTabMessage' and method 'onViewClicked'");
    target.llTabMessage = Utils.castView(view, R.id.llTabMessage, "field 'llTabMessage'", LinearLayout.class);
    llTabMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivTabMine = Utils.findRequiredViewAsType(source, R.id.ivTabMine, "field 'ivTabMine'", ImageView.class);
    target.tvTabMine = Utils.findRequiredViewAsType(source, R.id.tvTabMine, "field 'tvTabMine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llTabMine, "field 'llTabMine' and method 'onViewClicked'");
    target.llTabMine = Utils.castView(view, R.id.llTabMine, "field 'llTabMine'", LinearLayout.class);
    llTabMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field keeps the activity from holding views after unbinding.
    target.mFrameLayout = null;
    target.ivTabHome = null;
    target.tvTabHome = null;
    target.llTabHome = null;
    target.ivTabShare = null;
    target.tvTabShare = null;
    target.llTabShare = null;
    target.ivTabPlay = null;
    target.ivTabMessage = null;
    target.tvTabMessage = null;
    target.llTabMessage = null;
    target.ivTabMine = null;
    target.tvTabMine = null;
    target.llTabMine = null;

    // Removing the listeners breaks the link that each anonymous listener holds from its view back
    // to the target.
    llTabHomeView.setOnClickListener(null);
    llTabHomeView = null;
    llTabShareView.setOnClickListener(null);
    llTabShareView = null;
    ivTabPlayView.setOnClickListener(null);
    ivTabPlayView = null;
    llTabMessageView.setOnClickListener(null);
    llTabMessageView = null;
    llTabMineView.setOnClickListener(null);
    llTabMineView = null;
  }
}
