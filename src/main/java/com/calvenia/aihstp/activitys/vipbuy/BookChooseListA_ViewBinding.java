/*
 * Binds the book selection screen's views onto BookChooseListA and sends clicks on the back icon
 * and the next view to its onViewClicked; unbind detaches them again. Each lookup is required, so
 * the layout must already contain every view when the constructor runs, and unbind may be called
 * only once.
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

public class BookChooseListA_ViewBinding implements Unbinder {
    private BookChooseListA target;
    private View view2131296443;
    private View view2131296833;

    public BookChooseListA_ViewBinding(BookChooseListA target) {
        // Searches from the window's decor view, which covers the activity's whole layout.
        this(target, target.getWindow().getDecorView());
    }

    public BookChooseListA_ViewBinding(final BookChooseListA target, View source) {
        this.target = target;

        View view;
        // ivBack serves as both a field and a click source, so one lookup feeds both, and the view
        // is kept in view2131296443 for unbind.
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        view2131296443 = view;
        // Repeat taps are dropped until the listener's posted re-enable runs, so a quick double
        // tap gives one onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.mPtrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.mPtrClassicFrameLayout, "field 'mPtrClassicFrameLayout'", PtrClassicFrameLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // tvNext has no field on the target; only the view is kept so that its listener can be
        // removed.
        view = Utils.findRequiredView(source, R.id.tvNext, "method 'onViewClicked'");
        view2131296833 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BookChooseListA target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.mPtrClassicFrameLayout = null;
        target.mRecyclerView = null;

        // Clearing the listeners breaks the link from the views back to target, so they no longer
        // keep the activity reachable.
        view2131296443.setOnClickListener(null);
        view2131296443 = null;
        view2131296833.setOnClickListener(null);
        view2131296833 = null;
    }
}
