/*
 * Looks up every view the reading screen's layout needs from one root view, stores each into a
 * field of the BookReadA activity, and wires a set of those views to the activity's single click
 * handler. Binding happens entirely in the constructor, so the activity's view fields are only
 * usable after this object is built over an inflated layout. For each clickable view the raw View
 * is also kept in a private field here, so that unbind can later detach its listener. Calling
 * unbind clears the activity's fields, clears this object's hold on the activity and removes every
 * listener; a second call throws.
 */
package com.calvenia.aihstp.activitys.book;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.widgets.ShapeTextView;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.widgets.LoadingLayout;
import com.calvenia.aihstp.widgets.reader.PageView;
import com.google.android.material.tabs.TabLayout;

/**
 * Implements Butter Knife's Unbinder, so the activity can hold this object and release all
 * bindings through one unbind call.
 */
public class BookReadA_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it doubles as the "already unbound" marker, since unbind sets it to
   * null and refuses to run when it is null.
   */
  private BookReadA target;

  /**
   * Each of these private View fields keeps the same view that was given a click listener, so
   * unbind can still reach it after the matching activity field has been set to null.
   */
  private View viewTopView;

  private View ivBackView;

  private View viewBootomView;

  private View ivLastChapterView;

  private View tvLastChapterView;

  private View tvNextChapterView;

  private View ivNextChapterView;

  private View llMLView;

  private View llSQView;

  private View llBJView;

  private View llZTView;

  private View tvBg1View;

  private View tvBg2View;

  private View tvBg3View;

  private View tvBg4View;

  private View llModeView;

  private View tvZTJianView;

  private View tvZTJiaView;

  /**
   * Binds against the activity's whole window by using its decor view as the lookup root, so every
   * id must exist somewhere in the activity's content.
   */
  public BookReadA_ViewBinding(BookReadA activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * Each lookup is a required one in Butter Knife, so an id missing from the layout, or a view of
   * the wrong class, throws while binding instead of leaving a null field; the quoted strings only
   * name the field in that error message.
   */
  public BookReadA_ViewBinding(final BookReadA target, View source) {
    this.target = target;

    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.mLoadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", LinearLayout.class);
    // menuView, viewLine and viewPageView are stored as plain View with no cast, so any view class
    // is accepted for those ids.
    target.menuView = Utils.findRequiredView(source, R.id.menuView, "field 'menuView'");
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.mDrawerLayout, "field 'mDrawerLayout'", DrawerLayout.class);
    // One local reused for each clickable view: it is found once, cast into the activity field,
    // copied into the matching private field, and then given the listener.
    View view;
    // The error text names both the field and onViewClicked because this view serves both as a
    // field and as a click source.
    view = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop' and method 'onViewClicked'");
    target.viewTop = Utils.castView(view, R.id.viewTop, "field 'viewTop'", LinearLayout.class);
    viewTopView = view;
    // DebouncingOnClickListener ignores a click that arrives before it has re-enabled itself on
    // the main thread after the previous one, so a fast double tap on any bound view runs the
    // handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eighteen clickable views forward to the same onViewClicked(View), so the activity
        // has to tell them apart by the view passed in, for example by its id.
        target.onViewClicked(v);
      }
    });
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    target.viewPageView = Utils.findRequiredView(source, R.id.viewPageView, "field 'viewPageView'");
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.viewBootom, "field 'viewBootom' and method 'onViewClicked'");
    target.viewBootom = Utils.castView(view, R.id.viewBootom, "field 'viewBootom'", LinearLayout.class);
    viewBootomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLastChapter, "field 'ivLastChapter' and method 'onViewClicked'");
    target.ivLastChapter = Utils.castView(view, R.id.ivLastChapter, "field 'ivLastChapter'", ImageView.class);
    ivLastChapterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLastChapter, "field 'tvLastChapter' and method 'onViewClicked'");
    target.tvLastChapter = Utils.castView(view, R.id.tvLastChapter, "field 'tvLastChapter'", TextView.class);
    tvLastChapterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The chapter seek bar is bound only as a field here; no listener is attached to it in this
    // binding.
    target.chapterProgress = Utils.findRequiredViewAsType(source, R.id.chapterProgress, "field 'chapterProgress'", AppCompatSeekBar.class);
    view = Utils.findRequiredView(source, R.id.tvNextChapter, "field 'tvNextChapter' and method 'onViewClicked'");
    target.tvNextChapter = Utils.castView(view, R.id.tvNextChapter, "field 'tvNextChapter'", TextView.class);
    tvNextChapterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivNextChapter, "field 'ivNextChapter' and method 'onViewClicked'");
    target.ivNextChapter = Utils.castView(view, R.id.ivNextChapter, "field 'ivNextChapter'", ImageView.class);
    ivNextChapterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivML = Utils.findRequiredViewAsType(source, R.id.ivML, "field 'ivML'", ImageView.class);
    target.tvML = Utils.findRequiredViewAsType(source, R.id.tvML, "field 'tvML'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llML, "field 'llML' and method 'onViewClicked'");
    target.llML = Utils.castView(view, R.id.llML, "field 'llML'", LinearLayout.class);
    llMLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivSQ = Utils.findRequiredViewAsType(source, R.id.ivSQ, "field 'ivSQ'", ImageView.class);
    target.tvSQ = Utils.findRequiredViewAsType(source, R.id.tvSQ, "field 'tvSQ'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llSQ, "field 'llSQ' and method 'onViewClicked'");
    target.llSQ = Utils.castView(view, R.id.llSQ, "field 'llSQ'", LinearLayout.class);
    llSQView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivBJ = Utils.findRequiredViewAsType(source, R.id.ivBJ, "field 'ivBJ'", ImageView.class);
    target.tvBJ = Utils.findRequiredViewAsType(source, R.id.tvBJ, "field 'tvBJ'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llBJ, "field 'llBJ' and method 'onViewClicked'");
    target.llBJ = Utils.castView(view, R.id.llBJ, "field 'llBJ'", LinearLayout.class);
    llBJView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivZT = Utils.findRequiredViewAsType(source, R.id.ivZT, "field 'ivZT'", ImageView.class);
    target.tvZT = Utils.findRequiredViewAsType(source, R.id.tvZT, "field 'tvZT'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llZT, "field 'llZT' and method 'onViewClicked'");
    target.llZT = Utils.castView(view, R.id.llZT, "field 'llZT'", LinearLayout.class);
    llZTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llBgSet, llZJSet and llZTSet are bound as plain fields with no click handling, while their
    // child buttons below are clickable.
    target.llBgSet = Utils.findRequiredViewAsType(source, R.id.llBgSet, "field 'llBgSet'", LinearLayout.class);
    target.llZJSet = Utils.findRequiredViewAsType(source, R.id.llZJSet, "field 'llZJSet'", LinearLayout.class);
    target.llZTSet = Utils.findRequiredViewAsType(source, R.id.llZTSet, "field 'llZTSet'", LinearLayout.class);
    // The four tvBg views are each bound with their own listener, yet all of them land in the same
    // onViewClicked call.
    view = Utils.findRequiredView(source, R.id.tvBg1, "field 'tvBg1' and method 'onViewClicked'");
    target.tvBg1 = Utils.castView(view, R.id.tvBg1, "field 'tvBg1'", ShapeTextView.class);
    tvBg1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBg2, "field 'tvBg2' and method 'onViewClicked'");
    target.tvBg2 = Utils.castView(view, R.id.tvBg2, "field 'tvBg2'", ShapeTextView.class);
    tvBg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBg3, "field 'tvBg3' and method 'onViewClicked'");
    target.tvBg3 = Utils.castView(view, R.id.tvBg3, "field 'tvBg3'", ShapeTextView.class);
    tvBg3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBg4, "field 'tvBg4' and method 'onViewClicked'");
    target.tvBg4 = Utils.castView(view, R.id.tvBg4, "field 'tvBg4'", ShapeTextView.class);
    tvBg4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMode, "field 'llMode' and method 'onViewClicked'");
    target.llMode = Utils.castView(view, R.id.llMode, "field 'llMode'", RelativeLayout.class);
    llModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvZTJian, "field 'tvZTJian' and method 'onViewClicked'");
    target.tvZTJian = Utils.castView(view, R.id.tvZTJian, "field 'tvZTJian'", ShapeTextView.class);
    tvZTJianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvZTNum sits between the tvZTJian and tvZTJia buttons but is only stored, not made
    // clickable.
    target.tvZTNum = Utils.findRequiredViewAsType(source, R.id.tvZTNum, "field 'tvZTNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvZTJia, "field 'tvZTJia' and method 'onViewClicked'");
    target.tvZTJia = Utils.castView(view, R.id.tvZTJia, "field 'tvZTJia'", ShapeTextView.class);
    tvZTJiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mPageView is the last lookup; if any lookup before it throws, this field and every later one
    // stay unassigned, and some listeners may already be attached.
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.mPageView, "field 'mPageView'", PageView.class);
  }

  /**
   * Releases the bindings exactly once. The activity's fields are nulled first, and the listeners
   * are removed afterwards through the private View copies, because those copies are the only
   * references left once the activity fields are null.
   */
  @Override
  public void unbind() {
    BookReadA target = this.target;
    // Guards against a double unbind: the first call nulls target, so a second call fails here
    // before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other work means that a call coming in while this call is still
    // running hits the guard above instead of repeating the work.
    this.target = null;

    // Nulling each bound field drops the activity's references to the views.
    target.mLoadingLayout = null;
    target.menu = null;
    target.menuView = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mDrawerLayout = null;
    target.viewTop = null;
    target.viewLine = null;
    target.viewPageView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.viewBootom = null;
    target.ivLastChapter = null;
    target.tvLastChapter = null;
    target.chapterProgress = null;
    target.tvNextChapter = null;
    target.ivNextChapter = null;
    target.ivML = null;
    target.tvML = null;
    target.llML = null;
    target.ivSQ = null;
    target.tvSQ = null;
    target.llSQ = null;
    target.ivBJ = null;
    target.tvBJ = null;
    target.llBJ = null;
    target.ivZT = null;
    target.tvZT = null;
    target.llZT = null;
    target.llBgSet = null;
    target.llZJSet = null;
    target.llZTSet = null;
    target.tvBg1 = null;
    target.tvBg2 = null;
    target.tvBg3 = null;
    target.tvBg4 = null;
    target.llMode = null;
    target.tvZTJian = null;
    target.tvZTNum = null;
    target.tvZTJia = null;
    target.mPageView = null;

    // Removing each listener breaks the link from the view back to the activity, which each
    // anonymous listener holds through the captured target; the private View field is then set to
    // null so this object also stops holding the view.
    viewTopView.setOnClickListener(null);
    viewTopView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    viewBootomView.setOnClickListener(null);
    viewBootomView = null;
    ivLastChapterView.setOnClickListener(null);
    ivLastChapterView = null;
    tvLastChapterView.setOnClickListener(null);
    tvLastChapterView = null;
    tvNextChapterView.setOnClickListener(null);
    tvNextChapterView = null;
    ivNextChapterView.setOnClickListener(null);
    ivNextChapterView = null;
    llMLView.setOnClickListener(null);
    llMLView = null;
    llSQView.setOnClickListener(null);
    llSQView = null;
    llBJView.setOnClickListener(null);
    llBJView = null;
    llZTView.setOnClickListener(null);
    llZTView = null;
    tvBg1View.setOnClickListener(null);
    tvBg1View = null;
    tvBg2View.setOnClickListener(null);
    tvBg2View = null;
    tvBg3View.setOnClickListener(null);
    tvBg3View = null;
    tvBg4View.setOnClickListener(null);
    tvBg4View = null;
    llModeView.setOnClickListener(null);
    llModeView = null;
    tvZTJianView.setOnClickListener(null);
    tvZTJianView = null;
    tvZTJiaView.setOnClickListener(null);
    tvZTJiaView = null;
  }
}
