/*
 * Connects a TabMineF instance to the views of its inflated layout and sends clicks from twenty of
 * those views to the target's single onViewClicked method. The constructor looks up each view by
 * id under source, checks it against the expected widget type, and stores it in a field of the
 * target. For each clickable view it also keeps its own reference and attaches a debouncing
 * listener. unbind undoes all of this: it nulls the target's fields, detaches every listener and
 * drops its own references. It must follow a successful constructor and may run at most once.
 */
package com.calvenia.aihstp.tab;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.widgets.CircleImageView;
import com.calvenia.aihstp.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class TabMineF_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is non-null from construction until unbind, and unbind uses null
   * here to detect a second call.
   */
  private TabMineF target;

  /**
   * This field and the nineteen like it below hold each clickable view only so unbind can remove
   * its listener. Five of them (llHYCZ, llKCTC, llShare, llGRDA, llWDYF) have no matching field on
   * the target, so this class holds their only reference.
   */
  private View rlPreasonView;

  private View llCZXFView;

  private View llGMJLView;

  private View llBrowsingHistoryView;

  private View llCollectView;

  private View llDownView;

  private View llMineWalletAView;

  private View llAboutView;

  private View llAddressView;

  private View llOrderView;

  private View llSetView;

  private View llYHDLView;

  private View llApplyDLView;

  private View llTGJLView;

  private View llJXBBView;

  private View llHYCZView;

  private View llKCTCView;

  private View llShareView;

  private View llGRDAView;

  private View llWDYFView;

  /**
   * Every lookup is required: a missing id makes Utils throw IllegalStateException, with the
   * quoted description naming the field or method that needed it. A view of the wrong class also
   * throws rather than leaving a null. If any lookup fails, the views already wired keep their
   * listeners, and no binding object is returned to unbind them.
   */
  public TabMineF_ViewBinding(final TabMineF target, View source) {
    this.target = target;

    View view;
    // Lookup and type check happen in one call, because this view only fills a field and gets no
    // click handling.
    target.mPtrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.mPtrClassicFrameLayout, "field 'mPtrClassicFrameLayout'", PtrClassicFrameLayout.class);
    // Clickable views are found as plain View first, then cast separately. The uncast reference
    // goes to both the listener and the private field, and the description string names both uses
    // for the error message.
    view = Utils.findRequiredView(source, R.id.rlPreason, "field 'rlPreason' and method 'onViewClicked'");
    target.rlPreason = Utils.castView(view, R.id.rlPreason, "field 'rlPreason'", RelativeLayout.class);
    rlPreasonView = view;
    // DebouncingOnClickListener drops a click that arrives in quick succession after another one.
    // This keeps a double tap from calling onViewClicked twice. Every listener passes the clicked
    // view on, so onViewClicked must tell the twenty sources apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These five header views and tvCZXF are only displayed. They are bound for the fragment to
    // fill and get no listener.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tvAccount, "field 'tvAccount'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tvUserType, "field 'tvUserType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvCZXF = Utils.findRequiredViewAsType(source, R.id.tvCZXF, "field 'tvCZXF'", TextView.class);
    // Same pattern as rlPreason: find, cast to LinearLayout, remember for unbind, attach the
    // shared handler. The blocks that follow repeat it unchanged except for the id.
    view = Utils.findRequiredView(source, R.id.llCZXF, "field 'llCZXF' and method 'onViewClicked'");
    target.llCZXF = Utils.castView(view, R.id.llCZXF, "field 'llCZXF'", LinearLayout.class);
    llCZXFView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llGMJL, "field 'llGMJL' and method 'onViewClicked'");
    target.llGMJL = Utils.castView(view, R.id.llGMJL, "field 'llGMJL'", LinearLayout.class);
    llGMJLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBrowsingHistory, "field 'llBrowsingHistory' and method 'onViewClicked'");
    target.llBrowsingHistory = Utils.castView(view, R.id.llBrowsingHistory, "field 'llBrowsingHistory'", LinearLayout.class);
    llBrowsingHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCollect, "field 'llCollect' and method 'onViewClicked'");
    target.llCollect = Utils.castView(view, R.id.llCollect, "field 'llCollect'", LinearLayout.class);
    llCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDown, "field 'llDown' and method 'onViewClicked'");
    target.llDown = Utils.castView(view, R.id.llDown, "field 'llDown'", LinearLayout.class);
    llDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMineWalletA, "field 'llMineWalletA' and method 'onViewClicked'");
    target.llMineWalletA = Utils.castView(view, R.id.llMineWalletA, "field 'llMineWalletA'", LinearLayout.class);
    llMineWalletAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAbout, "field 'llAbout' and method 'onViewClicked'");
    target.llAbout = Utils.castView(view, R.id.llAbout, "field 'llAbout'", LinearLayout.class);
    llAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAddress, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view, R.id.llAddress, "field 'llAddress'", LinearLayout.class);
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llOrder, "field 'llOrder' and method 'onViewClicked'");
    target.llOrder = Utils.castView(view, R.id.llOrder, "field 'llOrder'", LinearLayout.class);
    llOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSet, "field 'llSet' and method 'onViewClicked'");
    target.llSet = Utils.castView(view, R.id.llSet, "field 'llSet'", LinearLayout.class);
    llSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llYHDL, "field 'llYHDL' and method 'onViewClicked'");
    target.llYHDL = Utils.castView(view, R.id.llYHDL, "field 'llYHDL'", LinearLayout.class);
    llYHDLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llApplyDL, "field 'llApplyDL' and method 'onViewClicked'");
    target.llApplyDL = Utils.castView(view, R.id.llApplyDL, "field 'llApplyDL'", LinearLayout.class);
    llApplyDLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // llDL and llDLMenu sit between clickable rows but only fill fields. They have no listener, so
    // unbind nulls them on the target and has no private reference to clear.
    target.llDL = Utils.findRequiredViewAsType(source, R.id.llDL, "field 'llDL'", LinearLayout.class);
    target.llDLMenu = Utils.findRequiredViewAsType(source, R.id.llDLMenu, "field 'llDLMenu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llTGJL, "field 'llTGJL' and method 'onViewClicked'");
    target.llTGJL = Utils.castView(view, R.id.llTGJL, "field 'llTGJL'", LinearLayout.class);
    llTGJLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llJXBB, "field 'llJXBB' and method 'onViewClicked'");
    target.llJXBB = Utils.castView(view, R.id.llJXBB, "field 'llJXBB'", LinearLayout.class);
    llJXBBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The description mentions only the method, because the target has no field for this view. It
    // is bound purely to route its clicks, and the local field below is the sole handle for
    // detaching it later.
    view = Utils.findRequiredView(source, R.id.llHYCZ, "method 'onViewClicked'");
    llHYCZView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llKCTC, "method 'onViewClicked'");
    llKCTCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llShare, "method 'onViewClicked'");
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llGRDA, "method 'onViewClicked'");
    llGRDAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This is the last of the twenty listeners. Adding a new clickable view needs a matching
    // private field here and a matching detach step in unbind, or its listener would outlive the
    // binding.
    view = Utils.findRequiredView(source, R.id.llWDYF, "method 'onViewClicked'");
    llWDYFView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying the target to a local before clearing the field lets the rest of the method null its
    // fields. Meanwhile this binding is already marked as cleared.
    TabMineF target = this.target;
    // A second call finds null here and fails loudly instead of dereferencing the view fields,
    // which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing first means that if a later step throws, a retry still reports the bindings as
    // cleared rather than half-running again.
    this.target = null;

    // All twenty-four fields written on the target by the constructor are reset. Any code in the
    // fragment that reads them after unbind will see null.
    target.mPtrClassicFrameLayout = null;
    target.rlPreason = null;
    target.ivAvatar = null;
    target.tvAccount = null;
    target.tvName = null;
    target.tvUserType = null;
    target.tvTime = null;
    target.tvCZXF = null;
    target.llCZXF = null;
    target.llGMJL = null;
    target.llBrowsingHistory = null;
    target.llCollect = null;
    target.llDown = null;
    target.llMineWalletA = null;
    target.llAbout = null;
    target.llAddress = null;
    target.llOrder = null;
    target.llSet = null;
    target.llYHDL = null;
    target.llApplyDL = null;
    target.llDL = null;
    target.llDLMenu = null;
    target.llTGJL = null;
    target.llJXBB = null;

    // Detaching each listener before dropping the reference stops a surviving view from calling
    // back into a fragment whose fields are now null. Nulling the field afterwards releases this
    // object's hold on the view.
    rlPreasonView.setOnClickListener(null);
    rlPreasonView = null;
    llCZXFView.setOnClickListener(null);
    llCZXFView = null;
    llGMJLView.setOnClickListener(null);
    llGMJLView = null;
    llBrowsingHistoryView.setOnClickListener(null);
    llBrowsingHistoryView = null;
    llCollectView.setOnClickListener(null);
    llCollectView = null;
    llDownView.setOnClickListener(null);
    llDownView = null;
    llMineWalletAView.setOnClickListener(null);
    llMineWalletAView = null;
    llAboutView.setOnClickListener(null);
    llAboutView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    llOrderView.setOnClickListener(null);
    llOrderView = null;
    llSetView.setOnClickListener(null);
    llSetView = null;
    llYHDLView.setOnClickListener(null);
    llYHDLView = null;
    llApplyDLView.setOnClickListener(null);
    llApplyDLView = null;
    llTGJLView.setOnClickListener(null);
    llTGJLView = null;
    llJXBBView.setOnClickListener(null);
    llJXBBView = null;
    // The five views with no target field are detached here as well. Without this step their
    // listeners would keep calling onViewClicked after unbind.
    llHYCZView.setOnClickListener(null);
    llHYCZView = null;
    llKCTCView.setOnClickListener(null);
    llKCTCView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    llGRDAView.setOnClickListener(null);
    llGRDAView = null;
    // After this final pair, every reference this class took in the constructor has been released.
    llWDYFView.setOnClickListener(null);
    llWDYFView = null;
  }
}
