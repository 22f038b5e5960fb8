/*
 * Binds the views of a ReadBookA screen into the activity's fields, connects eighteen of them to
 * one click handler, and later undoes both. Each constructor looks up every view by resource id
 * under a source view, casts it to the field's type and stores it on the target. Clickable views
 * also get a DebouncingOnClickListener that forwards to target.onViewClicked. The view behind each
 * listener is also kept in a private field of this object, so unbind can still detach the listener
 * after the target's fields are cleared. unbind may run once per binding; a second call throws.
 */
package com.calvenia.aihstp.activitys.book;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.widgets.ShapeTextView;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.widgets.CustomWebView;
import com.calvenia.aihstp.widgets.LoadingLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the bound activity and the clickable views until unbind. Because it implements Unbinder, a
 * caller can keep just that interface and release every binding in one call.
 */
public class ReadBookA_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which treats null here as the sign that the
     * bindings are already cleared.
     */
    private ReadBookA target;

    /**
     * These eighteen references match the target fields that carry click listeners. They are kept
     * here because unbind nulls the target's fields first and still needs each view afterwards to
     * remove its listener.
     */
    private View ivBackClickView;
    private View viewTopClickView;
    private View viewBootomClickView;
    private View ivLastChapterClickView;
    private View tvLastChapterClickView;
    private View tvNextChapterClickView;
    private View ivNextChapterClickView;
    private View llMLClickView;
    private View llSQClickView;
    private View llBJClickView;
    private View llZTClickView;
    private View tvBg1ClickView;
    private View tvBg2ClickView;
    private View tvBg3ClickView;
    private View tvBg4ClickView;
    private View llModeClickView;
    private View tvZTJianClickView;
    private View tvZTJiaClickView;

    /**
     * Uses the window's decor view as the lookup root, so every id below must exist in the
     * activity's current content. Call this only after the content view is set, or the first
     * lookup throws.
     */
    public ReadBookA_ViewBinding(ReadBookA target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in the written order and stop at the first failure. Utils.findRequiredView
     * throws IllegalStateException when an id is not found under source, and castView throws when
     * the view found is not of the requested class. A failure leaves the target partly filled and
     * earlier listeners attached, and since this object never finishes construction, there is no
     * unbind to undo that.
     */
    public ReadBookA_ViewBinding(final ReadBookA target, View source) {
        this.target = target;

        // Reused for each clickable view: the same reference is cast into the target field, saved
        // in its ClickView field and given the listener.
        View view;
        // The quoted description is used only in the exception message when the view is missing or
        // has the wrong type.
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.mLoadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
        // The description names both the field and the method because this view serves both, so an
        // error is reported against both.
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
        // castView runs the type check that findRequiredViewAsType does in one step elsewhere. The
        // split is needed because the uncast view is also kept for the listener.
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        // Saved here rather than read back from target.ivBack, so unbind still has it after that
        // field is nulled.
        ivBackClickView = view;
        // The debouncing listener drops a click that arrives before its re-enable callback, posted
        // to the main thread, has run, so a fast double tap reaches onViewClicked once. In
        // ButterKnife this gate is shared by all such listeners, so taps on two different controls
        // in the same moment also collapse to one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view here calls the same method and passes the clicked view, so
                // onViewClicked has to tell them apart by v, for example by its id. A new
                // clickable view needs a matching branch there too.
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvChapterName = Utils.findRequiredViewAsType(source, R.id.tvChapterName, "field 'tvChapterName'", TextView.class);
        // Bound as a plain View with no cast, so any view type with this id is accepted; menuView
        // and viewLine are bound the same way.
        target.viewPageView = Utils.findRequiredView(source, R.id.viewPageView, "field 'viewPageView'");
        target.mReadRecyclerView = Utils.findRequiredViewAsType(source, R.id.mReadRecyclerView, "field 'mReadRecyclerView'", RecyclerView.class);
        target.mCustomWebView = Utils.findRequiredViewAsType(source, R.id.mCustomWebView, "field 'mCustomWebView'", CustomWebView.class);
        target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", LinearLayout.class);
        target.menuView = Utils.findRequiredView(source, R.id.menuView, "field 'menuView'");
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
        target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.mDrawerLayout, "field 'mDrawerLayout'", DrawerLayout.class);
        // viewTop is both stored and clickable, and its taps reach the same onViewClicked as the
        // back button.
        view = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop' and method 'onViewClicked'");
        target.viewTop = Utils.castView(view, R.id.viewTop, "field 'viewTop'", LinearLayout.class);
        viewTopClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
        view = Utils.findRequiredView(source, R.id.viewBootom, "field 'viewBootom' and method 'onViewClicked'");
        target.viewBootom = Utils.castView(view, R.id.viewBootom, "field 'viewBootom'", LinearLayout.class);
        viewBootomClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivLastChapter, "field 'ivLastChapter' and method 'onViewClicked'");
        target.ivLastChapter = Utils.castView(view, R.id.ivLastChapter, "field 'ivLastChapter'", ImageView.class);
        ivLastChapterClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvLastChapter, "field 'tvLastChapter' and method 'onViewClicked'");
        target.tvLastChapter = Utils.castView(view, R.id.tvLastChapter, "field 'tvLastChapter'", TextView.class);
        tvLastChapterClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Only stored: this binding attaches no listener to the seek bar, and unbind only clears
        // the field.
        target.chapterProgress = Utils.findRequiredViewAsType(source, R.id.chapterProgress, "field 'chapterProgress'", AppCompatSeekBar.class);
        view = Utils.findRequiredView(source, R.id.tvNextChapter, "field 'tvNextChapter' and method 'onViewClicked'");
        target.tvNextChapter = Utils.castView(view, R.id.tvNextChapter, "field 'tvNextChapter'", TextView.class);
        tvNextChapterClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivNextChapter, "field 'ivNextChapter' and method 'onViewClicked'");
        target.ivNextChapter = Utils.castView(view, R.id.ivNextChapter, "field 'ivNextChapter'", ImageView.class);
        ivNextChapterClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ivML and tvML are bound only as fields; click handling is wired on llML alone. The SQ,
        // BJ and ZT groups follow the same pattern.
        target.ivML = Utils.findRequiredViewAsType(source, R.id.ivML, "field 'ivML'", ImageView.class);
        target.tvML = Utils.findRequiredViewAsType(source, R.id.tvML, "field 'tvML'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llML, "field 'llML' and method 'onViewClicked'");
        target.llML = Utils.castView(view, R.id.llML, "field 'llML'", LinearLayout.class);
        llMLClickView = view;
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
        llSQClickView = view;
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
        llBJClickView = view;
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
        llZTClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These three layouts are stored without listeners and are not among the saved click
        // views.
        target.llBgSet = Utils.findRequiredViewAsType(source, R.id.llBgSet, "field 'llBgSet'", LinearLayout.class);
        target.llZJSet = Utils.findRequiredViewAsType(source, R.id.llZJSet, "field 'llZJSet'", LinearLayout.class);
        target.llZTSet = Utils.findRequiredViewAsType(source, R.id.llZTSet, "field 'llZTSet'", LinearLayout.class);
        // The four tvBg views are wired identically, so onViewClicked receives whichever was
        // pressed and must work out from that view which one it is.
        view = Utils.findRequiredView(source, R.id.tvBg1, "field 'tvBg1' and method 'onViewClicked'");
        target.tvBg1 = Utils.castView(view, R.id.tvBg1, "field 'tvBg1'", ShapeTextView.class);
        tvBg1ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvBg2, "field 'tvBg2' and method 'onViewClicked'");
        target.tvBg2 = Utils.castView(view, R.id.tvBg2, "field 'tvBg2'", ShapeTextView.class);
        tvBg2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvBg3, "field 'tvBg3' and method 'onViewClicked'");
        target.tvBg3 = Utils.castView(view, R.id.tvBg3, "field 'tvBg3'", ShapeTextView.class);
        tvBg3ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvBg4, "field 'tvBg4' and method 'onViewClicked'");
        target.tvBg4 = Utils.castView(view, R.id.tvBg4, "field 'tvBg4'", ShapeTextView.class);
        tvBg4ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llMode, "field 'llMode' and method 'onViewClicked'");
        target.llMode = Utils.castView(view, R.id.llMode, "field 'llMode'", RelativeLayout.class);
        llModeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvZTJian and tvZTJia share onViewClicked with every other control, while tvZTNum between
        // them is only stored.
        view = Utils.findRequiredView(source, R.id.tvZTJian, "field 'tvZTJian' and method 'onViewClicked'");
        target.tvZTJian = Utils.castView(view, R.id.tvZTJian, "field 'tvZTJian'", ShapeTextView.class);
        tvZTJianClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvZTNum = Utils.findRequiredViewAsType(source, R.id.tvZTNum, "field 'tvZTNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvZTJia, "field 'tvZTJia' and method 'onViewClicked'");
        target.tvZTJia = Utils.castView(view, R.id.tvZTJia, "field 'tvZTJia'", ShapeTextView.class);
        tvZTJiaClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Releases the target, so this binding no longer holds the activity, and detaches every
     * listener it attached, so no view keeps a listener that captures the target.
     */
    @Override
    public void unbind() {
        // Copied to a local so the field can be nulled first while the target's fields are still
        // cleared through the local.
        ReadBookA target = this.target;
        // On a second call the field is already null, so this throws rather than doing nothing;
        // unbind must not be called twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Forty-three target fields are cleared, one for each view assigned in the constructor. A
        // field added to the constructor must also be added here, or it keeps its view after
        // unbind.
        target.mLoadingLayout = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.tvChapterName = null;
        target.viewPageView = null;
        target.mReadRecyclerView = null;
        target.mCustomWebView = null;
        target.menu = null;
        target.menuView = null;
        target.mViewPager = null;
        target.mTabLayout = null;
        target.mDrawerLayout = null;
        target.viewTop = null;
        target.viewLine = null;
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

        // Listeners are removed through the saved click views, because the target fields are null
        // by now. Each listener captures the target, so the view would keep a reference to the
        // activity while the listener stays set. Each saved view is then nulled as well.
        ivBackClickView.setOnClickListener(null);
        ivBackClickView = null;
        viewTopClickView.setOnClickListener(null);
        viewTopClickView = null;
        viewBootomClickView.setOnClickListener(null);
        viewBootomClickView = null;
        ivLastChapterClickView.setOnClickListener(null);
        ivLastChapterClickView = null;
        tvLastChapterClickView.setOnClickListener(null);
        tvLastChapterClickView = null;
        tvNextChapterClickView.setOnClickListener(null);
        tvNextChapterClickView = null;
        ivNextChapterClickView.setOnClickListener(null);
        ivNextChapterClickView = null;
        llMLClickView.setOnClickListener(null);
        llMLClickView = null;
        llSQClickView.setOnClickListener(null);
        llSQClickView = null;
        llBJClickView.setOnClickListener(null);
        llBJClickView = null;
        llZTClickView.setOnClickListener(null);
        llZTClickView = null;
        tvBg1ClickView.setOnClickListener(null);
        tvBg1ClickView = null;
        tvBg2ClickView.setOnClickListener(null);
        tvBg2ClickView = null;
        tvBg3ClickView.setOnClickListener(null);
        tvBg3ClickView = null;
        tvBg4ClickView.setOnClickListener(null);
        tvBg4ClickView = null;
        llModeClickView.setOnClickListener(null);
        llModeClickView = null;
        tvZTJianClickView.setOnClickListener(null);
        tvZTJianClickView = null;
        // The last of the eighteen. A clickable view added to the constructor needs its own pair
        // of lines here, or its listener stays attached after unbind.
        tvZTJiaClickView.setOnClickListener(null);
        tvZTJiaClickView = null;
    }
}
