/*
 * Binds CourseDetailA's loading layout, header views, tab indicator and pager to its fields. Only
 * ivBack gets a click listener, which calls onViewClicked. unbind nulls every field, removes that
 * listener and may run only once.
 */
package com.calvenia.aihstp.activitys.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvenia.aihstp.R;
import com.calvenia.aihstp.widgets.LoadingLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CourseDetailA_ViewBinding implements Unbinder {
  private CourseDetailA target;

  /**
   * The only view given a listener, kept so unbind can remove it.
   */
  private View ivBackClick;

  /**
   * Searches the whole window, so the content view must be set first.
   */
  public CourseDetailA_ViewBinding(CourseDetailA target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseDetailA_ViewBinding(final CourseDetailA target, View source) {
    this.target = target;

    View view;
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.mLoadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
    // A missing ivBack throws here; the description names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivPhoto'", ImageView.class);
    target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tvBookName, "field 'tvBookName'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'tvAuthor'", TextView.class);
    target.tvKS = Utils.findRequiredViewAsType(source, R.id.tvKS, "field 'tvKS'", TextView.class);
    target.tvUpdataTime = Utils.findRequiredViewAsType(source, R.id.tvUpdataTime, "field 'tvUpdataTime'", TextView.class);
    // The tab indicator and the pager are bound here; CourseDetailA links the two only after the
    // detail has loaded.
    target.mMagicTab = Utils.findRequiredViewAsType(source, R.id.mMagicTab, "field 'mMagicTab'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CourseDetailA target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingLayout = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivPhoto = null;
    target.tvBookName = null;
    target.tvAuthor = null;
    target.tvKS = null;
    target.tvUpdataTime = null;
    target.mMagicTab = null;
    target.mViewPager = null;

    // The kept view is used here because target.ivBack was already cleared above.
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
  }
}
