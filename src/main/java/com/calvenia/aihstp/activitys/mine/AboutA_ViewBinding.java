/*
 * Wires AboutA's bound fields and its onViewClicked handler to views looked up under a root view,
 * and undoes both in unbind. Three views (back, agreement and privacy) get a debouncing click
 * listener that forwards to onViewClicked, and each is also kept in a field so unbind can detach
 * it. The one-argument constructor uses the activity window's decor view as the root.
 */
package com.calvenia.aihstp.activitys.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.widgets.ShapeTextView;
import com.calvenia.aihstp.R;

public class AboutA_ViewBinding implements Unbinder {
    private AboutA target;

    /**
     * Kept only so unbind can remove the click listeners installed in the constructor.
     */
    private View ivBackClickView;
    private View tvXieYiClickView;
    private View tvYSClickView;

    public AboutA_ViewBinding(AboutA target) {
        this(target, target.getWindow().getDecorView());
    }

    public AboutA_ViewBinding(final AboutA target, View source) {
        this.target = target;

        View view;
        // A required lookup: a missing view makes binding throw with this description, naming both
        // the field and the method that depend on it.
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        ivBackClickView = view;
        // DebouncingOnClickListener drops a click that arrives too soon after another, so rapid
        // taps do not finish the screen or open a page twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
        target.tvVisition = Utils.findRequiredViewAsType(source, R.id.tvVisition, "field 'tvVisition'", TextView.class);
        target.tvNewV = Utils.findRequiredViewAsType(source, R.id.tvNewV, "field 'tvNewV'", ShapeTextView.class);
        view = Utils.findRequiredView(source, R.id.tvXieYi, "field 'tvXieYi' and method 'onViewClicked'");
        target.tvXieYi = Utils.castView(view, R.id.tvXieYi, "field 'tvXieYi'", TextView.class);
        tvXieYiClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvYS, "field 'tvYS' and method 'onViewClicked'");
        target.tvYS = Utils.castView(view, R.id.tvYS, "field 'tvYS'", TextView.class);
        tvYSClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTel = Utils.findRequiredViewAsType(source, R.id.tvTel, "field 'tvTel'", TextView.class);
    }

    @Override
    public void unbind() {
        AboutA target = this.target;
        // target is cleared before the fields, so a second unbind throws here instead of touching
        // listeners that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.rlTitle = null;
        target.tvVisition = null;
        target.tvNewV = null;
        target.tvXieYi = null;
        target.tvYS = null;
        target.tvTel = null;

        // Removing the listeners stops the retained views from calling back into the activity
        // after unbinding.
        ivBackClickView.setOnClickListener(null);
        ivBackClickView = null;
        tvXieYiClickView.setOnClickListener(null);
        tvXieYiClickView = null;
        tvYSClickView.setOnClickListener(null);
        tvYSClickView = null;
    }
}
