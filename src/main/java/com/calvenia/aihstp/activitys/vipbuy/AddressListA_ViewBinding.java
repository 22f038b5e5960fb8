/*
 * Binds the address list screen's views onto the fields of AddressListA and routes clicks on the
 * back icon and on the add view to its onViewClicked, and unbind undoes all of it. Each lookup is
 * required, so every view must already be in the layout when the constructor runs, and unbind may
 * run only once.
 */
package com.calvenia.aihstp.activitys.vipbuy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvenia.aihstp.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class AddressListA_ViewBinding implements Unbinder {
    private AddressListA target;
    private View view2131296443;
    private View view2131296779;

    public AddressListA_ViewBinding(AddressListA target) {
        // Uses the window's decor view as the root, so the lookups search the activity's whole
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public AddressListA_ViewBinding(final AddressListA target, View source) {
        this.target = target;

        View view;
        // ivBack is both a field and a click source, so one lookup feeds both and the view is kept
        // in view2131296443 so that unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        view2131296443 = view;
        // The debouncing listener drops taps that arrive before its posted re-enable runs on the
        // main thread, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.mPtrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.mPtrClassicFrameLayout, "field 'mPtrClassicFrameLayout'", PtrClassicFrameLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // tvAdd has no field on the target; only the view is kept so its listener can be removed
        // later.
        view = Utils.findRequiredView(source, R.id.tvAdd, "method 'onViewClicked'");
        view2131296779 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddressListA target = this.target;
        // target doubles as the bound flag, so a second unbind throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.mPtrClassicFrameLayout = null;
        target.mRecyclerView = null;

        // Removing the listeners drops their hold on target, so the views no longer keep the
        // activity reachable.
        view2131296443.setOnClickListener(null);
        view2131296443 = null;
        view2131296779.setOnClickListener(null);
        view2131296779 = null;
    }
}
